/*
 * Resolves the PC list layout's seven views into the base class's fields and accepts a
 * DetailsViewModel. The layout holds no expressions, so a pass only clears the dirty word and
 * never touches a view.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import com.brivofen.youbox.R;

public class ActivityPcViewNewBindingImpl extends ActivityPcViewNewBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pcFragmentContainer, 1);
        sViewsWithIds.put(R.id.no_pc_found_layout, 2);
        sViewsWithIds.put(R.id.pcs_loading, 3);
        sViewsWithIds.put(R.id.settingsButton, 4);
        sViewsWithIds.put(R.id.helpButton, 5);
        sViewsWithIds.put(R.id.manuallyAddPc, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPcViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root found by its binding tag, and 1 to 6 are found by the ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPcViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivofen.youbox.function.details.model.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, so a new view
     * model leaves the views as they are.
     */
    public void setViewModel(com.brivofen.youbox.function.details.model.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass just resets the flags so hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
