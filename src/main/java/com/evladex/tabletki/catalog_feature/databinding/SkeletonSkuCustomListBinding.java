/*
 * Abstract base for the binding of layout skeleton_sku_custom_list, whose only exposed view is a
 * ShimmerLayout; it declares no variables, and inflate and bind go through the data binding
 * runtime with the default component.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class SkeletonSkuCustomListBinding extends ViewDataBinding {
  /**
   * No observable local fields; 0 is passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;
  public final ShimmerLayout shimmerLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public SkeletonSkuCustomListBinding(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
    super(bindingComponent, root, 0);
    this.shimmerLayout = shimmerLayout;
  }

    public static SkeletonSkuCustomListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SkeletonSkuCustomListBinding>inflateInternal(inflater, R.layout.skeleton_sku_custom_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SkeletonSkuCustomListBinding bind(View view) {
        return (SkeletonSkuCustomListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.skeleton_sku_custom_list);
    }
}
