package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomChoseQuantity;
import com.evladex.tabletki.base.custom_views.CustomEditText;

/**
 * Dosage row holder with a label, a plain quantity and an observable quantity, plus the amount
 * picker and note field.
 */
public abstract class ItemDosageBinding extends ViewDataBinding {
  @NonNull
  public final CustomChoseQuantity itemMedicineAmountPicker;

  @NonNull
  public final CustomEditText note;

  public String mLabel;

  public Float mQuantity;

  public ObservableFloat mQuantityObservable;

  public ItemDosageBinding(Object _bindingComponent, View _root,
      CustomChoseQuantity itemMedicineAmountPicker, CustomEditText note) {
    // One observed local field slot. Of the three variables, only the ObservableFloat can report
    // its own changes.
    super(_bindingComponent, _root, 1);
    this.itemMedicineAmountPicker = itemMedicineAmountPicker;
    this.note = note;
  }

  public abstract void setLabel(@Nullable String Label);

  public abstract void setQuantity(@Nullable Float Quantity);

  public abstract void setQuantityObservable(@Nullable ObservableFloat QuantityObservable);
}
