/*
 * Holds the views of a catalog item: a container, the item's constraint layout and two text views,
 * with no variables. The static inflate method builds the binding from the item_tn_catalog layout
 * through DataBindingUtil, which picks the concrete binding for that layout.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTnCatalogBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final LinearLayout containerLayout;

  public final ConstraintLayout itemLayout;

  public final TextView titleText;

  public final TextView priceText;

  public ItemTnCatalogBinding(Object _bindingComponent, View _root,
      LinearLayout containerLayout, ConstraintLayout itemLayout, TextView titleText,
      TextView priceText) {
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout params. DataBindingUtil's generic return is inferred as this type.
   */
  public static ItemTnCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.evladex.tabletki.marketing_data_module.R.layout.item_tn_catalog, root, attachToRoot);
  }
}
