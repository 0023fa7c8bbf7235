package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the log-out dialog's views. No observable fields are tracked, so 0 slots are passed to
 * super.
 */
public abstract class DialogLogOutBinding extends ViewDataBinding {
  @NonNull
  public final Button logOutButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView questionText;

  public DialogLogOutBinding(Object _bindingComponent, View _root,
      Button logOutButton, Button cancelButton, ImageButton closeButton, TextView questionText) {
    // With zero local observable slots, onFieldChange never receives a field here.
    super(_bindingComponent, _root, 0);
    this.logOutButton = logOutButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.questionText = questionText;
  }
}
