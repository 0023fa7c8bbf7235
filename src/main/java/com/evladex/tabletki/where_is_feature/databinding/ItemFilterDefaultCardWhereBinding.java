/*
 * Declares the views of a filter card: a selected icon, a container, title and subtitle texts, a
 * count text and an anchor view. It also declares a FilterDefaultDomain item whose setter a
 * concrete binding supplies. No observables are registered, and inflate passes a null binding
 * component instead of the default one.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.FilterDefaultDomain;
import com.evladex.tabletki.where_is_feature.R;

public abstract class ItemFilterDefaultCardWhereBinding extends ViewDataBinding {

  /**
   * Always 0; assigned in the static block.
   */
  public static final int DEFAULT_VALUE;

  public FilterDefaultDomain mItem;

  public final ImageView selectedIcon;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView tvCount;

  public final View anchorView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemFilterDefaultCardWhereBinding(Object _bindingComponent,
      View _root, ImageView icon, LinearLayout container,
      TextView titleText, TextView subtitleText, TextView tvCount, View anchorView) {
    super(_bindingComponent, _root, 0);
    // The icon parameter is stored as selectedIcon.
    this.selectedIcon = icon;
    this.tvCount = tvCount;
    this.anchorView = anchorView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(FilterDefaultDomain item);

  public static ItemFilterDefaultCardWhereBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_default_card_where, root, attachToRoot, null);
  }
}
