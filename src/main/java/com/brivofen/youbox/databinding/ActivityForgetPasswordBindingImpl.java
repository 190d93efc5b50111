package com.brivofen.youbox.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.R;
import com.brivofen.youbox.function.login.model.ForgetPasswordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    /**
     * Ids for views that are referenced but not bound fill slots 7 to 19. Slots 1 to 6 hold the
     * expression-bound views found by tag, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 7);
        sViewsWithIds.put(R.id.tv_updata_passWord, 8);
        sViewsWithIds.put(R.id.iv_login_photo, 9);
        sViewsWithIds.put(R.id.et_account_number, 10);
        sViewsWithIds.put(R.id.iv_message_code, 11);
        sViewsWithIds.put(R.id.et_message_code, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.iv_login_photo_code, 14);
        sViewsWithIds.put(R.id.et_passWrod, 15);
        sViewsWithIds.put(R.id.iv_login_new_code, 16);
        sViewsWithIds.put(R.id.et_new_passWrod, 17);
        sViewsWithIds.put(R.id.tv_tip_passWord, 18);
        sViewsWithIds.put(R.id.tv_agree_text, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        this.ivAgreementButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGetMessageCode.setTag(null);
        this.tvHaveCodeButton.setTag(null);
        this.tvLoginButton.setTag(null);
        this.tvRegisterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, but every mask in executeBindings (0x6 and 0x7) includes it,
                // so a full rebind recomputes everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as replaced, which makes both the click commands and the
            // check image be recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts, before scheduling
        // the rebind.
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
        // Only fieldId 0 marks bit 0. A change reported under any other id returns false and
        // triggers nothing.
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
        Drawable viewModelCheckStyleDrawable = null;
        boolean viewModelCheckStyleGet = false;
        BindingCommand viewModelAgreementOnClickCommand = null;
        BindingCommand viewModelGoLoginOnClickCommand = null;
        BindingCommand viewModelDetermineOnClickCommand = null;
        BindingCommand viewModelGetMessageOnClickCommand = null;
        ObservableField<Boolean> viewModelCheckStyle = null;
        BindingCommand viewModelRegisterNowOnClickCommand = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.goLoginOnClickCommand
                    viewModelGoLoginOnClickCommand = viewModel.goLoginOnClickCommand;
                    // read viewModel.getMessageOnClickCommand
                    viewModelGetMessageOnClickCommand = viewModel.getMessageOnClickCommand;
                    // read viewModel.determineOnClickCommand
                    viewModelDetermineOnClickCommand = viewModel.determineOnClickCommand;
                    // read viewModel.agreementOnClickCommand
                    viewModelAgreementOnClickCommand = viewModel.agreementOnClickCommand;
                    // read viewModel.registerNowOnClickCommand
                    viewModelRegisterNowOnClickCommand = viewModel.registerNowOnClickCommand;
                }

                if (viewModel != null) {
                    // read viewModel.checkStyle
                    viewModelCheckStyle = viewModel.checkStyle;
                }

                // Passing the current field, or null when there is no view model, moves the slot-0
                // listener to that field and drops the previous one.
                updateRegistration(0, viewModelCheckStyle);

                // read viewModel.checkStyle.get(), null counts as false
                viewModelCheckStyleGet = ViewDataBinding.safeUnbox(viewModelCheckStyle != null ? viewModelCheckStyle.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCheckStyleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            viewModelCheckStyleDrawable = ((viewModelCheckStyleGet) ? (AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.icon_check_login)) : (AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.icon_check_unselect)));
        }
        // Handlers are wired as the code shows rather than as the names suggest: tvHaveCodeButton
        // runs registerNowOnClickCommand and tvRegisterButton runs goLoginOnClickCommand. With no
        // view model, each command passed is null.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.ivAgreementButton, viewModelAgreementOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetMessageCode, viewModelGetMessageOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvHaveCodeButton, viewModelRegisterNowOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginButton, viewModelDetermineOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRegisterButton, viewModelGoLoginOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelCheckStyleDrawable);
        }
    }
    // bit 0: viewModel.checkStyle, bit 1: viewModel, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
