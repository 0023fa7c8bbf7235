/*
 * Wraps the compare-price dialog's views and its ConstraintLayout root. inflate creates the layout
 * and passes it to bind, which looks up each view by id once. It also wraps the included header in
 * its own ItemHeaderBinding, so the toolbar's views are reached through that nested binding rather
 * than as fields here.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.where_is_feature.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * View binding of dialog_compare_price: the header, the map frame with its zoom buttons and
 * shimmer, the pharmacies row and the product list.
 */
public final class DialogComparePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: its root is the view with id toolbar inside this layout.
   */
  @NonNull
  public final ItemHeaderBinding toolbar;

  @NonNull
  public final FrameLayout mapframe;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout receiptDetailsLinearLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private DialogComparePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHeaderBinding toolbar, @NonNull FrameLayout mapframe,
      @NonNull ShimmerLayout shimmerLayout, @NonNull ImageView ivZoom, @NonNull ImageView ivZoomIn,
      @NonNull ImageView ivZoomOut, @NonNull LinearLayout receiptDetailsLinearLayout,
      @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mapframe = mapframe;
    this.shimmerLayout = shimmerLayout;
    this.ivZoom = ivZoom;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.receiptDetailsLinearLayout = receiptDetailsLinearLayout;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComparePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComparePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root itself. It is added to
    // parent below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_compare_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComparePriceBinding bind(@NonNull View rootView) {
    // The lookups are passed in the constructor's parameter order. Three ImageViews come in a row
    // (ivZoom, ivZoomIn, ivZoomOut), so swapping them would compile but wire the wrong buttons.
    // The root must be a ConstraintLayout, or the cast throws.
    return new DialogComparePriceBinding((ConstraintLayout) rootView,
        ItemHeaderBinding.bind(rootView.findViewById(R.id.toolbar)),
        (FrameLayout) rootView.findViewById(R.id.mapframe),
        (ShimmerLayout) rootView.findViewById(R.id.shimmerLayout),
        (ImageView) rootView.findViewById(R.id.ivZoom),
        (ImageView) rootView.findViewById(R.id.ivZoomIn),
        (ImageView) rootView.findViewById(R.id.ivZoomOut),
        (LinearLayout) rootView.findViewById(R.id.receiptDetailsLinearLayout),
        (RecyclerView) rootView.findViewById(R.id.productsRecyclerView));
  }
}
