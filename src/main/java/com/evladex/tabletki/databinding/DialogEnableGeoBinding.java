package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose getRoot returns the ConstraintLayout given to the constructor.
 */
public final class DialogEnableGeoBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public DialogEnableGeoBinding(ConstraintLayout rootLayout,
      Button firstButton, Button secondButton) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
