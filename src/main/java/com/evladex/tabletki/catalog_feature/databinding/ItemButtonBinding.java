/*
 * Gives typed access to the one Button in the item_button layout, along with the ways to create
 * that access. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_button. Both bind overloads end in the base class bind with the same layout id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;

public abstract class ItemButtonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree and never reassigned afterwards.
   */
  @NonNull
  public final Button btn;

  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonBinding>inflateInternal(inflater, R.layout.item_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_button, null, false, component)
   */
  @Deprecated
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButtonBinding>inflateInternal(inflater, R.layout.item_button, null, false, component);
  }

  public static ItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_button. Any other layout yields
    // a different binding type.
    return (ItemButtonBinding)bind(component, view, R.layout.item_button);
  }
}
