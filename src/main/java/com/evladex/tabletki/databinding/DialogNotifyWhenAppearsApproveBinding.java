package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemSimpleSkuBinding;
import com.evladex.tabletki.core.domain.SimpleCardProductDomain;

public abstract class DialogNotifyWhenAppearsApproveBinding extends ViewDataBinding {
  /**
   * Plain fields: changes reach the layout only through setSku and setProduct.
   */
  public SimpleCardProductDomain mProduct;

  public String mSku;

  public final Button btnApprove;

  public final Button btnClose;

  public final Button btnDecline;

  public final ItemSimpleSkuBinding skuBinding;

  public DialogNotifyWhenAppearsApproveBinding(Object _bindingComponent, View _root,
      Button btnApprove, Button btnClose, Button btnDecline,
      ItemSimpleSkuBinding skuBinding) {
    // One observed local field: the included skuBinding.
    super(_bindingComponent, _root, 1);
    this.btnApprove = btnApprove;
    this.btnClose = btnClose;
    this.btnDecline = btnDecline;
    this.skuBinding = skuBinding;
  }

  public abstract void setSku(String sku);

  public abstract void setProduct(SimpleCardProductDomain product);
}
