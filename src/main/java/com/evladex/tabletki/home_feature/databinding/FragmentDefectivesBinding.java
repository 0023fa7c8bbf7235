package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.home_feature.defectives.DefectivesViewModel;

/**
 * Binding for the defectives screen, exposing its list, tabs, pager and two text views. The 2
 * passed to super reserves two observed-field slots, which the subclass uses for viewModel.isEmpty
 * and viewModel.isLoading.
 */
public abstract class FragmentDefectivesBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final ViewPager viewPager;

  public DefectivesViewModel mViewModel;

  public FragmentDefectivesBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TabLayout tabLayout, TextView firstText, TextView secondText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(DefectivesViewModel viewModel);
}
