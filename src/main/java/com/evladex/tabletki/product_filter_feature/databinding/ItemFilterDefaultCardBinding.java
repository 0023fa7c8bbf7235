/*
 * Binds the item_filter_default_card layout, exposing its text view tvFilterName and a bindable
 * GetFilterItemDomain variable. Every static inflate and bind overload ends in ViewDataBinding
 * with this layout's resource id. The overloads without a component argument supply
 * DataBindingUtil's default component. setData is abstract, so writing mData and triggering a
 * rebind is the subclass's job, and getData just reads the field back.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.GetFilterItemDomain;
import com.evladex.tabletki.product_filter_feature.R;

public abstract class ItemFilterDefaultCardBinding extends ViewDataBinding {
  /**
   * Final, so the reference fixed in the constructor cannot be replaced.
   */
  @NonNull
  public final TextView tvFilterName;

  /**
   * Protected so the subclass's setData can write it; it stays null until data is set.
   */
  @Bindable
  protected GetFilterItemDomain mData;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  protected ItemFilterDefaultCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterName = tvFilterName;
  }

  public abstract void setData(@Nullable GetFilterItemDomain data);

  @Nullable
  public GetFilterItemDomain getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_default_card, and attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ItemFilterDefaultCardBinding>inflateInternal(inflater, R.layout.item_filter_default_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterDefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ItemFilterDefaultCardBinding>inflateInternal(inflater, R.layout.item_filter_default_card, null, false, component);
  }

  public static ItemFilterDefaultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterDefaultCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view is expected to come from
    // item_filter_default_card.
    return (ItemFilterDefaultCardBinding)bind(component, view, R.layout.item_filter_default_card);
  }
}
