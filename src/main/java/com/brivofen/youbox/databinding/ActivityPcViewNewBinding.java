/*
 * Declares the typed view references and view-model slot for the PC list layout, for a subclass to
 * fill. The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding and stores the six views it is given.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.details.model.DetailsViewModel;

public abstract class ActivityPcViewNewBinding extends ViewDataBinding {
  public final ImageButton helpButton;

  public final ImageButton manuallyAddPc;

  public final RelativeLayout noPcFoundLayout;

  public final RelativeLayout pcFragmentContainer;

  public final ProgressBar pcsLoading;

  public final ImageButton settingsButton;

  /**
   * Holds the DetailsViewModel assigned by the subclass setter; nothing in the subclass reads it
   * back to update views.
   */
  protected DetailsViewModel mViewModel;

  protected ActivityPcViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton helpButton, ImageButton manuallyAddPc, RelativeLayout noPcFoundLayout,
      RelativeLayout pcFragmentContainer, ProgressBar pcsLoading, ImageButton settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.manuallyAddPc = manuallyAddPc;
    this.noPcFoundLayout = noPcFoundLayout;
    this.pcFragmentContainer = pcFragmentContainer;
    this.pcsLoading = pcsLoading;
    this.settingsButton = settingsButton;
  }
}
