package com.brivofen.youbox.databinding;

import android.view.View;

import com.brivofen.youbox.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Slots 6 to 15 of the bindings array come from these ids, while slots 0 to 5 are views
     * carrying binding tags, such as tvGetMessageCode at slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 6);
        sViewsWithIds.put(R.id.iv_login_photo, 7);
        sViewsWithIds.put(R.id.et_account_number, 8);
        sViewsWithIds.put(R.id.iv_message_code, 9);
        sViewsWithIds.put(R.id.et_message_code, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.iv_login_photo_code, 12);
        sViewsWithIds.put(R.id.et_passWrod, 13);
        sViewsWithIds.put(R.id.tv_tip_passWord, 14);
        sViewsWithIds.put(R.id.tv_agree_text, 15);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView5;

    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, one past the highest index used (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Tagged views are cleared of their inflation tags; the views found by id are left alone.
        this.ivAgreementButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGetMessageCode.setTag(null);
        this.tvHaveCodeButton.setTag(null);
        this.tvLoginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7, 0x6 and 0x4 checks, so the next pass rebuilds the
                // icon and all four click listeners.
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
            setViewModel((com.brivofen.youbox.function.login.model.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brivofen.youbox.function.login.model.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x2 sits inside both masks, so a new view model refreshes the icon and rebinds all four
        // commands.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false and schedules no rebind.
                return onChangeViewModelCheckStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckStyle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle, int fieldId) {
        // On the whole-object notice (field id 0), only 0x1 is set, which falls inside 0x7 but not
        // 0x6, so only the icon is redrawn and the click listeners stay.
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
            // Taking and clearing the word under the lock lets a change that arrives mid-pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyle = false;
        com.brivofen.youbox.function.login.model.RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStyle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetMessageOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHaveCodeOnClickCommand = null;
        android.graphics.drawable.Drawable viewModelCheckStyleMboundView5AndroidDrawableIconCheckLoginMboundView5AndroidDrawableIconCheckUnselect = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkStyle
                    viewModelCheckStyle = viewModel.checkStyle;
                }
                updateRegistration(0, viewModelCheckStyle);


                if (viewModelCheckStyle != null) {
                    // read viewModel.checkStyle.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckStyle.get());
                }
            // The 0x8 and 0x10 bits mark which drawable was chosen, and they change only the local
            // copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.checkStyle ? @drawable/icon_check_login : @drawable/icon_check_unselect
            viewModelCheckStyleMboundView5AndroidDrawableIconCheckLoginMboundView5AndroidDrawableIconCheckUnselect = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStyle) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_check_login)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_check_unselect)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMessageOnClickCommand
                    viewModelGetMessageOnClickCommand = viewModel.getMessageOnClickCommand;
                    // read viewModel.haveCodeOnClickCommand
                    viewModelHaveCodeOnClickCommand = viewModel.haveCodeOnClickCommand;
                    // read viewModel.agreementOnClickCommand
                    viewModelAgreementOnClickCommand = viewModel.agreementOnClickCommand;
                    // read viewModel.registerOnClickCommand
                    viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, each of the four views receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAgreementButton, viewModelAgreementOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetMessageCode, viewModelGetMessageOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHaveCodeButton, viewModelHaveCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginButton, viewModelRegisterOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelCheckStyleMboundView5AndroidDrawableIconCheckLoginMboundView5AndroidDrawableIconCheckUnselect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
