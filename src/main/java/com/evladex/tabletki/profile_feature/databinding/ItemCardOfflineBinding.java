/*
 * Declares the typed holder for the item_card_offline layout. It exposes a button, a card, a
 * photo, a root layout and a name text as final fields, and it declares no bindable variables. The
 * static inflate and bind methods pass R.layout.item_card_offline to ViewDataBinding, and the
 * overloads without a component argument use DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.R;

public abstract class ItemCardOfflineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllPrices;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes views out of its mapped array; each one is kept as a final field.
   */
  protected ItemCardOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllPrices, CardView cardLayout, ImageView ivPhoto, ConstraintLayout mainLayout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllPrices = btnAllPrices;
    this.cardLayout = cardLayout;
    this.ivPhoto = ivPhoto;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCardOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card_offline and returns the binding for the new tree.
    return ViewDataBinding.<ItemCardOfflineBinding>inflateInternal(inflater, R.layout.item_card_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so it is not attached until the caller adds it.
    return ViewDataBinding.<ItemCardOfflineBinding>inflateInternal(inflater, R.layout.item_card_offline, null, false, component);
  }

  public static ItemCardOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_card_offline.
    return (ItemCardOfflineBinding)bind(component, view, R.layout.item_card_offline);
  }
}
