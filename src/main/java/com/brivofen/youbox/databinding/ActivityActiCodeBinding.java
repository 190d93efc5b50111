/*
 * Exposes the activation-code screen's views as final, non-null fields and holds the
 * ActivationCodeViewModel that its implementation subclass reads when binding. The protected
 * constructor only stores view references the subclass has already located, so every field is set
 * once and never reassigned.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivofen.youbox.function.setting.model.ActivationCodeViewModel;

public abstract class ActivityActiCodeBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInputCode;

    @NonNull
    public final ImageView ivNull;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlInputCode;

    @NonNull
    public final RelativeLayout rlNullData;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final SmartRefreshLayout sfRefresh;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView tvTipText;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ActivationCodeViewModel mViewModel;

    /**
     * Views arrive in alphabetical field order after the three base values, each already cast to
     * its type. Swapping two views of the same type would still compile but bind the wrong view.
     */
    protected ActivityActiCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etInputCode, ImageView ivNull, RecyclerView recyclerView,
        RelativeLayout rlInputCode, RelativeLayout rlNullData, RelativeLayout rlTitleBar,
        SmartRefreshLayout sfRefresh, TextView tipText, TextView tvTipText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCode = etInputCode;
        this.ivNull = ivNull;
        this.recyclerView = recyclerView;
        this.rlInputCode = rlInputCode;
        this.rlNullData = rlNullData;
        this.rlTitleBar = rlTitleBar;
        this.sfRefresh = sfRefresh;
        this.tipText = tipText;
        this.tvTipText = tvTipText;
        this.tvTitle = tvTitle;
    }
}
