/*
 * Declares the typed binding for the item_favorite_shop layout: it holds final references to
 * twelve of the layout's views and two bindable variables, a BranchInfoDomain and a
 * ProfileAdapter.OnItemClickListener, which a subclass writes through the abstract setters. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_favorite_shop, so callers get whatever subclass instance that library call
 * produces for this layout. The getters return the stored fields and do nothing else.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.profile_feature.R;
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter;

/**
 * Abstract because the setters, change tracking and the code that pushes values into views live in
 * a subclass; this class fixes only the field set and the factory entry points.
 */
public abstract class ItemFavoriteShopBinding extends ViewDataBinding {
  /**
   * Read back by getBranchInfoDomain and written by the subclass's setter; the views show its data
   * only after a binding pass.
   */
  @Bindable
  protected BranchInfoDomain mBranchInfoDomain;

  /**
   * The subclass reads this when a click happens, so it is not copied into any view.
   */
  @Bindable
  protected ProfileAdapter.OnItemClickListener mListener;

  @NonNull
  public final Button btnSearchHere;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageButton ivRemove;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvRout;

  @NonNull
  public final TextView tvWaitingOrder;

  /**
   * Only stores views that were already located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemFavoriteShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchHere, ImageView ivMap, ImageView ivPhone, ImageButton ivRemove,
      TextView textView, TextView tvAddress, TextView tvDistance, TextView tvOpenTime,
      TextView tvPhone, TextView tvPhone2, TextView tvRout, TextView tvWaitingOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchHere = btnSearchHere;
    this.ivMap = ivMap;
    this.ivPhone = ivPhone;
    this.ivRemove = ivRemove;
    this.textView = textView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvOpenTime = tvOpenTime;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvRout = tvRout;
    this.tvWaitingOrder = tvWaitingOrder;
  }

  public abstract void setBranchInfoDomain(@Nullable BranchInfoDomain branchInfoDomain);

  @Nullable
  public BranchInfoDomain getBranchInfoDomain() {
    return mBranchInfoDomain;
  }

  public abstract void setListener(@Nullable ProfileAdapter.OnItemClickListener listener);

  @Nullable
  public ProfileAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemFavoriteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates to the four-argument overload, so
    // both paths inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteShopBinding>inflateInternal(inflater, R.layout.item_favorite_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemFavoriteShopBinding>inflateInternal(inflater, R.layout.item_favorite_shop, null, false, component);
  }

  public static ItemFavoriteShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.item_favorite_shop, so view
    // is expected to be the root of that layout.
    return (ItemFavoriteShopBinding)bind(component, view, R.layout.item_favorite_shop);
  }
}
