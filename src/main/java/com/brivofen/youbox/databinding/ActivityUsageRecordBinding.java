/*
 * Abstract base holding the usage record layout's id-bearing views and its view model, which the
 * subclass fills and binds.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivofen.youbox.function.setting.model.UsageRecordViewModel;

/**
 * Views of the usage record screen: the list, its refresh layout and the two date labels.
 */
public abstract class ActivityUsageRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final SmartRefreshLayout sfRefresh;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setViewModel and read during its bind pass; the subclass's setter
     * accepts null.
     */
    protected UsageRecordViewModel mViewModel;

    /**
     * The subclass passes bindings-array entries in exactly this parameter order; reordering
     * parameters would assign views to the wrong fields or fail the casts.
     */
    protected ActivityUsageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout rlTitleBar
        , SmartRefreshLayout sfRefresh
        , TextView tvEndTime
        , TextView tvStartTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlTitleBar = rlTitleBar;
        this.sfRefresh = sfRefresh;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }
}
