/*
 * Looks up the divider and text views of an inflated item_global_search_text row and holds them
 * for the code that fills the row; bind must be given that layout's root view.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.catalog_feature.R;

/**
 * View binding of item_global_search_text: one line of text under an optional divider.
 */
public final class ItemGlobalSearchTextBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final View dividerTop;
  public final TextView textView;

  private ItemGlobalSearchTextBinding(LinearLayout rootView, View dividerTop, TextView textView) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGlobalSearchTextBinding bind(View rootView) {
    // id always holds the id being looked up, so a failed lookup is reported by that view's name:
    // textView if the divider was found but the text was not.
    int id = R.id.dividerTop;
    View dividerTop = ViewBindings.findChildViewById(rootView, id);
    if (dividerTop != null) {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        // The root is cast to LinearLayout, so binding a root of any other type throws
        // ClassCastException.
        return new ItemGlobalSearchTextBinding((LinearLayout) rootView, dividerTop, textView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
