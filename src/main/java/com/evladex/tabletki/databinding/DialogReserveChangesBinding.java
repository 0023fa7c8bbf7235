/*
 * Exposes the reserve-changes dialog's views through inflate. inflate always inflates
 * R.layout.dialog_reserve_changes with no parent and without attaching it, so the caller has to
 * place the view.
 */
package com.evladex.tabletki.databinding;

import com.evladex.tabletki.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the reserve-changes dialog's details button, close icon and message. It has no variables and no
 * observed fields.
 */
public abstract class DialogReserveChangesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button btnShowDetails;

  public final ImageView ivCancel;

  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogReserveChangesBinding(Object _bindingComponent, View _root,
      Button btnShowDetails, ImageView ivCancel, TextView messageText) {
    // Zero observed fields, so no change listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.btnShowDetails = btnShowDetails;
    this.ivCancel = ivCancel;
    this.messageText = messageText;
  }

  public static DialogReserveChangesBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes; the container
    // that later adds the view supplies its own.
    return ViewDataBinding.<DialogReserveChangesBinding>inflateInternal(inflater, R.layout.dialog_reserve_changes, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
