/*
 * Declares the views and variables of a delivery-filter row. The views are a container, a check
 * icon, a logo and a name text. The variables are an observable enabled flag and a
 * DeliveryServiceFilter item, and their abstract setters are supplied by a concrete binding.
 * inflate builds the layout with the default binding component.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.models.DeliveryServiceFilter;
import com.evladex.tabletki.where_is_feature.R;

public abstract class ItemDeliveryFilterBinding extends ViewDataBinding {

  /**
   * Always 0; assigned in the static block.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Read through getSelected and written through setSelected, despite the different names.
   */
  public ObservableBoolean mEnabled;

  public DeliveryServiceFilter mFilter;

  public final ConstraintLayout container;

  public final ImageView checkIcon;

  public final ImageView logo;

  public final TextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemDeliveryFilterBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView checkIcon, ImageView logo,
      TextView nameText) {
    // One local observable slot, used by the ObservableBoolean variable.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.checkIcon = checkIcon;
    this.logo = logo;
    this.nameText = nameText;
  }

  public ObservableBoolean getSelected() {
    return mEnabled;
  }

  public DeliveryServiceFilter getItem() {
    return mFilter;
  }

  public abstract void setSelected(ObservableBoolean selected);

  public abstract void setItem(DeliveryServiceFilter item);

  public static ItemDeliveryFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_filter, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
