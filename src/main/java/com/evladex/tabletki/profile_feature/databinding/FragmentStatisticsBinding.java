package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * Binds the statistics screen: an included header, a tab strip and a pager.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ItemHeaderBinding headerBinding;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  public FragmentStatisticsBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ItemHeaderBinding headerBinding, ViewPager viewPager,
      TabLayout tabLayout) {
    // One observable local field, which the implementation uses for the included header at local
    // id 0.
    super(_bindingComponent, _root, 1);
    this.constraintLayout = constraintLayout;
    this.headerBinding = headerBinding;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
