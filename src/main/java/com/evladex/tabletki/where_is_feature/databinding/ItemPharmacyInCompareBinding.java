/*
 * Holds the inflated item_pharmacy_in_compare view with its name, address and remove icon, so
 * callers fill and wire one compare entry through these fields. inflate creates the view and
 * delegates to bind.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.where_is_feature.R;

/**
 * View binding of item_pharmacy_in_compare: a compared pharmacy's name and address and its remove
 * icon.
 */
public final class ItemPharmacyInCompareBinding implements ViewBinding {
  /**
   * Unlike the child views, the root is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView ivCancel;

  private ItemPharmacyInCompareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvAddress, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyInCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pharmacy_in_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyInCompareBinding bind(@NonNull View rootView) {
    // No presence check is made: any of the three ids not found under rootView leaves its field
    // null. A root that is not a ConstraintLayout fails the cast.
    return new ItemPharmacyInCompareBinding((ConstraintLayout) rootView,
        (TextView) rootView.findViewById(R.id.tvName),
        (TextView) rootView.findViewById(R.id.tvAddress),
        (ImageView) rootView.findViewById(R.id.ivCancel));
  }
}
