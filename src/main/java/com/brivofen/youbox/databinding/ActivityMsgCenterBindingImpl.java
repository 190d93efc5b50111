/*
 * Binds the message center layout to a MsgCenterViewModel. It finds seven views, puts the view
 * model's back command on the ImageView in slot 1, and gives the RecyclerView a linear layout
 * manager. No observable fields are watched, so only setViewModel (bit 0x1) and invalidateAll (bit
 * 0x2) schedule work. executeBindings rebinds the back click on either bit but sets the layout
 * manager only on a full refresh.
 */
package com.brivofen.youbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivofen.youbox.R;
import com.brivofen.youbox.function.details.model.MsgCenterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMsgCenterBindingImpl
        extends ActivityMsgCenterBinding {

    /**
     * Slots 3 to 6 are found by id; slots 0 to 2 are the tagged root, the back ImageView and the
     * RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_msg_type, 5);
        sViewsWithIds.put(R.id.sf_refresh, 6);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Has no initializer, so it starts at 0; the constructor sets it to -1 and then invalidateAll
     * narrows it to 2.
     */
    private long mDirtyFlags;

    public ActivityMsgCenterBindingImpl(DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
    }

    private ActivityMsgCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5],
                (RecyclerView) bindings[2],
                (RelativeLayout) bindings[3],
                (SmartRefreshLayout) bindings[6],
                (TextView) bindings[4]);
        mDirtyFlags = -1L;
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that also makes executeBindings install the layout manager.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        boolean flag = true;
        if (1 == paramInt) {
            setViewModel((MsgCenterViewModel) paramObject);
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Bit 1 only rebinds the back command; the RecyclerView keeps the layout manager set on the
     * first pass.
     */
    public void setViewModel(@Nullable MsgCenterViewModel paramMsgCenterViewModel) {
        mViewModel = paramMsgCenterViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is registered through updateRegistration, so there is never a field change to
     * handle.
     */
    protected boolean onFieldChange(int paramInt, Object paramObject1, int paramObject2) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MsgCenterViewModel viewModel = mViewModel;
        BindingCommand backOnClickCommand = null;
        // With a null view model the back command stays null, and that null command is still
        // applied below.
        if (((dirtyFlags & 0x3)) != 0) {
            if (viewModel != null) {
                backOnClickCommand = viewModel.backOnClickCommand;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            ViewAdapter.onClickCommand(mboundView1, backOnClickCommand, false);
        }
        // Only a full refresh, such as the one started in the constructor, installs the linear
        // layout manager, so a later setViewModel does not replace it.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
    }
}
