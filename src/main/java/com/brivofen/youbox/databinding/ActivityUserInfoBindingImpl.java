/*
 * Connects the user-info screen's layout to a PersonInfoViewModel. The constructor finds the
 * views, setViewModel stores the model and marks it dirty, and executeBindings later reads the
 * model's seven click commands and attaches them to six row layouts and the image view at slot 1.
 * Views are found once through mapBindings and kept in final fields, so they do not change after
 * construction. A long of dirty bits, guarded by synchronized(this), is the state shared between
 * the setters and the binding pass: each change sets a bit and requests a rebind, and the pass
 * clears the bits before it reads the model.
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

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array: slots 8 to 15 hold views that have
     * an id but no binding expression, while slots 0 to 7 are found by their binding tags. Each
     * slot number must match the index cast in the private constructor; for example, R.id.tv_age
     * goes to slot 12, which is passed as the eighth view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.tv_company, 13);
        sViewsWithIds.put(R.id.tv_bumen, 14);
        sViewsWithIds.put(R.id.tv_zhiwei, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the view tree under root and returns a 16-slot array, one slot per tagged
     * view plus one per id in sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on them; the id-only views carried no such tag.
        this.llItemAge.setTag(null);
        this.llItemBumen.setTag(null);
        this.llItemCompany.setTag(null);
        this.llItemName.setTag(null);
        this.llItemSex.setTag(null);
        this.llItemZhiwei.setTag(null);
        // The root scroll view and the image view at slot 1 are kept in private fields because
        // only this class uses them; the image view later receives the back command.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // overwrites that with 0x2 and schedules the first pass, so the click bindings are applied
        // even before any model is set, with null commands if none has been.
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit; executeBindings treats it the same as a model change because both
     * bits fall under its 0x3 mask. Assigning rather than OR-ing drops a pending 0x1 bit, and 0x2
     * alone triggers the same work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the flags.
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
     * Only variable id 1 is accepted, and the object is cast to PersonInfoViewModel, so another
     * type under that id throws ClassCastException. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.user.model.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the pass that the rebind request schedules reads
     * this model; notifyPropertyChanged(1) tells listeners that variable 1 changed. Null is
     * accepted and makes the next pass bind null commands.
     */
    public void setViewModel(@Nullable com.brivofen.youbox.function.user.model.PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a change inside the model
     * never triggers a rebind; only setViewModel and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change made while this pass runs sets
     * new bits and gets its own pass. Example: after setViewModel the flags are 0x1, and 0x1 & 0x3
     * is nonzero, so the commands are read and attached. With a null model all seven locals stay
     * null, and null is handed to each view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.user.model.PersonInfoViewModel viewModel = mViewModel;
        BindingCommand viewModelUpdateAgeOnClickCommand = null;
        BindingCommand viewModelUpdateNameOnClickCommand = null;
        BindingCommand viewModelUpdateBumenOnClickCommand = null;
        BindingCommand viewModelUpdateSexOnClickCommand = null;
        BindingCommand viewModelUpdateZhiweiOnClickCommand = null;
        BindingCommand viewModelUpdateCompanyOnClickCommand = null;
        BindingCommand viewModelBackOnClickCommand = null;


        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.updateAgeOnClickCommand
                viewModelUpdateAgeOnClickCommand = viewModel.updateAgeOnClickCommand;
                // read viewModel.updateNameOnClickCommand
                viewModelUpdateNameOnClickCommand = viewModel.updateNameOnClickCommand;
                // read viewModel.updateBumenOnClickCommand
                viewModelUpdateBumenOnClickCommand = viewModel.updateBumenOnClickCommand;
                // read viewModel.updateSexOnClickCommand
                viewModelUpdateSexOnClickCommand = viewModel.updateSexOnClickCommand;
                // read viewModel.updateZhiweiOnClickCommand
                viewModelUpdateZhiweiOnClickCommand = viewModel.updateZhiweiOnClickCommand;
                // read viewModel.updateCompanyOnClickCommand
                viewModelUpdateCompanyOnClickCommand = viewModel.updateCompanyOnClickCommand;
                // read viewModel.backOnClickCommand
                viewModelBackOnClickCommand = viewModel.backOnClickCommand;
            }
        }
        // Each row layout runs its matching update command on click, and the image view at slot 1
        // runs backOnClickCommand; the third argument is false for every view.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.llItemAge, viewModelUpdateAgeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llItemBumen, viewModelUpdateBumenOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llItemCompany, viewModelUpdateCompanyOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llItemName, viewModelUpdateNameOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llItemSex, viewModelUpdateSexOnClickCommand, false);
            ViewAdapter.onClickCommand(this.llItemZhiwei, viewModelUpdateZhiweiOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
