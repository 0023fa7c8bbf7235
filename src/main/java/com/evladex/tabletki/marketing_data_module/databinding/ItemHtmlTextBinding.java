/*
 * Inflates or wraps item_html_text and keeps its LinearLayout root and the two text views found by
 * id. inflate adds the row to parent only when attachToParent is true, then delegates to bind.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.marketing_data_module.R;

/**
 * View binding of item_html_text: the row and its two text views; the HTML goes into the second.
 */
public final class ItemHtmlTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  private ItemHtmlTextBinding(LinearLayout rootView, TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHtmlTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_html_text, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHtmlTextBinding bind(View rootView) {
    // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ItemHtmlTextBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.firstTextView),
        (TextView) rootView.findViewById(R.id.secondTextView));
  }
}
