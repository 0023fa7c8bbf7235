package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.FilterDefaultDomain;

/**
 * Filter card with an icon, a title and a subtitle. With zero observable slots, nothing inside
 * FilterDefaultDomain is watched for changes.
 */
public abstract class ItemFilterDefaultCardWhereBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public FilterDefaultDomain mFilter;

  public final ImageView icon;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemFilterDefaultCardWhereBinding(Object _bindingComponent,
      View _root, ImageView icon, LinearLayout container,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setFilter(FilterDefaultDomain filter);
}
