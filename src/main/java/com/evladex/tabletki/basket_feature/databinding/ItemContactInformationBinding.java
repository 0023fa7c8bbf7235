/*
 * Declares the binding for the contact information item layout: it holds the layout's four
 * CustomEditText inputs, a ChipGroup and two TextViews, plus the ContactInformationModel variable
 * that a subclass applies in setContactInformation. inflate and bind create or attach the binding
 * through DataBindingUtil's default component.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel;

public abstract class ItemContactInformationBinding extends ViewDataBinding {
  /**
   * Zero observable local fields, matching the 0 passed to the ViewDataBinding constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final CustomEditText nameInput;

  public final CustomEditText surnameInput;

  public final CustomEditText phoneInput;

  public final CustomEditText emailInput;

  public final ChipGroup chipGroup;

  public final TextView descriptionView;

  public final TextView titleView;

  /**
   * The current model; only setContactInformation in a subclass is expected to change it and
   * schedule a rebind.
   */
  public ContactInformationModel mContactInformation;

  /**
   * Takes the views already found in the layout and keeps each in a final field, so they are fixed
   * for the binding's lifetime.
   */
  public ItemContactInformationBinding(Object _bindingComponent, View _root,
      CustomEditText nameInput, CustomEditText surnameInput, CustomEditText phoneInput,
      CustomEditText emailInput, ChipGroup chipGroup, TextView descriptionView,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.chipGroup = chipGroup;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete binding, which stores the model and updates the views from it.
   */
  public abstract void setContactInformation(ContactInformationModel contactInformation);

    /**
     * Inflates item_contact_information with the default binding component; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ItemContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemContactInformationBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.item_contact_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches a binding to a view already inflated from item_contact_information; the cast fails
     * if the view comes from another layout's binding.
     */
    public static ItemContactInformationBinding bind(@NonNull View view) {
        return (ItemContactInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.item_contact_information);
    }
}
