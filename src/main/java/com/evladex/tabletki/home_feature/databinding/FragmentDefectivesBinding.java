/*
 * Holds the view references and the DefectivesViewModel slot for the defectives screen, with
 * static helpers that inflate or bind the fragment_defectives layout. setViewModel is left to a
 * subclass, which turns model changes into view updates.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.home_feature.defectives.DefectivesViewModel;

public abstract class FragmentDefectivesBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView firstText;

  public final TextView tvTitleHeader;

  public final ViewPager viewPager;

  public DefectivesViewModel mViewModel;

  public FragmentDefectivesBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TabLayout tabLayout, TextView firstText, TextView tvTitleHeader,
      ViewPager viewPager) {
    // The 2 is the number of local observable fields a subclass may register.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.tvTitleHeader = tvTitleHeader;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model in mViewModel, which getViewModel returns as is.
   */
  public abstract void setViewModel(DefectivesViewModel viewModel);

  public DefectivesViewModel getViewModel() {
    return mViewModel;
  }

    /**
     * Both helpers use the default DataBindingComponent; bind expects a view from the
     * fragment_defectives layout and casts the result to this type.
     */
    public static FragmentDefectivesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDefectivesBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.fragment_defectives, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDefectivesBinding bind(View view) {
        return (FragmentDefectivesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.fragment_defectives);
    }
}
