/*
 * Binds the order-info layout to an OrderInfoViewModel. The view model's observed payType picks a
 * selected or unselected icon for two image views, its three click commands are attached to three
 * views, and the list gets a linear layout manager once. Setters, the payType callback and
 * invalidateAll each record work as bits in the shared mDirtyFlags word, under the object's lock.
 * executeBindings snapshots that word and runs only the branches whose bits are set: 0x1 means
 * payType changed, 0x2 means the view model was replaced, and 0x4 means everything.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import com.brivofen.youbox.R;

public class ActivityOrderinfoBindingImpl extends ActivityOrderinfoBinding {

    /**
     * Slots 7 to 13 of the bindings array are found by these ids, while slots 0 to 6 are the views
     * carrying binding tags, which is why recyclerView (slot 1) has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.iv_weixin_pay, 8);
        sViewsWithIds.put(R.id.iv_zhifubao_pay, 9);
        sViewsWithIds.put(R.id.rl_pay_button, 10);
        sViewsWithIds.put(R.id.tv_total_text, 11);
        sViewsWithIds.put(R.id.tv_cash_fuhao, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2, 4 and 6 receive click commands, and mboundView3 and 5 receive the payment
     * icons.
     */
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;

    public ActivityOrderinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityOrderinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field is observed: local field 0 is the payType ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag set at inflation; every tagged view below, recyclerView included, is
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone satisfies the 0x7, 0x6 and 0x4 masks in
                // executeBindings, so every branch reruns.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.details.model.OrderInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brivofen.youbox.function.details.model.OrderInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches the icon branch (mask 0x7) and the command branch (mask 0x6) but not the
            // 0x4 layout-manager branch, so replacing the view model never resets the layout
            // manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPayType, int fieldId) {
        // Field id 0 is the whole-object notice an ObservableField sends on set. 0x1 lies outside
        // the 0x6 and 0x4 masks, so only the icons are recomputed, and returning true lets the
        // base class schedule the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPayType = 0;
        com.brivofen.youbox.function.details.model.OrderInfoViewModel viewModel = mViewModel;
        boolean viewModelPayTypeInt1 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPayType = null;
        boolean viewModelPayTypeInt2 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWeixinPayCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmPayCommand = null;
        android.graphics.drawable.Drawable viewModelPayTypeInt1MboundView5DrawableIconPaySelMboundView5DrawableIconPayNosel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelZhifubaoPayCommand = null;
        android.graphics.drawable.Drawable viewModelPayTypeInt2MboundView3DrawableIconPaySelMboundView3DrawableIconPayNosel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.payType
                    viewModelPayType = viewModel.payType;
                }
                // Moves the field-0 listener onto the current payType object; a null view model
                // gives null here, which drops the listener.
                updateRegistration(0, viewModelPayType);


                // safeUnbox maps a null Integer to 0, so a missing view model or value shows the
                // unselected icon on both images. For example, payType 2 gives mboundView3
                // icon_pay_sel and mboundView5 icon_pay_nosel.
                if (viewModelPayType != null) {
                    // read viewModel.payType.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPayType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayType.get());
                }


                // read viewModel.payType == 1
                viewModelPayTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPayType) == (1);
                // read viewModel.payType == 2
                viewModelPayTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPayType) == (2);
            // These higher bits record which side of each condition was taken, and they change
            // only the local copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelPayTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelPayTypeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.payType == 1 ? @drawable/icon_pay_sel : @drawable/icon_pay_nosel
            viewModelPayTypeInt1MboundView5DrawableIconPaySelMboundView5DrawableIconPayNosel = ((viewModelPayTypeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_pay_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_pay_nosel)));
            // read viewModel.payType == 2 ? @drawable/icon_pay_sel : @drawable/icon_pay_nosel
            viewModelPayTypeInt2MboundView3DrawableIconPaySelMboundView3DrawableIconPayNosel = ((viewModelPayTypeInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_pay_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_pay_nosel)));
        }
        // A payType change alone (0x1) skips this branch and keeps the existing click listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.weixinPayCommand
                    viewModelWeixinPayCommand = viewModel.weixinPayCommand;
                    // read viewModel.zhifubaoPayCommand
                    viewModelZhifubaoPayCommand = viewModel.zhifubaoPayCommand;
                    // read viewModel.confirmPayCommand
                    viewModelConfirmPayCommand = viewModel.confirmPayCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelWeixinPayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelZhifubaoPayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelConfirmPayCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelPayTypeInt2MboundView3DrawableIconPaySelMboundView3DrawableIconPayNosel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelPayTypeInt1MboundView5DrawableIconPaySelMboundView5DrawableIconPayNosel);
        }
        // The layout manager depends on nothing in the view model, so only the invalidate-all bit
        // sets it: on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
