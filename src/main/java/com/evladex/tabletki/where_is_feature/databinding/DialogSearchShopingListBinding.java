/*
 * Gives typed access to the views of the dialog_search_shoping_list layout. Callers get an
 * instance either from an inflate overload or from bind on an already inflated view, then read the
 * eight view fields. No bindable variables are declared here, so the class carries only view
 * references while a concrete subclass supplies the binding logic.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.where_is_feature.R;

/**
 * Abstract base whose view fields are all final, so each reference is fixed once at construction
 * and never reassigned.
 */
public abstract class DialogSearchShopingListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvShoppingList;

  @NonNull
  public final TextView tvShoppingListNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already looked up; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected DialogSearchShopingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnCancel, ImageButton ibCancel, TextView tv1, TextView tv2,
      TextView tvShoppingList, TextView tvShoppingListNew, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.ibCancel = ibCancel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvShoppingList = tvShoppingList;
    this.tvShoppingListNew = tvShoppingListNew;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static DialogSearchShopingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves this layout's resource id and lets the data binding library build the matching
   * binding subclass.
   */
  @NonNull
  @Deprecated
  public static DialogSearchShopingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchShopingListBinding>inflateInternal(inflater, R.layout.dialog_search_shoping_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static DialogSearchShopingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchShopingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchShopingListBinding>inflateInternal(inflater, R.layout.dialog_search_shoping_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogSearchShopingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchShopingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_search_shoping_list.
    return (DialogSearchShopingListBinding)bind(component, view, R.layout.dialog_search_shoping_list);
  }
}
