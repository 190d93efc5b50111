/*
 * Declares the bottom tab screen's bound views as public final fields for the activity to use: the
 * content container, the tab row, and the three tab areas with their icons. It also declares a
 * MainViewModel slot that the generated subclass fills. The constructor only stores the views it
 * receives; finding them in the layout and binding them to the view model happen in
 * ActivityMainBindingImpl.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.maintable.model.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final android.widget.ImageView ivMine;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.LinearLayout llGroup;
    @NonNull
    public final android.widget.RelativeLayout rlHome;
    @NonNull
    public final android.widget.RelativeLayout rlMine;
    @NonNull
    public final android.widget.RelativeLayout rlMsg;

    /**
     * Set only through the subclass's setViewModel, and null until then.
     */
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount tells the parent how many observable fields the subclass can register
     * listeners for.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView ivHome
        , android.widget.ImageView ivMine
        , android.widget.ImageView ivMsg
        , android.widget.LinearLayout llGroup
        , android.widget.RelativeLayout rlHome
        , android.widget.RelativeLayout rlMine
        , android.widget.RelativeLayout rlMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivMsg = ivMsg;
        this.llGroup = llGroup;
        this.rlHome = rlHome;
        this.rlMine = rlMine;
        this.rlMsg = rlMsg;
    }
}
