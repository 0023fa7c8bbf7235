package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.ItemSkuDomain;

/**
 * Base for the custom-list SKU row. It holds the root layout, product image, click container,
 * producer and name texts, plus the bound ItemSkuDomain.
 */
public abstract class ItemSkuCustomListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final ConstraintLayout rootLayout;
  public final ImageView productImage;
  public final LinearLayout container;
  public final TextView producerName;
  public final TextView skuName;
  public ItemSkuDomain mItem;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemSkuCustomListBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      ImageView productImage, LinearLayout container, TextView producerName, TextView skuName) {
    // The 0 is the count of observable local fields, matching LOCAL_FIELD_COUNT.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.container = container;
    this.producerName = producerName;
    this.skuName = skuName;
  }

  public abstract void setItem(ItemSkuDomain item);
}
