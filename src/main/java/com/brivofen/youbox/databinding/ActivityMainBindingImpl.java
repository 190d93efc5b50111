/*
 * Binds the main screen's bottom tab bar to a MainViewModel. The integer in checkButton chooses
 * which of the three tab icons shows its selected image, and the three tab areas receive the view
 * model's click commands. setViewModel, invalidateAll and the checkButton listener set bits 0x2,
 * 0x4 and 0x1 in mDirtyFlags. executeBindings uses those bits to redraw the icons on any change
 * and to rebind the clicks only when the view model changed or everything was invalidated, so the
 * icons follow checkButton without the activity touching the views.
 */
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Only the container and the tab row are found by id, in slots 7 and 8; slots 0 to 6 are the
     * tagged views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 7);
        sViewsWithIds.put(R.id.llGroup, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0, the tab areas and icons at 1 to 6, and the two
        // views found only by id at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: rlHome 1 with ivHome 2, rlMsg
        // 3 with ivMsg 4, and rlMine 5 with ivMine 6. A local field count of 1 leaves one
        // observable slot, which is used for checkButton.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.ivHome.setTag(null);
        this.ivMine.setTag(null);
        this.ivMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHome.setTag(null);
        this.rlMine.setTag(null);
        this.rlMsg.setTag(null);
        setRootTag(root);
        // First full bind; mDirtyFlags becomes 0x4, replacing its all-ones starting value.
        invalidateAll();
    }

    /**
     * 0x4 is enough because every block in executeBindings is guarded by 0x7 or 0x6, and both
     * masks include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 1, the id that setViewModel notifies; other ids return false. A value for id
     * 1 that is not a MainViewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.maintable.model.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read checkButton and all three tab commands again. A null view
     * model is accepted and leaves every icon in its normal image and null commands on the tabs.
     */
    public void setViewModel(@Nullable com.brivofen.youbox.function.maintable.model.MainViewModel ViewModel) {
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
                return onChangeViewModelCheckButton((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which recomputes only the icons and leaves the tab clicks as they are.
     */
    private boolean onChangeViewModelCheckButton(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckButton, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.maintable.model.MainViewModel viewModel = mViewModel;
        BindingCommand viewModelTabOneOnClickCommand = null;
        android.graphics.drawable.Drawable viewModelCheckButtonViewIvMsgAndroidDrawableIconTabtwoHomeIvMsgAndroidDrawableIconTabtwoHomeNormal = null;
        boolean viewModelCheckButton1 = false;
        android.graphics.drawable.Drawable viewModelCheckButtonViewIvMineAndroidDrawableIconTabthreeHomeIvMineAndroidDrawableIconTabthreeHomeNormal = null;
        BindingCommand viewModelTabTwoOnClickCommand = null;
        BindingCommand viewModelTabThreeOnClickCommand = null;
        boolean viewModelCheckButton2 = false;
        android.graphics.drawable.Drawable viewModelCheckButtonViewIvHomeAndroidDrawableIconTaboneHomeIvHomeAndroidDrawableIconTaboneHomeNormal = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckButton = null;
        boolean viewModelCheckButton3 = false;
        int viewModelCheckButtonSafeUnboxJavaLangInteger = 0;

        // Example: checkButton set to 2 gives flags 0x1. This block makes viewModelCheckButton2
        // true and the other two false, so ivMsg gets icon_tabtwo_home while ivHome and ivMine get
        // their _normal images, and the click block under 0x6 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkButton
                    viewModelCheckButton = viewModel.checkButton;
                }
                // Listens to the current checkButton field in slot 0, so later changes to it come
                // back through onFieldChange.
                updateRegistration(0, viewModelCheckButton);


                // A null field or a null value unboxes to 0, which matches no tab, so all three
                // icons get their normal images.
                if (viewModelCheckButton != null) {
                    // read viewModel.checkButton.get()
                    viewModelCheckButtonSafeUnboxJavaLangInteger = ViewDataBinding.safeUnbox(viewModelCheckButton.get());
                }


                // read viewModel.checkButton.get() == 2
                viewModelCheckButton2 = viewModelCheckButtonSafeUnboxJavaLangInteger == 2;
                // read viewModel.checkButton.get() == 3
                viewModelCheckButton3 = viewModelCheckButtonSafeUnboxJavaLangInteger == 3;
                // read viewModel.checkButton.get() == 1
                viewModelCheckButton1 = viewModelCheckButtonSafeUnboxJavaLangInteger == 1;
            // Bits 0x8 to 0x100 only note which branch each comparison took, in the local copy;
            // mDirtyFlags never holds them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCheckButton2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCheckButton3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCheckButton1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.checkButton.get() == 2 ? icon_tabtwo_home : icon_tabtwo_home_normal
                viewModelCheckButtonViewIvMsgAndroidDrawableIconTabtwoHomeIvMsgAndroidDrawableIconTabtwoHomeNormal = ((viewModelCheckButton2) ? (AppCompatResources.getDrawable(ivMsg.getContext(), R.drawable.icon_tabtwo_home)) : (AppCompatResources.getDrawable(ivMsg.getContext(), R.drawable.icon_tabtwo_home_normal)));
                // read viewModel.checkButton.get() == 3 ? icon_tabthree_home : icon_tabthree_home_normal
                viewModelCheckButtonViewIvMineAndroidDrawableIconTabthreeHomeIvMineAndroidDrawableIconTabthreeHomeNormal = ((viewModelCheckButton3) ? (AppCompatResources.getDrawable(ivMine.getContext(), R.drawable.icon_tabthree_home)) : (AppCompatResources.getDrawable(ivMine.getContext(), R.drawable.icon_tabthree_home_normal)));
                // read viewModel.checkButton.get() == 1 ? icon_tabone_home : icon_tabone_home_normal
                viewModelCheckButtonViewIvHomeAndroidDrawableIconTaboneHomeIvHomeAndroidDrawableIconTaboneHomeNormal = ((viewModelCheckButton1) ? (AppCompatResources.getDrawable(ivHome.getContext(), R.drawable.icon_tabone_home)) : (AppCompatResources.getDrawable(ivHome.getContext(), R.drawable.icon_tabone_home_normal)));
        }
        // Tab commands are read again only for a new view model or a full invalidation; rlHome
        // gets tabOne, rlMsg tabTwo and rlMine tabThree.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
            // read viewModel.tabThreeOnClickCommand
            viewModelTabThreeOnClickCommand = viewModel.tabThreeOnClickCommand;
            // read viewModel.tabOneOnClickCommand
            viewModelTabOneOnClickCommand = viewModel.tabOneOnClickCommand;
            // read viewModel.tabTwoOnClickCommand
            viewModelTabTwoOnClickCommand = viewModel.tabTwoOnClickCommand;
        }
        // This runs even with a null view model, so old commands are replaced by null.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.rlHome, viewModelTabOneOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlMine, viewModelTabThreeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rlMsg, viewModelTabTwoOnClickCommand, false);
        }
        // All three icons are set together, and because checkButton holds one number, at most one
        // tab shows its selected image.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHome, viewModelCheckButtonViewIvHomeAndroidDrawableIconTaboneHomeIvHomeAndroidDrawableIconTaboneHomeNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMine, viewModelCheckButtonViewIvMineAndroidDrawableIconTabthreeHomeIvMineAndroidDrawableIconTabthreeHomeNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMsg, viewModelCheckButtonViewIvMsgAndroidDrawableIconTabtwoHomeIvMsgAndroidDrawableIconTabtwoHomeNormal);
        }
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll sets it to 0x4 before any
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
