/*
 * Holds typed references to the twelve views of item_card_horizontal, plus bindable state: an
 * ItemSkuDomain, a Boolean promotion flag and an ObservableBoolean offline flag. The setters for
 * those three values are abstract, so a concrete subclass decides how they reach the views. The
 * getters here only read back the protected fields. The constructor fills the view fields once.
 * Every creation path ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_card_horizontal.
 */
package com.evladex.tabletki.catalog_feature.databinding;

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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;
import com.evladex.tabletki.core.domain.ItemSkuDomain;

public abstract class ItemCardHorizontalBinding extends ViewDataBinding {
  /**
   * Like every view field below, set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnAllPrices;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivShoppingList;

  @NonNull
  public final ConstraintLayout llPhoto;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvFoundInShops;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProducer;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final View viewBottom;

  /**
   * Each bindable field stays null until something stores a value in it, so getData and the other
   * getters can return null.
   */
  @Bindable
  protected ItemSkuDomain mData;

  /**
   * A boxed Boolean, so null (no value given) stays distinct from false.
   */
  @Bindable
  protected Boolean mIsPromotion;

  /**
   * Holds the observable holder itself rather than its value, so its owner can change the flag
   * later through set() without calling setIsOffline again.
   */
  @Bindable
  protected ObservableBoolean mIsOffline;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The twelve view
   * parameters come in field order, so swapping two of the same type would still compile.
   */
  protected ItemCardHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllPrices, ImageView ivFavorite, ImageView ivPhoto, ImageView ivShoppingList,
      ConstraintLayout llPhoto, ConstraintLayout mainLayout, TextView tvFoundInShops,
      TextView tvName, TextView tvPrice, TextView tvProducer, TextView tvSale, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrices = btnAllPrices;
    this.ivFavorite = ivFavorite;
    this.ivPhoto = ivPhoto;
    this.ivShoppingList = ivShoppingList;
    this.llPhoto = llPhoto;
    this.mainLayout = mainLayout;
    this.tvFoundInShops = tvFoundInShops;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProducer = tvProducer;
    this.tvSale = tvSale;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract, so the subclass decides how the item reaches the views and when a rebind is
   * scheduled.
   */
  public abstract void setData(@Nullable ItemSkuDomain Data);

  /**
   * Returns the last value stored in mData, or null if none was set.
   */
  @Nullable
  public ItemSkuDomain getData() {
    return mData;
  }

  public abstract void setIsPromotion(@Nullable Boolean IsPromotion);

  @Nullable
  public Boolean getIsPromotion() {
    return mIsPromotion;
  }

  /**
   * Takes the ObservableBoolean holder, not a boolean. The same holder can be shared with other
   * code that flips it.
   */
  public abstract void setIsOffline(@Nullable ObservableBoolean IsOffline);

  @Nullable
  public ObservableBoolean getIsOffline() {
    return mIsOffline;
  }

  @NonNull
  public static ItemCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Passing null as root returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_horizontal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_horizontal and returns its binding, cast to this type.
    return ViewDataBinding.<ItemCardHorizontalBinding>inflateInternal(inflater, R.layout.item_card_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and without attaching, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_horizontal, null, false, component)
   */
  @Deprecated
  public static ItemCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardHorizontalBinding>inflateInternal(inflater, R.layout.item_card_horizontal, null, false, component);
  }

  public static ItemCardHorizontalBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCardHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a layout other than item_card_horizontal.
    return (ItemCardHorizontalBinding)bind(component, view, R.layout.item_card_horizontal);
  }
}
