package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the confirm button. There are no variables or observable fields.
 */
public abstract class DialogThankForReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  /** The same button under the name the dialog uses: back to the orders. */
  public final Button btnClose;

  public DialogThankForReviewBinding(Object _bindingComponent, View _root,
      Button confirmButton) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.btnClose = confirmButton;
  }
}
