/*
 * Binds an already inflated "nothing found" row of global search by id: top divider, text, arrow
 * and bottom divider. There is no inflate method, so the caller inflates
 * item_global_search_empty_group and passes its root to bind. A lookup that finds nothing throws
 * at once with the resource name of the missing id.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.catalog_feature.R;

/**
 * View binding of item_global_search_empty_group: the "nothing found" row of global search, a text
 * between two dividers with an arrow.
 */
public final class ItemGlobalSearchEmptyGroupBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Typed as plain View, so any view with this id is accepted.
   */
  public final View dividerTop;
  public final TextView textView;
  public final ImageView ivArrow;
  public final View dividerBottom;

  private ItemGlobalSearchEmptyGroupBinding(LinearLayout rootView, View dividerTop, TextView textView,
      ImageView ivArrow, View dividerBottom) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.textView = textView;
    this.ivArrow = ivArrow;
    this.dividerBottom = dividerBottom;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run dividerTop, textView, ivArrow, dividerBottom, and id tracks the current one; if
   * ivArrow is absent the error names ivArrow and dividerBottom is never searched.
   */
  public static ItemGlobalSearchEmptyGroupBinding bind(View rootView) {
    int id = R.id.dividerTop;
    View dividerTop = ViewBindings.findChildViewById(rootView, id);
    if (dividerTop != null) {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        id = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow != null) {
          id = R.id.dividerBottom;
          View dividerBottom = ViewBindings.findChildViewById(rootView, id);
          if (dividerBottom != null) {
            // The cast needs rootView to be the layout's LinearLayout root; any other type throws
            // ClassCastException.
            return new ItemGlobalSearchEmptyGroupBinding((LinearLayout) rootView, dividerTop, textView,
                ivArrow, dividerBottom);
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName gives the package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
