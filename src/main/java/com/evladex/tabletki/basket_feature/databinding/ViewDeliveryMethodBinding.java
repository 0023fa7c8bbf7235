/*
 * Declares the binding for the delivery method layout. It holds the logo, radio button, name and
 * cost views along with the current DeliveryService, and its static inflate and bind methods get
 * an implementation through the default DataBindingComponent.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.DeliveryServicesDomain;

public abstract class ViewDeliveryMethodBinding extends ViewDataBinding {
  public static final int CLASS_INIT;

  /**
   * Holds the last value passed to setDeliveryService; the implementation reads it when it
   * executes bindings.
   */
  public DeliveryServicesDomain.DeliveryService mDeliveryService;

  public final ImageView logoImage;

  public final RadioButton radioButton;

  public final TextView nameText;

  public final TextView costText;

  static {
    CLASS_INIT = 0;
  }

  public ViewDeliveryMethodBinding(Object _bindingComponent, View _root,
      ImageView logoImage, RadioButton radioButton, TextView nameText, TextView costText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which agrees with
    // the implementation's onFieldChange returning false.
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.radioButton = radioButton;
    this.nameText = nameText;
    this.costText = costText;
  }

  public abstract void setDeliveryService(DeliveryServicesDomain.DeliveryService deliveryService);

    @NonNull
    public static ViewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes this module's layout resource, so the binding returned is the one for the
        // delivery method layout.
        return ViewDataBinding.<ViewDeliveryMethodBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.view_delivery_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the root view.
        return inflate(inflater, null, false);
    }

    public static ViewDeliveryMethodBinding bind(@NonNull View view) {
        return (ViewDeliveryMethodBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.view_delivery_method);
    }
}
