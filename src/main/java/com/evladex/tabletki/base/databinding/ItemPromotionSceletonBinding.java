package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/** Binding for the promotion skeleton item. */
public abstract class ItemPromotionSceletonBinding extends ViewDataBinding {
  /**
   * Always 0.
   */
  public static final int DEFAULT_VALUE;

  public final ShimmerLayout shimmerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemPromotionSceletonBinding(Object _bindingComponent, View _root,
      ShimmerLayout shimmerLayout) {
    // 0 observable fields. The skeleton only holds the shimmer layout.
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }
}
