/*
 * Declares the notify-when-appears approve dialog's three buttons, the included
 * ItemSimpleSkuBinding and two variables, sku and product.
 * DialogNotifyWhenAppearsApproveBindingImpl implements both setters. There is no inflate here;
 * instances come from that subclass's create.
 */
package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemSimpleSkuBinding;
import com.evladex.tabletki.core.domain.SimpleCardProductDomain;

public abstract class DialogNotifyWhenAppearsApproveBinding extends ViewDataBinding {
  public SimpleCardProductDomain mProduct;

  public String mSku;

  public final Button btnAdd;

  public final Button btnCancel;

  public final Button btnPricesInOtherCities;

  public final ItemSimpleSkuBinding skuBinding;

  public DialogNotifyWhenAppearsApproveBinding(Object _bindingComponent, View _root,
      Button btnAdd, Button btnCancel, Button btnPricesInOtherCities,
      ItemSimpleSkuBinding skuBinding) {
    // One observed field: the included skuBinding at local field 0.
    super(_bindingComponent, _root, 1);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnPricesInOtherCities = btnPricesInOtherCities;
    this.skuBinding = skuBinding;
  }

  public abstract void setSku(String sku);

  public abstract void setProduct(SimpleCardProductDomain product);
}
