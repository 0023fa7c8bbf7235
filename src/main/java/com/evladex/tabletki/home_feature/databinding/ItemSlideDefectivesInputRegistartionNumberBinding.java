/*
 * Declares the seven views of the registration-number input item as public final fields. It
 * inflates that layout through DataBindingUtil, which supplies the binding instance for it.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSlideDefectivesInputRegistartionNumberBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and never changed, since the field is final.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText registrationInput;

  @NonNull
  public final EditText seriesInput;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView counterLabel;

  public ItemSlideDefectivesInputRegistartionNumberBinding(Object _bindingComponent,
      View _root, Button submitButton, EditText registrationInput,
      EditText seriesInput, EditText numberInput, TextView unitLabel, TextView hintLabel,
      TextView counterLabel) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which matches
    // onFieldChange in the Impl class always returning false.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.registrationInput = registrationInput;
    this.seriesInput = seriesInput;
    this.numberInput = numberInput;
    this.unitLabel = unitLabel;
    this.hintLabel = hintLabel;
    this.counterLabel = counterLabel;
  }

  public static ItemSlideDefectivesInputRegistartionNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root, and
    // root may be null only when it is false.
    return DataBindingUtil.inflate(inflater, com.evladex.tabletki.home_feature.R.layout.item_slide_defectives_input_registartion_number, root, attachToRoot);
  }
}
