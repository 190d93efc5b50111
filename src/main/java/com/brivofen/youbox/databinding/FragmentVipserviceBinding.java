/*
 * Holds the views of the VIP service layout plus the VipServiceViewModel that the layout binds to.
 * A generated subclass finds each view in the inflated tree and passes it to the constructor,
 * which stores it once in a public final field. A screen then reads those fields straight off the
 * binding. Nothing in this class wires listeners or reads the views.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.maintable.model.VipServiceViewModel;

/**
 * Views of the older VIP service layout: membership state, the equity list and the open button.
 */
public abstract class FragmentVipserviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTopOrButtom;
    @NonNull
    public final LinearLayout llMembershipExpiration;
    @NonNull
    public final LinearLayout llMuneEquitySecond;
    @NonNull
    public final LinearLayout llNoOpenVip;
    @NonNull
    public final LinearLayout llOpenClose;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final ProgressBar prProgressBar;
    @NonNull
    public final RelativeLayout rlOpenVip;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final RelativeLayout rlVipEquity;
    @NonNull
    public final TextView tvImmediatelyOpen;
    @NonNull
    public final TextView tvOpenClose;
    @NonNull
    public final View viewTitleholderview;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass stores a view model.
     */
    protected VipServiceViewModel mViewModel;

    /**
     * The arguments come in the same order as the fields. A subclass that casts entries of its
     * lookup array must keep that order, or a view lands in the wrong field or the cast fails.
     */
    protected FragmentVipserviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTopOrButtom
        , LinearLayout llMembershipExpiration
        , LinearLayout llMuneEquitySecond
        , LinearLayout llNoOpenVip
        , LinearLayout llOpenClose
        , LinearLayout llTitle
        , ProgressBar prProgressBar
        , RelativeLayout rlOpenVip
        , RelativeLayout rlTitleBar
        , RelativeLayout rlVipEquity
        , TextView tvImmediatelyOpen
        , TextView tvOpenClose
        , View viewTitleholderview
    ) {
        // The parent gets the component, the root and the count of observed fields before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopOrButtom = ivTopOrButtom;
        this.llMembershipExpiration = llMembershipExpiration;
        this.llMuneEquitySecond = llMuneEquitySecond;
        this.llNoOpenVip = llNoOpenVip;
        this.llOpenClose = llOpenClose;
        this.llTitle = llTitle;
        this.prProgressBar = prProgressBar;
        this.rlOpenVip = rlOpenVip;
        this.rlTitleBar = rlTitleBar;
        this.rlVipEquity = rlVipEquity;
        this.tvImmediatelyOpen = tvImmediatelyOpen;
        this.tvOpenClose = tvOpenClose;
        this.viewTitleholderview = viewTitleholderview;
    }
}
