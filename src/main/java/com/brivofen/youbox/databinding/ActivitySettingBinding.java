/*
 * Declares the typed view references and view-model slot for the settings layout. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding and stores
 * the four views it receives.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.setting.model.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final RelativeLayout mineSettings;

  public final RelativeLayout rlTitleBar;

  public final TextView tvLoginOut;

  public final TextView tvTitle;

  protected SettingViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mineSettings, RelativeLayout rlTitleBar, TextView tvLoginOut, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineSettings = mineSettings;
    this.rlTitleBar = rlTitleBar;
    this.tvLoginOut = tvLoginOut;
    this.tvTitle = tvTitle;
  }
}
