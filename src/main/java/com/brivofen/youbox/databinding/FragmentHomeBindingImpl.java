/*
 * Binds the home fragment layout to a HomePageViwModel. The constructor finds the views,
 * setViewModel stores the model and marks it dirty, and executeBindings attaches three click
 * commands. On a full rebind only, it also gives the RecyclerView a linear layout manager. The
 * shared state is a dirty-bit long read and written under synchronized(this): each setter sets a
 * bit and requests a rebind, and the pass clears the bits first.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 hold id-only views such as the banner and the video view; slots 0 to 4 are the
     * root scroll view and the four tagged views. The numbers must match the casts in the private
     * constructor; for example, R.id.banner goes to slot 8, which is passed as the first view
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 5);
        sViewsWithIds.put(R.id.sf_refresh, 6);
        sViewsWithIds.put(R.id.ll_banner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.rl_video, 9);
        sViewsWithIds.put(R.id.video_view, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills an 11-slot array from the view tree under root, and the private
     * constructor unpacks it.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.VideoView) bindings[10]
            );
        // Clears the binding tags that were used to locate these views; the id-only views carried
        // none.
        this.llNetworkDiagnostics.setTag(null);
        this.llReset.setTag(null);
        this.llTip.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root to this binding. invalidateAll then replaces the all-ones initial dirty
        // value with 0x2, so the first pass both attaches the commands and sets the layout
        // manager.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, which is also the one bit that makes executeBindings install the
     * layout manager; a model change (0x1) does not install it.
     */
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

    /**
     * Only variable id 1 is accepted, cast to HomePageViwModel; another type under that id throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.maintable.model.HomePageViwModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the scheduled pass reads it; null is accepted
     * and yields null commands on that pass.
     */
    public void setViewModel(@Nullable com.brivofen.youbox.function.maintable.model.HomePageViwModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so only setViewModel and invalidateAll cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change made during the pass schedules
     * another one. Example: after setViewModel the flags are 0x1, so 0x1 & 0x3 rebinds the
     * commands, but 0x1 & 0x2 is zero and the RecyclerView keeps its layout manager. The first
     * pass after construction has 0x2 and does both.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.maintable.model.HomePageViwModel viewModel = mViewModel;
        BindingCommand viewModelResetOnClickCommand = null;
        BindingCommand viewModelFeedbackOnClickCommand = null;
        BindingCommand viewModelTipOnClickCommand = null;


        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.resetOnClickCommand
                viewModelResetOnClickCommand = viewModel.resetOnClickCommand;
                // read viewModel.feedbackOnClickCommand
                viewModelFeedbackOnClickCommand = viewModel.feedbackOnClickCommand;
                // read viewModel.tipOnClickCommand
                viewModelTipOnClickCommand = viewModel.tipOnClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // llNetworkDiagnostics runs feedbackOnClickCommand, llReset runs resetOnClickCommand
            // and llTip runs tipOnClickCommand; with a null model, each receives null.
            ViewAdapter.onClickCommand(this.llNetworkDiagnostics, viewModelFeedbackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llReset, viewModelResetOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llTip, viewModelTipOnClickCommand, false);
        }
        // Runs only on a full invalidation, so a new layout manager is not created each time the
        // model is replaced.
        if ((dirtyFlags & 0x2L) != 0) {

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
