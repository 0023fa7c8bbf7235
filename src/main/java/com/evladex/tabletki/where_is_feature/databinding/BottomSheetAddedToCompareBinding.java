/*
 * Wraps the added-to-compare sheet's three views and its LinearLayout root. inflate creates the
 * layout and hands it to bind, which looks up each view by id once.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.where_is_feature.R;

/**
 * View binding of bottom_sheet_added_to_compare: the pharmacies added to the comparison, a close
 * button and the compare button.
 */
public final class BottomSheetAddedToCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnComparePrices;

  private BottomSheetAddedToCompareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RecyclerView recyclerView,
      @NonNull Button btnComparePrices) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.btnComparePrices = btnComparePrices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddedToCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout itself and not the parent; it is added by
    // hand below when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_added_to_compare, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddedToCompareBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so bind works only on this layout's root view; any other
    // root type throws ClassCastException.
    return new BottomSheetAddedToCompareBinding((LinearLayout) rootView,
        (ImageButton) rootView.findViewById(R.id.btnClose),
        (RecyclerView) rootView.findViewById(R.id.recyclerView),
        (Button) rootView.findViewById(R.id.btnComparePrices));
  }
}
