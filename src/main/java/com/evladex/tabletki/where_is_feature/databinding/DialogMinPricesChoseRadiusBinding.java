package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding that keeps only the root ConstraintLayout. getRoot returns that same layout as a
 * plain View.
 */
public final class DialogMinPricesChoseRadiusBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public final ConstraintLayout root;

  public DialogMinPricesChoseRadiusBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout buttonClear, @NonNull ConstraintLayout buttonSelect,
      @NonNull ImageButton buttonClose, @NonNull TextView textRadiusValue,
      @NonNull TextView topText) {
    this.root = root;
  }

}
