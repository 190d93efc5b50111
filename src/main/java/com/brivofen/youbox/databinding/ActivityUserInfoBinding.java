/*
 * Holds references the subclass passes in once at construction; every view field is final and
 * non-null, and only mViewModel can change afterwards.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.user.model.PersonInfoViewModel;

/**
 * Views of the profile screen: one clickable row per field, each with its value label.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * Rows and labels pair by suffix: llItemAge with tvAge, llItemBumen with tvBumen, and so on
     * for Company, Name, Sex and Zhiwei.
     */
    @NonNull
    public final LinearLayout llItemAge;
    @NonNull
    public final LinearLayout llItemBumen;
    @NonNull
    public final LinearLayout llItemCompany;
    @NonNull
    public final LinearLayout llItemName;
    @NonNull
    public final LinearLayout llItemSex;
    @NonNull
    public final LinearLayout llItemZhiwei;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvBumen;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZhiwei;

    /**
     * Not final and starts as null; the subclass stores the model here when it is set.
     */
    protected PersonInfoViewModel mViewModel;

    /**
     * Fourteen views arrive in alphabetical parameter order; the subclass must cast its
     * bindings-array entries in this same order, or views land in the wrong fields or the casts
     * fail.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItemAge
        , LinearLayout llItemBumen
        , LinearLayout llItemCompany
        , LinearLayout llItemName
        , LinearLayout llItemSex
        , LinearLayout llItemZhiwei
        , RelativeLayout rlTitleBar
        , TextView tvAge
        , TextView tvBumen
        , TextView tvCompany
        , TextView tvName
        , TextView tvSex
        , TextView tvTitle
        , TextView tvZhiwei
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemAge = llItemAge;
        this.llItemBumen = llItemBumen;
        this.llItemCompany = llItemCompany;
        this.llItemName = llItemName;
        this.llItemSex = llItemSex;
        this.llItemZhiwei = llItemZhiwei;
        this.rlTitleBar = rlTitleBar;
        this.tvAge = tvAge;
        this.tvBumen = tvBumen;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
        this.tvZhiwei = tvZhiwei;
    }
}
