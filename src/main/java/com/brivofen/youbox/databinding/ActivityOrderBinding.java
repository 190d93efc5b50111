/*
 * Holds the order screen's bound views as public final fields: a MagicIndicator strip, a
 * ViewPager, the title bar and the title text. It also holds an OrderViewModel slot that the
 * generated subclass fills through setViewModel. The constructor only stores the views it
 * receives.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.youbox.function.user.model.OrderViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator maMagicindicator;
    @NonNull
    public final ViewPager recommandViewPager;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setViewModel is called on the subclass.
     */
    protected OrderViewModel mViewModel;

    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator maMagicindicator
        , ViewPager recommandViewPager
        , RelativeLayout rlTitleBar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maMagicindicator = maMagicindicator;
        this.recommandViewPager = recommandViewPager;
        this.rlTitleBar = rlTitleBar;
        this.tvTitle = tvTitle;
    }
}
