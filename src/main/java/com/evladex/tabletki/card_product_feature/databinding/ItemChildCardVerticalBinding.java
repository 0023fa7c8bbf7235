/*
 * Exposes each view of the vertical child card layout as a final field, including three
 * LinearLayout containers, and keeps two nullable Boolean variables for the shopping-list and
 * favorite states. The static inflate and bind methods inflate or wrap item_child_card_vertical
 * through ViewDataBinding and return the binding typed as this class. A subclass receives the two
 * variables through its setters and applies them to the views, while the getters only read the
 * stored fields back.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChildCardVerticalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllPrices;

  /**
   * Taken from the view with id R.id.id, slot 3 in the implementation; like ll1 and ll2 it has no
   * binding expression and is only exposed for direct access.
   */
  @NonNull
  public final LinearLayout id_2;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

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
   * Null is accepted; binding unboxes it as false, so null and FALSE produce the same view state.
   */
  @Bindable
  protected Boolean mIsAddedToShoppingList;

  @Bindable
  protected Boolean mIsAddedToFavoriteItems;

  /**
   * The views arrive already resolved from the inflated layout in the order the subclass lists
   * them; each is stored once and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemChildCardVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllPrices, LinearLayout id_2, ImageView ivFavorite,
      ImageView ivPhoto, LinearLayout ll1, LinearLayout ll2, ConstraintLayout mainLayout,
      TextView tvAddToShoppingList, TextView tvDescription, TextView tvName, TextView tvPhotoName,
      TextView tvPrice, TextView tvSavingWithReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrices = btnAllPrices;
    this.id_2 = id_2;
    this.ivFavorite = ivFavorite;
    this.ivPhoto = ivPhoto;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mainLayout = mainLayout;
    this.tvAddToShoppingList = tvAddToShoppingList;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPhotoName = tvPhotoName;
    this.tvPrice = tvPrice;
    this.tvSavingWithReservation = tvSavingWithReservation;
  }

  /**
   * Implementations only record the value and request a rebind; the views update on the next
   * binding pass, not during this call.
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
   * Falls back to the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemChildCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, although root may still provide
    // its layout parameters.
    return ViewDataBinding.<ItemChildCardVerticalBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_child_card_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container and the view is left detached.
    return ViewDataBinding.<ItemChildCardVerticalBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_child_card_vertical, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemChildCardVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildCardVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_child_card_vertical; the binding found for that layout id
    // is cast to this class.
    return (ItemChildCardVerticalBinding)bind(component, view, com.evladex.tabletki.card_product_feature.R.layout.item_child_card_vertical);
  }
}
