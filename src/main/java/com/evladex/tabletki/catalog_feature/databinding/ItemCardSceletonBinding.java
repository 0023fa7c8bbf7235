/*
 * Holds typed references to the twelve views of item_card_sceleton, whose root is the
 * ShimmerLayout field shimmer. Most references are typed only as View, so only generic View
 * methods apply to them without a cast. Two exceptions are id_2, a LinearLayout, and ll2, a
 * ConstraintLayout. There are no bindable variables, so the class just stores final references set
 * in its constructor. Its inflate and bind overloads all resolve to R.layout.item_card_sceleton,
 * using the default component when none is given.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemCardSceletonBinding extends ViewDataBinding {
  /**
   * Typed as View, while ItemCardVerticalBinding types the field of the same name as a Button.
   * Code shared between the two cannot use Button methods here without a cast.
   */
  @NonNull
  public final View btnAllPrices;

  @NonNull
  public final View clFoundInShop;

  /**
   * The Impl fills this LinearLayout from the slot registered for R.id.id. Use the field name
   * exactly as it stands.
   */
  @NonNull
  public final LinearLayout id_2;

  @NonNull
  public final View ivFavorite;

  @NonNull
  public final View ivPhoto;

  @NonNull
  public final View ivShoppingList;

  @NonNull
  public final ConstraintLayout ll2;

  /**
   * The root of the layout, filled from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ShimmerLayout shimmer;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvProducer;

  @NonNull
  public final View tvProducer2;

  /**
   * Parameters follow the field order, not the order of the views in the layout. Most are plain
   * View, so a swapped pair still compiles and silently mislabels two views.
   */
  protected ItemCardSceletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAllPrices, View clFoundInShop, LinearLayout id_2, View ivFavorite, View ivPhoto,
      View ivShoppingList, ConstraintLayout ll2, ShimmerLayout shimmer, View tvName,
      View tvPrice, View tvProducer, View tvProducer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrices = btnAllPrices;
    this.clFoundInShop = clFoundInShop;
    this.id_2 = id_2;
    this.ivFavorite = ivFavorite;
    this.ivPhoto = ivPhoto;
    this.ivShoppingList = ivShoppingList;
    this.ll2 = ll2;
    this.shimmer = shimmer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProducer = tvProducer;
    this.tvProducer2 = tvProducer2;
  }

  @NonNull
  public static ItemCardSceletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. A null root returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_sceleton, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardSceletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_sceleton and returns its binding, cast to this type.
    return ViewDataBinding.<ItemCardSceletonBinding>inflateInternal(inflater, R.layout.item_card_sceleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardSceletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_sceleton, null, false, component)
   */
  @Deprecated
  public static ItemCardSceletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardSceletonBinding>inflateInternal(inflater, R.layout.item_card_sceleton, null, false, component);
  }

  public static ItemCardSceletonBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCardSceletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_card_sceleton.
    return (ItemCardSceletonBinding)bind(component, view, R.layout.item_card_sceleton);
  }
}
