/*
 * Holds typed references to the thirteen views of item_card_vertical, plus bindable state: an
 * ItemSkuDomain, a Boolean promotion flag and an ObservableBoolean offline flag. The setters for
 * the three values are abstract, so a concrete subclass stores them and decides how they reach the
 * views. The getters here read back the protected fields. The constructor assigns each view once.
 * Every inflate and bind overload ends at R.layout.item_card_vertical, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package com.evladex.tabletki.catalog_feature.databinding;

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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;
import com.evladex.tabletki.core.domain.ItemSkuDomain;

public abstract class ItemCardVerticalBinding extends ViewDataBinding {
  /**
   * A Button here, while ItemCardSceletonBinding types the field of the same name as a plain View.
   */
  @NonNull
  public final Button btnAllPrices;

  @NonNull
  public final ConstraintLayout clFoundInShop;

  /**
   * A LinearLayout. Use the name exactly as it stands.
   */
  @NonNull
  public final LinearLayout id_2;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivShoppingList;

  @NonNull
  public final ConstraintLayout ll2;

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

  /**
   * The three bindable fields stay null until a value is stored, so every getter may return null.
   */
  @Bindable
  protected ItemSkuDomain mData;

  /**
   * A boxed Boolean, so null (no value given) is distinct from false.
   */
  @Bindable
  protected Boolean mIsPromotion;

  /**
   * Holds the observable holder, so its owner can change the flag later through set() without
   * calling setIsOffline again.
   */
  @Bindable
  protected ObservableBoolean mIsOffline;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The thirteen view
   * parameters follow field order, and a swap between two of the same type, such as TextViews,
   * would still compile.
   */
  protected ItemCardVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllPrices, ConstraintLayout clFoundInShop, LinearLayout id_2, ImageView ivFavorite,
      ImageView ivPhoto, ImageView ivShoppingList, ConstraintLayout ll2,
      ConstraintLayout mainLayout, TextView tvFoundInShops, TextView tvName, TextView tvPrice,
      TextView tvProducer, TextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrices = btnAllPrices;
    this.clFoundInShop = clFoundInShop;
    this.id_2 = id_2;
    this.ivFavorite = ivFavorite;
    this.ivPhoto = ivPhoto;
    this.ivShoppingList = ivShoppingList;
    this.ll2 = ll2;
    this.mainLayout = mainLayout;
    this.tvFoundInShops = tvFoundInShops;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProducer = tvProducer;
    this.tvSale = tvSale;
  }

  /**
   * Abstract, so the subclass controls how the item is applied and when a rebind is scheduled.
   */
  public abstract void setData(@Nullable ItemSkuDomain Data);

  /**
   * Returns the last value stored in mData, or null if nothing was set.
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
   * Takes the ObservableBoolean holder itself rather than its current boolean value.
   */
  public abstract void setIsOffline(@Nullable ObservableBoolean IsOffline);

  @Nullable
  public ObservableBoolean getIsOffline() {
    return mIsOffline;
  }

  @NonNull
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_vertical, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_vertical and returns its binding, cast to this type.
    return ViewDataBinding.<ItemCardVerticalBinding>inflateInternal(inflater, R.layout.item_card_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_vertical, null, false, component)
   */
  @Deprecated
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardVerticalBinding>inflateInternal(inflater, R.layout.item_card_vertical, null, false, component);
  }

  public static ItemCardVerticalBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCardVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from any layout other than item_card_vertical.
    return (ItemCardVerticalBinding)bind(component, view, R.layout.item_card_vertical);
  }
}
