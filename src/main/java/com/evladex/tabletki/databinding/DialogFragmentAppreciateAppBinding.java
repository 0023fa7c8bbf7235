/*
 * Declares the views and the Integer state variable of the appreciate-app dialog.
 * DialogFragmentAppreciateAppBindingImpl implements setState and turns the state into the dialog's
 * texts and visibility.
 */
package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentAppreciateAppBinding extends ViewDataBinding {
  /**
   * Null until setState runs; the subclass unboxes null as 0.
   */
  public Integer mState;

  public final TextView btnNoAsk;

  public final TextView textHint;

  public final Button btnYes;

  public final TextView textMessage;

  public final TextView btnNo;

  public DialogFragmentAppreciateAppBinding(Object _bindingComponent, View _root,
      TextView btnNoAsk, TextView textHint, Button btnYes,
      TextView textMessage, TextView btnNo) {
    // Passing 0 means there are no observed fields; the subclass's onFieldChange always returns
    // false.
    super(_bindingComponent, _root, 0);
    this.btnNoAsk = btnNoAsk;
    this.textHint = textHint;
    this.btnYes = btnYes;
    this.textMessage = textMessage;
    this.btnNo = btnNo;
  }

  public abstract void setState(Integer state);

  public Integer getState() {
    return mState;
  }
}
