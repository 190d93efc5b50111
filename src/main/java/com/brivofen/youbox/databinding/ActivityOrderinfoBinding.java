/*
 * Declares the typed view references and view-model slot for the order-info layout, for a subclass
 * to fill. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view the subclass has already resolved from the layout.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.youbox.function.details.model.OrderInfoViewModel;

public abstract class ActivityOrderinfoBinding extends ViewDataBinding {
  public final ImageView ivWeixinPay;

  public final ImageView ivZhifubaoPay;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlPayButton;

  public final View titleBar;

  public final TextView tvCashFuhao;

  public final TextView tvTotalPrice;

  public final TextView tvTotalText;

  /**
   * Stays null until the subclass's setViewModel assigns it; executeBindings in the subclass reads
   * it on every rebind.
   */
  protected OrderInfoViewModel mViewModel;

  protected ActivityOrderinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeixinPay, ImageView ivZhifubaoPay, RecyclerView recyclerView,
      RelativeLayout rlPayButton, View titleBar, TextView tvCashFuhao, TextView tvTotalPrice,
      TextView tvTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeixinPay = ivWeixinPay;
    this.ivZhifubaoPay = ivZhifubaoPay;
    this.recyclerView = recyclerView;
    this.rlPayButton = rlPayButton;
    this.titleBar = titleBar;
    this.tvCashFuhao = tvCashFuhao;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalText = tvTotalText;
  }
}
