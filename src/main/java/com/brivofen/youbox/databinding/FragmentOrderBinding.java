package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the order list page shared by the three order fragments; the layout declares no
 * variable, so there is no view model field.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so every field keeps the view it was built with
     * for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout llNullData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout sfRefresh;

    /**
     * Parameter order must match the casts in FragmentOrderBindingImpl.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llNullData, RecyclerView recyclerView, SmartRefreshLayout sfRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNullData = llNullData;
        this.recyclerView = recyclerView;
        this.sfRefresh = sfRefresh;
    }
}
