/*
 * Abstract base for the binding of layout item_sku_custom_list. It holds the root
 * ConstraintLayout, the product image, a LinearLayout container and two text views, and keeps the
 * current ItemSkuDomain in mItem for the subclass to bind. inflate and bind both go through the
 * data binding runtime with the default component, and the runtime supplies the concrete binding
 * for the layout.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.ItemSkuDomain;

public abstract class ItemSkuCustomListBinding extends ViewDataBinding {
  /**
   * Zero observable local fields, matching the 0 passed to the base constructor, so no field
   * listeners are created.
   */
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
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.container = container;
    this.producerName = producerName;
    this.skuName = skuName;
  }

  public abstract void setItem(ItemSkuDomain item);

    public static ItemSkuCustomListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot and the parent are forwarded to the runtime together with this layout's id.
        return ViewDataBinding.<ItemSkuCustomListBinding>inflateInternal(inflater, R.layout.item_sku_custom_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSkuCustomListBinding bind(View view) {
        // The cast assumes the view was inflated from item_sku_custom_list; the layout id is
        // passed so the runtime can pick the binding for it.
        return (ItemSkuCustomListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sku_custom_list);
    }
}
