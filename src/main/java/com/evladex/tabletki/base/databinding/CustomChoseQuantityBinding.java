/*
 * Declares the abstract data-binding base for the custom_chose_quantity layout. It holds the
 * inflated views as final fields and leaves the chosen variable to a subclass. It also offers
 * static inflate and bind factories. Both factories go through the default DataBindingComponent,
 * so the data-binding runtime decides which concrete instance is returned for this layout.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CustomChoseQuantityBinding extends ViewDataBinding {
  /**
   * Last value passed to setChosen; it is boxed, so it stays null until a value is set.
   */
  public Boolean chosen;

  public final ImageView minusButton;

  public final ImageView plusButton;

  public final ConstraintLayout container;

  public final TextView quantityText;

  public final TextView labelText;

  public CustomChoseQuantityBinding(View _root, ImageView minusButton, ImageView plusButton,
      TextView quantityText, TextView labelText, ConstraintLayout container, Object _bindingComponent) {
    // Passes 0 as the local field count, because chosen is a plain Boolean and not an observable.
    super(_bindingComponent, _root, 0);
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.container = container;
    this.quantityText = quantityText;
    this.labelText = labelText;
  }

  public abstract void setChosen(Boolean chosen);

    public static CustomChoseQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomChoseQuantityBinding>inflateInternal(inflater, R.layout.custom_chose_quantity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating with no parent and without attaching to one.
     */
    public static CustomChoseQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static CustomChoseQuantityBinding bind(@NonNull View view) {
        return (CustomChoseQuantityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_chose_quantity);
    }
}
