package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.models.DeliveryServiceFilter;

/**
 * Row views for a delivery filter. mEnabled is watched for changes; mFilter is read only when it
 * is set.
 */
public abstract class ItemDeliveryFilterBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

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
    // One observable slot, index 0, which the enabled ObservableBoolean uses.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.checkIcon = checkIcon;
    this.logo = logo;
    this.nameText = nameText;
  }

  public abstract void setEnabledObservable(ObservableBoolean enabledObservable);

  public abstract void setFilter(DeliveryServiceFilter filter);
}
