/*
 * Inflates or wraps item_image_slider and exposes the spacer, the ViewPager2 pager and the
 * TabLayout under a FrameLayout root, all looked up by id in bind. inflate adds the view to parent
 * itself only when attachToParent is true.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evladex.tabletki.marketing_data_module.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of item_image_slider: a spacer view (paddingView) under the slide pager and its
 * page indicator.
 */
public final class ItemImageSliderBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Typed as a plain View, so it is fetched without a cast and any kind of view in the layout
   * fits.
   */
  public final View paddingView;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  private ItemImageSliderBinding(FrameLayout rootView, View paddingView, ViewPager2 pager,
      TabLayout tabLayout) {
    this.rootView = rootView;
    this.paddingView = paddingView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemImageSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout parameters, and the add
    // happens on the next line when asked for.
    View root = inflater.inflate(R.layout.item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageSliderBinding bind(View rootView) {
    return new ItemImageSliderBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.paddingView),
        (ViewPager2) rootView.findViewById(R.id.pager),
        (TabLayout) rootView.findViewById(R.id.tabLayout));
  }
}
