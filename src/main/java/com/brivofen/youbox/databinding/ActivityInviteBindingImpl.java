/*
 * Binds the invite layout to InviteViewModel, whose only bound member is backOnClickCommand; it
 * becomes the click handler of the image in slot 1. setViewModel or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings then snapshots and clears the flags under the lock and
 * attaches the command again. With no observable fields, these two calls are the only paths that
 * cause a rebind.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.youbox.R;
import com.brivofen.youbox.function.setting.model.InviteViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    /**
     * Slots 2 to 5 come from these ids. Slot 0 is the root scroll view and slot 1 is the bound
     * image, both found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_invite_bg, 4);
        sViewsWithIds.put(R.id.iv_erweima, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model, and executeBindings tests it together with the
            // full-rebind bit 1.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackOnClickCommand = null;
        com.brivofen.youbox.function.setting.model.InviteViewModel viewModel = mViewModel;

        // Either bit triggers a rebind. For example, flags 0x1 after setViewModel and 0x2 after
        // invalidateAll both give a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the command stays null, and null is what the click adapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // bit 0: viewModel, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
