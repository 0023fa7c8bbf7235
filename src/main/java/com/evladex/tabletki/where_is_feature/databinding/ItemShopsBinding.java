/*
 * Abstract binding for the item_shops layout, exposing its title, container and a ConstraintLayout
 * as final fields; it has no bindable variables (observable-field count 0). inflate creates the
 * binding through ViewDataBinding.inflateInternal with the default DataBindingComponent, attaching
 * it to root only when attachToRoot is true.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShopsBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout clChooseProduct;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    public ItemShopsBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clChooseProduct
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.clChooseProduct = clChooseProduct;
        this.container = container;
        this.titleView = titleView;
    }


  public static ItemShopsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.evladex.tabletki.where_is_feature.R.layout.item_shops, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
