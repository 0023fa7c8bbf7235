/*
 * Holds the shimmer container and two inner rows of the marketing skeleton item for the subclass,
 * which fills them from mapped views.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemMarketingSkeletonBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final ShimmerLayout shimmerLayout;

  public ItemMarketingSkeletonBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout, LinearLayout footerLayout, ShimmerLayout shimmerLayout) {
    // Zero local observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
  }
}
