/*
 * Binds the mine page layout to a MinePageViewModel. The constructor resolves the views,
 * setViewModel stores the model and marks it dirty, and executeBindings reads six click commands
 * from the model and attaches them to two text views and four containers. The four containers and
 * the root scroll view exist only as private fields here. A dirty-bit long guarded by
 * synchronized(this) is the shared state: setters set a bit and request a rebind, and the pass
 * clears the bits before reading the model.
 */
package com.brivofen.youbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 18 hold id-only views; for example, R.id.cv_user_photo goes to slot 11, which is
     * passed as the first view argument. Slots 0 to 6 are the tagged views, including the root at
     * 0, tvChangeAcount at 1 and tvOpen at 3. Each number here must match the cast in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 7);
        sViewsWithIds.put(R.id.view_titleholderview, 8);
        sViewsWithIds.put(R.id.rl_title_bar, 9);
        sViewsWithIds.put(R.id.rl_photo, 10);
        sViewsWithIds.put(R.id.cv_user_photo, 11);
        sViewsWithIds.put(R.id.ll_user_name, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.iv_user_info, 15);
        sViewsWithIds.put(R.id.rl_open_vipService, 16);
        sViewsWithIds.put(R.id.ll_order, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    /**
     * Private because only this class uses these views: the containers at slots 2, 4, 5 and 6
     * receive click commands, and the root at slot 0 only has its tag cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings collects 19 slots from the view tree under root for the private constructor to
     * unpack.
     */
    public FragmentMinePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.limelight.ui.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (View) bindings[8]
            );
        // Each tagged view has the tag that mapBindings used to find it cleared; the id-only views
        // carried none.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChangeAcount.setTag(null);
        this.tvOpen.setTag(null);
        // Links the root to this binding. invalidateAll then replaces the all-ones initial dirty
        // value with 0x2 and schedules the first pass, so the click bindings are applied even if
        // no model has been set, with null commands in that case.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the 0x2 bit, which executeBindings handles the same as a model change because both bits
     * fall under the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next pass zeroes the flags.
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
     * Only variable id 1 is accepted, cast to MinePageViewModel; another type under that id throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.maintable.model.MinePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1, so the scheduled pass sees it; null is accepted and
     * leads to null commands on the next pass.
     */
    public void setViewModel(@Nullable com.brivofen.youbox.function.maintable.model.MinePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so changes inside the model do not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change made during the pass triggers
     * another. Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all six
     * commands are reread and reattached. With a null model, all six stay null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.maintable.model.MinePageViewModel viewModel = mViewModel;
        BindingCommand viewModelChangeAssountOnClickCommand = null;
        BindingCommand viewModelOrderOnClickCommand = null;
        BindingCommand viewModelWalletOnClickCommand = null;
        BindingCommand viewModelUserInfoOnClickCommand = null;
        BindingCommand viewModelOpenVipOnClickCommand = null;
        BindingCommand viewModelDeviceOnClickCommand = null;


        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.changeAssountOnClickCommand
                viewModelChangeAssountOnClickCommand = viewModel.changeAssountOnClickCommand;
                // read viewModel.orderOnClickCommand
                viewModelOrderOnClickCommand = viewModel.orderOnClickCommand;
                // read viewModel.walletOnClickCommand
                viewModelWalletOnClickCommand = viewModel.walletOnClickCommand;
                // read viewModel.userInfoOnClickCommand
                viewModelUserInfoOnClickCommand = viewModel.userInfoOnClickCommand;
                // read viewModel.openVipOnClickCommand
                viewModelOpenVipOnClickCommand = viewModel.openVipOnClickCommand;
                // read viewModel.deviceOnClickCommand
                viewModelDeviceOnClickCommand = viewModel.deviceOnClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 2 runs userInfoOnClickCommand, slot 4 orderOnClickCommand, slot 5
            // deviceOnClickCommand and slot 6 walletOnClickCommand. The two text views run
            // changeAssountOnClickCommand and openVipOnClickCommand.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelUserInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDeviceOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelWalletOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvChangeAcount, viewModelChangeAssountOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvOpen, viewModelOpenVipOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
