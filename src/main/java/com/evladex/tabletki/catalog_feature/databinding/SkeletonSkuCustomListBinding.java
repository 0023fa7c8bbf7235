package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Placeholder row binding that exposes only the shimmer layout and has no variables.
 */
public abstract class SkeletonSkuCustomListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final ShimmerLayout shimmerLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public SkeletonSkuCustomListBinding(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
    super(bindingComponent, root, 0);
    this.shimmerLayout = shimmerLayout;
  }
}
