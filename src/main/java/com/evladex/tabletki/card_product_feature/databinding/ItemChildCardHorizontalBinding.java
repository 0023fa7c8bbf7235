/*
 * Exposes each view of the horizontal child card layout as a final field and keeps two nullable
 * Boolean variables for the shopping-list and favorite states. The static inflate and bind methods
 * are the entry points: they inflate or wrap the item_child_card_horizontal layout through
 * ViewDataBinding and return the binding typed as this class. A subclass then receives the two
 * variables through its setters and applies them to the views. The getters only read back the
 * stored fields.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChildCardHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllPrices;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvAddToShoppingList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSavingWithReservation;

  /**
   * Null is allowed; the implementing class unboxes null as false when binding, so null and FALSE
   * look the same on screen.
   */
  @Bindable
  protected Boolean mIsAddedToShoppingList;

  @Bindable
  protected Boolean mIsAddedToFavoriteItems;

  /**
   * Receives views already located in the inflated layout, in the order the subclass pulls them
   * from its bindings array, and stores each one once; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemChildCardHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllPrices, ImageView ivFavorite, ImageView ivPhoto, ConstraintLayout mainLayout,
      TextView tvAddToShoppingList, TextView tvDescription, TextView tvName, TextView tvPhotoName,
      TextView tvPrice, TextView tvSavingWithReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrices = btnAllPrices;
    this.ivFavorite = ivFavorite;
    this.ivPhoto = ivPhoto;
    this.mainLayout = mainLayout;
    this.tvAddToShoppingList = tvAddToShoppingList;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPhotoName = tvPhotoName;
    this.tvPrice = tvPrice;
    this.tvSavingWithReservation = tvSavingWithReservation;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setIsAddedToShoppingList(@Nullable Boolean isAddedToShoppingList);

  @Nullable
  public Boolean getIsAddedToShoppingList() {
    return mIsAddedToShoppingList;
  }

  public abstract void setIsAddedToFavoriteItems(@Nullable Boolean isAddedToFavoriteItems);

  @Nullable
  public Boolean getIsAddedToFavoriteItems() {
    return mIsAddedToFavoriteItems;
  }

  /**
   * Uses the default binding component; the four-argument overload below does the actual
   * inflation.
   */
  @NonNull
  public static ItemChildCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, though root can still supply
    // its layout parameters.
    return ViewDataBinding.<ItemChildCardHorizontalBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_child_card_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemChildCardHorizontalBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_child_card_horizontal, null, false, component);
  }

  public static ItemChildCardHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildCardHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_child_card_horizontal; the binding found for that layout
    // id is cast to this class.
    return (ItemChildCardHorizontalBinding)bind(component, view, com.evladex.tabletki.card_product_feature.R.layout.item_child_card_horizontal);
  }
}
