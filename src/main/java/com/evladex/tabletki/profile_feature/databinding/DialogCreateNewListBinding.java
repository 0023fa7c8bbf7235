package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;

/**
 * Typed references to the create-list dialog views. It has no variables and passes 0 observed
 * fields to the base.
 */
public abstract class DialogCreateNewListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final Button cancelButton;

  public final Button saveButton;

  public final CustomEditText nameInput;

  public final TextView titleText;

  public DialogCreateNewListBinding(Object _bindingComponent, View _root,
      Button cancelButton, Button saveButton, CustomEditText nameInput, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.titleText = titleText;
  }
}
