/*
 * Holds the calendar product row's image, name and price views and one nullable OfflineGoodsDomain
 * product read back through getProduct. setProduct is left to the concrete binding. inflate
 * creates the row from its item layout and bind wraps an existing root, both through the default
 * binding component. The constructor registers no observed fields, so a changed product shows only
 * after setProduct is called again.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.OfflineGoodsDomain;

/**
 * Calendar product row holder with imageView, nameView and priceView views, bound from one OfflineGoodsDomain
 * variable.
 */
public abstract class ItemProductInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  /**
   * Assigned by the concrete setProduct and returned as is by getProduct.
   */
  public OfflineGoodsDomain mProduct;

  public ItemProductInCalendarBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  public abstract void setProduct(@Nullable OfflineGoodsDomain Product);

  @Nullable
  public OfflineGoodsDomain getProduct() {
    return mProduct;
  }

    public static ItemProductInCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemProductInCalendarBinding>inflateInternal(inflater, R.layout.item_product_in_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductInCalendarBinding bind(View view) {
        // The result is cast to this type, so the view must be the root of this same layout.
        return (ItemProductInCalendarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_in_calendar);
    }
}
