/*
 * Declares the typed holder for the item_card layout. It exposes the card's image, text and button
 * views as final fields, plus two nullable bindable Boolean flags, isAddedToShoppingList and
 * isAddedToFavoriteItems. Their setters are abstract, and ItemCardBindingImpl implements them by
 * marking the flag dirty and requesting a rebind; the getters return only the stored value. The
 * static inflate and bind methods pass R.layout.item_card to ViewDataBinding, and the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.evladex.tabletki.profile_feature.databinding;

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

import com.evladex.tabletki.profile_feature.R;

public abstract class ItemCardBinding extends ViewDataBinding {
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
   * May be null; the implementation unboxes it with safeUnbox, so null shows the not-added text.
   */
  @Bindable
  protected Boolean mIsAddedToShoppingList;

  /**
   * May be null, which the implementation treats as false when picking the icon's selected state
   * and tint.
   */
  @Bindable
  protected Boolean mIsAddedToFavoriteItems;

  /**
   * Stores each view handed in by the subclass. Every field is final, so the views are fixed for
   * the life of the binding.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Views change only on the rebind that the implementation's setter requests, not at the moment
   * the value is stored.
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

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot false, the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card under the given parent and wraps the new tree in its binding.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the card view, for example
    // inside a list row.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_card; the result is cast to this
    // type.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
