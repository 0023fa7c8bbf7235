/*
 * Wraps a layout whose root is a FrameLayout and exposes no child views; bind rejects a null view
 * with a NullPointerException naming the parameter, and a root of any other type fails the cast.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemShoppingListLinkBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ItemShoppingListLinkBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemShoppingListLinkBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemShoppingListLinkBinding((FrameLayout) rootView);
  }
}
