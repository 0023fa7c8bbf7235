package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.OfflineGoodsDomain;

/**
 * Calendar product row holder with image, name and price views, bound from one OfflineGoodsDomain
 * variable.
 */
public abstract class ItemProductInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  public OfflineGoodsDomain mProduct;

  public ItemProductInCalendarBinding(Object _bindingComponent, View _root,
      ImageView image, TextView name, TextView price) {
    // Zero observed local fields; the product is only a plain variable.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.name = name;
    this.price = price;
  }

  public abstract void setProduct(@Nullable OfflineGoodsDomain Product);
}
