/*
 * Binds the device details layout to a DetailsViewModel, wiring the view model's tip and
 * network-diagnostics click commands onto two container views. The constructor locates the views
 * into a 26-slot array and schedules a first bind. setViewModel and invalidateAll set bits in a
 * shared dirty-flag word and request a rebind. executeBindings later reads and clears that word
 * under the object lock and applies the commands. The view model drives no other view, so the
 * remaining views are only handed to the abstract class.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rl_start_connect, 5);
        sViewsWithIds.put(R.id.rl_open_comptuter_ProgressBar, 6);
        sViewsWithIds.put(R.id.rl_Starting, 7);
        sViewsWithIds.put(R.id.tv_open_text, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.ll_input_or_close, 10);
        sViewsWithIds.put(R.id.tv_close_comptuter, 11);
        sViewsWithIds.put(R.id.tv_input_comptuter, 12);
        sViewsWithIds.put(R.id.ll_device_details, 13);
        sViewsWithIds.put(R.id.tv_device_name, 14);
        sViewsWithIds.put(R.id.tv_device_peizhi, 15);
        sViewsWithIds.put(R.id.tv_device_xianka, 16);
        sViewsWithIds.put(R.id.tv_have_time, 17);
        sViewsWithIds.put(R.id.iv_cqsj, 18);
        sViewsWithIds.put(R.id.ll_text, 19);
        sViewsWithIds.put(R.id.iv_jhcz, 20);
        sViewsWithIds.put(R.id.ll_jhcz, 21);
        sViewsWithIds.put(R.id.iv_czxf, 22);
        sViewsWithIds.put(R.id.ll_czxf, 23);
        sViewsWithIds.put(R.id.iv_jfdh, 24);
        sViewsWithIds.put(R.id.ll_jfdh, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once into the 26-slot array; for example
        // R.id.iv_cqsj is mapped to 18, so ivCqsj receives bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot's view type or construction throws
        // ClassCastException. The slot numbers must stay in step with the static table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags on the three bound views removes their binding markers now that each
        // sits in its slot.
        this.llNetworkDiagnostics.setTag(null);
        this.llTip.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then replaces the all-ones
        // initial flags with 0x2, so the first pass binds the click commands.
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
        // Flags are read under the same lock that writers hold, so a bit set by setViewModel on
        // another thread is seen here.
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
            setViewModel((com.brivofen.youbox.function.details.model.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x1 bit and the property-1 notice announce the change. The bind itself waits for the
     * scheduled pass, so the views keep their old commands until then.
     */
    public void setViewModel(@Nullable com.brivofen.youbox.function.details.model.DetailsViewModel ViewModel) {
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
        // Copying and then zeroing under the lock means a bit set during this pass survives for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.youbox.function.details.model.DetailsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTipOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNetWorkOnClickCommand = null;

        // Either bit in 0x3 re-reads both commands. When the view model is null they stay null and
        // are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tipOnClickCommand
                    viewModelTipOnClickCommand = viewModel.tipOnClickCommand;
                    // read viewModel.netWorkOnClickCommand
                    viewModelNetWorkOnClickCommand = viewModel.netWorkOnClickCommand;
                }
        }
        // Both views receive their commands in the same pass, so they always reflect one view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llNetworkDiagnostics, viewModelNetWorkOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTip, viewModelTipOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
