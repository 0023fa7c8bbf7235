package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the quantity picker; chosen is the only bound variable and is set through setChosen so
 * the binding is marked dirty.
 */
public abstract class CustomChoseQuantityBinding extends ViewDataBinding {
  public Boolean chosen;

  public final ImageView minusButton;

  public final ImageView plusButton;

  public final ConstraintLayout container;

  public final TextView quantityText;

  public final TextView labelText;

  public CustomChoseQuantityBinding(View _root, ImageView minusButton, ImageView plusButton,
      TextView quantityText, TextView labelText, ConstraintLayout container, Object _bindingComponent) {
    // Zero observed local fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.container = container;
    this.quantityText = quantityText;
    this.labelText = labelText;
  }

  public abstract void setChosen(Boolean chosen);
}
