package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.login.model.ToloadViewModel;

/**
 * Binding base for the splash layout; it has no views with ids, only the view model variable.
 */
public abstract class ActivityToloadBinding extends ViewDataBinding {
    /**
     * Kept only for the binding; no expression in this layout reads it, so it may stay null.
     */
    @Nullable
    protected ToloadViewModel mViewModel;

    protected ActivityToloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
