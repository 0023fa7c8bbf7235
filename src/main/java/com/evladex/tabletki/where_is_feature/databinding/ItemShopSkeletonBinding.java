/*
 * Abstract binding for the item_shop_skeleton layout, whose root is exposed as the ShimmerLayout
 * field shimmerLayout. inflate builds it through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent and attaches it to root only when attachToRoot is true.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemShopSkeletonBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    public ItemShopSkeletonBinding(Object _bindingComponent, View _root, ShimmerLayout shimmerLayout
    ) {
        // 0 observable fields: nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }


  public static ItemShopSkeletonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.evladex.tabletki.where_is_feature.R.layout.item_shop_skeleton, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
