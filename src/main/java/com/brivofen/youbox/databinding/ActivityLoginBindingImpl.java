package com.brivofen.youbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 6 to 11 of the bindings
     * array, so mapBindings can find them by id; slots 0 to 5 are the tagged views that do have
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 6);
        sViewsWithIds.put(R.id.iv_login_photo, 7);
        sViewsWithIds.put(R.id.et_account_number, 8);
        sViewsWithIds.put(R.id.iv_login_photo_code, 9);
        sViewsWithIds.put(R.id.et_passWrod, 10);
        sViewsWithIds.put(R.id.tv_agree_text, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The ImageView in slot 5 that shows the checked or unchecked icon; it is private, so only
     * executeBindings updates it.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the twelve views under root into slots 0 to 11 and hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only marked bound views for mapBindings, so they are cleared once the views
        // have been found.
        this.ivAgreementButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvForgetCodeButton.setTag(null);
        this.tvLoginButton.setTag(null);
        this.tvRegisterButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    /**
     * 0x4 alone forces a full refresh because every block in executeBindings is guarded by 0x7 or
     * 0x6, and both masks include 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any recorded change until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, the same id that setViewModel announces. Any other id
     * returns false and leaves the binding unchanged, and an object of the wrong type for id 1
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.youbox.function.login.model.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModelCheckStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckStyle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle, int fieldId) {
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
        // Copying and zeroing the flags under the lock keeps any change that arrives during this
        // pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.login.model.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStyle = null;
        BindingCommand viewModelForgetOnClickCommand = null;
        BindingCommand viewModelRegisterOnClickCommand = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        android.graphics.drawable.Drawable viewModelCheckStyleViewIvAgreementButtonAndroidDrawableIconCheckLoginMboundView5AndroidContextGetDrawableR_drawable_icon_check_unselect = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementOnClickCommand = null;
        boolean viewModelCheckStyleGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkStyle
                    viewModelCheckStyle = viewModel.checkStyle;
                }
                updateRegistration(0, viewModelCheckStyle);


                // A missing field or a null value unboxes to false, so the unchecked icon is
                // chosen.
                if (viewModelCheckStyle != null) {
                    // read viewModel.checkStyle.get()
                    viewModelCheckStyleGet = ViewDataBinding.safeUnbox(viewModelCheckStyle.get());
                }
            // Bits 0x10 and 0x8 only record which branch was taken in the local copy and never
            // reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCheckStyleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.checkStyle.get() ? icon_check_login : icon_check_unselect
                viewModelCheckStyleViewIvAgreementButtonAndroidDrawableIconCheckLoginMboundView5AndroidContextGetDrawableR_drawable_icon_check_unselect = ((viewModelCheckStyleGet) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_check_login)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_check_unselect)));
        }
        // Commands are read only when the view model changed or everything was invalidated. With a
        // null view model they stay null.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
            // read viewModel.loginOnClickCommand
            viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
            // read viewModel.registerOnClickCommand
            viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
            // read viewModel.forgetOnClickCommand
            viewModelForgetOnClickCommand = viewModel.forgetOnClickCommand;
            // read viewModel.agreementOnClickCommand
            viewModelAgreementOnClickCommand = viewModel.agreementOnClickCommand;
        }
        // This runs even when the view model is null, so old commands on the views are replaced by
        // null rather than left in place.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.ivAgreementButton, viewModelAgreementOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvForgetCodeButton, viewModelForgetOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginButton, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRegisterButton, viewModelRegisterOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelCheckStyleViewIvAgreementButtonAndroidDrawableIconCheckLoginMboundView5AndroidContextGetDrawableR_drawable_icon_check_unselect);
        }
    }
    /**
     * The initializer runs before the constructor body, and the constructor's call to
     * invalidateAll then narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
