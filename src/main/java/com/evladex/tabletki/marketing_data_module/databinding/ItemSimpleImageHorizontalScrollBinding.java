package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no variables or rebinding. rootView and recyclerView are both
 * RecyclerViews, and getRoot returns rootView.
 */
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
}
