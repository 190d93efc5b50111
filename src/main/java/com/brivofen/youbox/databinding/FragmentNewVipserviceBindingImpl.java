/*
 * Binds the VIP service fragment layout to a VipServiceViewModel: thirteen id-only views fill
 * slots 3 to 15, the two text buttons in slots 1 and 2 get the model's woyaoyong and woyaomai
 * commands, and nothing else is bound. Dirty flags work as in the other bindings, with 0x1 for a
 * new model and 0x2 for a full rebind, and both lead to the same re-attachment of the commands.
 */
package com.brivofen.youbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the two buttons of the VIP service tab to the view model's commands; the person and
 * company entries get their click listeners from the fragment.
 */
public class FragmentNewVipserviceBindingImpl extends FragmentNewVipserviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2, the root and the two buttons, are absent from this map because the binding
        // finds them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_titleholderview, 3);
        sViewsWithIds.put(R.id.rl_title_bar, 4);
        sViewsWithIds.put(R.id.iv_center_bg, 5);
        sViewsWithIds.put(R.id.ll_type, 6);
        sViewsWithIds.put(R.id.rl_person, 7);
        sViewsWithIds.put(R.id.iv_person, 8);
        sViewsWithIds.put(R.id.rl_company, 9);
        sViewsWithIds.put(R.id.iv_qiye, 10);
        sViewsWithIds.put(R.id.iv_tip, 11);
        sViewsWithIds.put(R.id.tv_tip_text, 12);
        sViewsWithIds.put(R.id.ll_button, 13);
        sViewsWithIds.put(R.id.iv_buttom_tip, 14);
        sViewsWithIds.put(R.id.tv_buttom_tip, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewVipserviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewVipserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, so one wrong
        // index hands a view to the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags on the two buttons are cleared once their views are captured, like the
        // root's.
        this.tvWoyaomai.setTag(null);
        this.tvWoyaoyong.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set from the constructor, so the first bind attaches both commands even if no
                // model was ever set.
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
        // Only variable id 1 is accepted; any other returns false.
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.maintable.model.VipServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.youbox.function.maintable.model.VipServiceViewModel ViewModel) {
        // null is allowed; it leaves both command locals null on the next bind.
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
        synchronized(this) {
            // Copied and cleared under the lock so a flag set during this bind schedules another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.maintable.model.VipServiceViewModel viewModel = mViewModel;
        BindingCommand viewModelWoyaoyongClickCommand = null;
        BindingCommand viewModelWoyaomaiClickCommand = null;

        // Both bits select the same work, so either a model change or a full rebind re-reads the
        // commands.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.woyaoyongClickCommand
                    viewModelWoyaoyongClickCommand = viewModel.woyaoyongClickCommand;
                    // read viewModel.woyaomaiClickCommand
                    viewModelWoyaomaiClickCommand = viewModel.woyaomaiClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied in a different order than read; the order has no effect since each call
            // touches one view.
            ViewAdapter.onClickCommand(this.tvWoyaomai, viewModelWoyaomaiClickCommand, false);
            ViewAdapter.onClickCommand(this.tvWoyaoyong, viewModelWoyaoyongClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
