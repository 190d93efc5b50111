/*
 * Binds the usage record layout to a UsageRecordViewModel in two tiers: a model change (flag 0x1)
 * or a full rebind (0x2) re-attaches the back, start-date and end-date commands, while only a full
 * rebind sets the list's layout manager. setViewModel and invalidateAll mark the flags and request
 * a rebind; executeBindings reads and clears them under the object's lock, then applies the work
 * they select.
 */
package com.brivofen.youbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.youbox.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the back button and the two date rows to the view model's commands and gives the list a
 * linear layout manager.
 */
public class ActivityUsageRecordBindingImpl extends ActivityUsageRecordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 5 to 9; slots 0 to 4 are the root, the back image, the start
        // and end date rows and the list, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
        sViewsWithIds.put(R.id.sf_refresh, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityUsageRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityUsageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (list, title bar, refresh layout, end,
        // start, title), not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor reaches this, so the first bind has 0x2 set and installs the
                // layout manager.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.setting.model.UsageRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.youbox.function.setting.model.UsageRecordViewModel ViewModel) {
        // Sets only flag 0x1, so swapping models re-binds the click commands but leaves the layout
        // manager alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock means a flag set mid-bind is kept for the next pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.setting.model.UsageRecordViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClickCommand = null;
        BindingCommand viewModelStartTimeOnClickCommand = null;
        BindingCommand viewModelEndTimeOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three commands stay null and are passed to the adapter as
                // null.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.startTimeOnClickCommand
                    viewModelStartTimeOnClickCommand = viewModel.startTimeOnClickCommand;
                    // read viewModel.endTimeOnClickCommand
                    viewModelEndTimeOnClickCommand = viewModel.endTimeOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelStartTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelEndTimeOnClickCommand, false);
        }
        // The layout manager is set on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setViewModel alone dirtyFlags is 0x1; 0x1 & 0x3 is nonzero so the
            // commands rebind, but 0x1 & 0x2 is zero so this call is skipped.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
