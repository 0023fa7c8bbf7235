/*
 * Declares the dosage row's quantity picker and input field plus three bound values: a label, a
 * plain Float quantity and an ObservableFloat quantity. The setters are abstract and left to the
 * concrete binding, while the getters return the stored fields directly. inflate builds the item
 * layout with the default binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.base.custom_views.CustomChoseQuantity;
import com.evladex.tabletki.base.custom_views.CustomEditText;

/**
 * Dosage row holder with a label, a plain quantity and an observable quantity, plus the amount
 * picker and quantityInput field.
 */
public abstract class ItemDosageBinding extends ViewDataBinding {
  @NonNull
  public final CustomChoseQuantity choseQuantity;

  @NonNull
  public final CustomEditText quantityInput;

  public String mLabel;

  public Float mQuantity;

  /**
   * Unlike mQuantity, this value can change without a new setter call, since ObservableFloat.set
   * notifies the listeners registered on it.
   */
  public ObservableFloat mQuantityObservable;

  public ItemDosageBinding(Object _bindingComponent, View _root,
      CustomChoseQuantity choseQuantity, CustomEditText quantityInput) {
    // Reserves one observed-field slot; of the three bound values only the ObservableFloat is a
    // type that can report its own changes.
    super(_bindingComponent, _root, 1);
    this.choseQuantity = choseQuantity;
    this.quantityInput = quantityInput;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public Float getQuantity() {
    return mQuantity;
  }

  @Nullable
  public ObservableFloat getQuantityObservable() {
    return mQuantityObservable;
  }

  public abstract void setQuantity(@Nullable Float Quantity);

  public abstract void setQuantityObservable(@Nullable ObservableFloat QuantityObservable);

  public static ItemDosageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDosageBinding>inflateInternal(inflater, R.layout.item_dosage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
