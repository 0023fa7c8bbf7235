package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentAppreciateAppBinding extends ViewDataBinding {
  /**
   * Nullable. The Impl unboxes null to 0, so null displays the same as state 0.
   */
  public Integer mState;

  public final TextView titleText;

  public final TextView textHint;

  public final Button appreciatePositiveButton;

  public final TextView textMessage;

  public final TextView textReview;

  public DialogFragmentAppreciateAppBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView textHint, Button appreciatePositiveButton,
      TextView textMessage, TextView textReview) {
    // No observed fields: state is a plain Integer, so views change only through setState and a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.textHint = textHint;
    this.appreciatePositiveButton = appreciatePositiveButton;
    this.textMessage = textMessage;
    this.textReview = textReview;
  }

  public abstract void setState(Integer state);
}
