/*
 * Wraps the horizontal list layout, whose root is itself the RecyclerView, so rootView and
 * recyclerView hold the same object. inflate builds the view and bind wraps a view that already
 * exists.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import com.evladex.tabletki.marketing_data_module.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSimpleImageHorizontalScrollBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public ItemSimpleImageHorizontalScrollBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSimpleImageHorizontalScrollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent's layout params apply; the view is added below
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_image_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the view is not a RecyclerView.
   */
  public static ItemSimpleImageHorizontalScrollBinding bind(View rootView) {
    // The root is the list itself.
    return new ItemSimpleImageHorizontalScrollBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
