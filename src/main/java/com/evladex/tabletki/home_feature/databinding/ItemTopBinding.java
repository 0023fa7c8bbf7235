/*
 * Declares the views and the two bindable inputs of the item_top row layout, plus factories to
 * inflate or bind it. The inputs are a position index and a TopGood item. The constructor stores
 * the views a concrete subclass pulls from the layout. The setters are abstract, and the getters
 * return the protected fields those setters fill. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.UserStatisticsDomain.TopGood;
import com.evladex.tabletki.home_feature.R;

public abstract class ItemTopBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSum;

  /**
   * Boxed so it can be null; the Impl unboxes null as 0 when it builds the badge.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Supplies the image, name, description, quantity, quantity title and sum read by the Impl; when
   * it is null, all of those stay null.
   */
  @Bindable
  protected TopGood mData;

  /**
   * The Impl passes 0 for _localFieldCount. The views must arrive in this exact order, because
   * each one is stored by position.
   */
  protected ItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier2, ImageView ivPhoto, TextView tvDesc, TextView tvIndex,
      TextView tvName, TextView tvQty, TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvQty = tvQty;
    this.tvSum = tvSum;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setData(@Nullable TopGood data);

  @Nullable
  public TopGood getData() {
    return mData;
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopBinding>inflateInternal(inflater, R.layout.item_top, null, false, component);
  }

  @NonNull
  public static ItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view; the cast assumes the view was inflated from R.layout.item_top.
    return (ItemTopBinding)bind(component, view, R.layout.item_top);
  }
}
