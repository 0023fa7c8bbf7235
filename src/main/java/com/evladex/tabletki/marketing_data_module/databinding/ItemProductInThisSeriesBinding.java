/*
 * Holds the card, image, two layouts and three text views of a product row, plus the current sku
 * item. The subclass implements setItem to store the item and schedule a rebind.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.ItemSkuDomain;

public abstract class ItemProductInThisSeriesBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final LinearLayout contentLayout;

  public final LinearLayout infoLayout;

  public final TextView priceText;

  public final TextView producerText;

  public final TextView nameText;

  /**
   * Last item passed to setItem; getItem returns it and the subclass reads it when binding.
   */
  public ItemSkuDomain mItem;

  public ItemProductInThisSeriesBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView imageView, LinearLayout contentLayout, LinearLayout infoLayout,
      TextView priceText, TextView producerText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.producerText = producerText;
    this.nameText = nameText;
  }

  public ItemSkuDomain getItem() {
    return mItem;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(ItemSkuDomain item);
}
