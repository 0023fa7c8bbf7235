/*
 * Inflates or wraps item_horizontal_block and exposes its root frame and the row container found
 * by id. inflate never lets the inflater attach the view. It adds the view to parent itself only
 * when attachToParent is true, then hands the view to bind.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.marketing_data_module.R;

/**
 * View binding of item_horizontal_block: a padded root holding a horizontally scrolling row of
 * images (container).
 */
public final class ItemHorizontalBlockBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout paddingView;

  public final LinearLayout container;

  private ItemHorizontalBlockBinding(FrameLayout rootView, LinearLayout container) {
    this.rootView = rootView;
    // paddingView is the same object as rootView, so padding set through either one applies to the
    // root frame.
    this.paddingView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHorizontalBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout parameters from parent while leaving
    // the add to the next step.
    View root = inflater.inflate(R.layout.item_horizontal_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHorizontalBlockBinding bind(View rootView) {
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemHorizontalBlockBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.container));
  }
}
