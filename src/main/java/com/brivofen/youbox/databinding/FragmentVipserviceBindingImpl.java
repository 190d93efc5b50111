/*
 * Binds the VIP service fragment layout. mapBindings finds the root and 13 views with ids in one
 * pass over the view tree, and the superclass constructor receives them as typed fields. Pending
 * work is tracked with a dirty-flag word guarded by the instance lock. A view model can be stored,
 * but executeBindings writes nothing to any view, so a rebind only clears the flags.
 */
package com.brivofen.youbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.youbox.R;
import com.brivofen.youbox.function.maintable.model.VipServiceViewModel;

public class FragmentVipserviceBindingImpl extends FragmentVipserviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids take slots 1 to 13 and the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_titleholderview, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.rl_open_vip, 3);
        sViewsWithIds.put(R.id.ll_membership_expiration, 4);
        sViewsWithIds.put(R.id.pr_progressBar, 5);
        sViewsWithIds.put(R.id.ll_no_openVip, 6);
        sViewsWithIds.put(R.id.rl_vip_equity, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.ll_mune_equity_second, 9);
        sViewsWithIds.put(R.id.ll_open_close, 10);
        sViewsWithIds.put(R.id.tv_open_close, 11);
        sViewsWithIds.put(R.id.iv_top_or_buttom, 12);
        sViewsWithIds.put(R.id.tv_immediately_open, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVipserviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is resolved before the private constructor runs, so each cast below reads a
        // slot that is already filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVipserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the slot numbers in sViewsWithIds and the superclass
        // constructor's parameter order. For example, bindings[12] is the view registered under
        // R.id.iv_top_or_buttom, and it goes first. The 0 is the count of observed local fields,
        // which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flags end at
        // 0x2 with one rebind requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was ignored.
        if (1 == variableId) {
            setViewModel((VipServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VipServiceViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock invalidateAll uses. No view is written, so a
            // rebind changes nothing on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
