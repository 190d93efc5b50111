/*
 * Exposes the device information screen's list, title bar, refresh layout and title text as final,
 * non-null view fields, and keeps the DeviceInforViewModel that an implementation subclass binds
 * against. The protected constructor stores the already-located views once.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivofen.youbox.function.setting.model.DeviceInforViewModel;

public abstract class ActivityDeviceInforBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final SmartRefreshLayout sfRefresh;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected DeviceInforViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order after the three base values, so a subclass must
     * pass each argument from its matching slot.
     */
    protected ActivityDeviceInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, RelativeLayout rlTitleBar, SmartRefreshLayout sfRefresh,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlTitleBar = rlTitleBar;
        this.sfRefresh = sfRefresh;
        this.tvTitle = tvTitle;
    }
}
