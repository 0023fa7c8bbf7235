/*
 * Declares the binding for layout dialog_fragment_delivery. It holds nine views as final fields
 * and two bound variables, a DeliveryViewModel and a BasketDomain, which subclasses store through
 * the abstract setters. The static inflate and bind helpers get an instance through
 * ViewDataBinding using the default DataBindingComponent. The super call reserves five observable
 * slots, and subclasses fill them while they run executeBindings.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.basket_feature.delivery.DeliveryViewModel;
import com.evladex.tabletki.core.domain.BasketDomain;

public abstract class DialogFragmentDeliveryBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * Holds the last value passed to setViewModel. It may be null, and subclasses then bind default
   * values.
   */
  public DeliveryViewModel mViewModel;

  /**
   * Holds the last value passed to setBasket. A null basket is read as price 0.0 with no info
   * labels.
   */
  public BasketDomain mBasket;

  public final Button button;

  public final CheckBox checkBox;

  public final ConstraintLayout constraintLayout;

  public final ImageButton imageButton;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  public final TextView titleTextView;

  public final TextView labelTextView;

  public final TextView priceTextView;

  static {
    DEFAULT_ID = 0;
  }

  public DialogFragmentDeliveryBinding(Object _bindingComponent, View _root,
      Button button, CheckBox checkBox, ConstraintLayout constraintLayout,
      ImageButton imageButton, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      TextView titleTextView, TextView labelTextView, TextView priceTextView) {
    // Five is the number of local observable slots, matching ids 0 to 4 in the subclasses'
    // onFieldChange.
    super(_bindingComponent, _root, 5);
    this.button = button;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.imageButton = imageButton;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.labelTextView = labelTextView;
    this.priceTextView = priceTextView;
  }

  public abstract void setBasket(BasketDomain basket);

  public abstract void setViewModel(DeliveryViewModel viewModel);

    @NonNull
    public static DialogFragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root is used only for the inflated view's layout
        // parameters, and the view is not added to it.
        return ViewDataBinding.<DialogFragmentDeliveryBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_delivery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static DialogFragmentDeliveryBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from dialog_fragment_delivery.
        return (DialogFragmentDeliveryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_delivery);
    }
}
