/*
 * Abstract binding for the promotion skeleton item, exposing only its ShimmerLayout. The static
 * helpers inflate item_promotion_sceleton or bind an existing view through the default binding
 * component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/** Binding for the promotion skeleton item. */
public abstract class ItemPromotionSceletonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Exposed so callers can reach the shimmer view directly, since this binding has no variables.
   */
  public final ShimmerLayout shimmerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemPromotionSceletonBinding(Object _bindingComponent, View _root,
      ShimmerLayout shimmerLayout) {
    // Passes 0 observable local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }

    public static ItemPromotionSceletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPromotionSceletonBinding>inflateInternal(inflater, R.layout.item_promotion_sceleton, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromotionSceletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached; the caller adds the view.
        return inflate(inflater, null, false);
    }

    public static ItemPromotionSceletonBinding bind(@NonNull View view) {
        return (ItemPromotionSceletonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_promotion_sceleton);
    }
}
