/*
 * Declares the abstract binding for fragment_statistics_by_month. It exposes a horizontal charts
 * view and a scroll view and holds three layout variables: a UserStatistics value, a month and a
 * year. The setters are abstract, so a concrete subclass decides how each value reaches the views;
 * the static inflate and bind methods use the default binding component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.UserStatisticsDomain;
import com.evladex.tabletki.graphs_feature.horizontal_charts.HorizontalChartsView;

public abstract class FragmentStatisticsByMonthBinding extends ViewDataBinding {
  /**
   * Current statistics variable; null until it is set.
   */
  public UserStatisticsDomain.UserStatistics mStatistics;

  /**
   * Month and year are boxed Integers, so either one can be null when it has not been provided.
   */
  public Integer mMonth;

  public Integer mYear;

  public final HorizontalChartsView chartsView;

  public final NestedScrollView scrollView;

  public FragmentStatisticsByMonthBinding(Object _bindingComponent, View _root,
      HorizontalChartsView chartsView, NestedScrollView scrollView) {
    // No local observables are registered for this layout, so values change only through the
    // setters.
    super(_bindingComponent, _root, 0);
    this.chartsView = chartsView;
    this.scrollView = scrollView;
  }

  public abstract void setMonth(Integer month);

  public abstract void setStatistics(UserStatisticsDomain.UserStatistics statistics);

  public abstract void setYear(Integer year);

    @NonNull
    public static FragmentStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStatisticsByMonthBinding>inflateInternal(inflater, R.layout.fragment_statistics_by_month, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStatisticsByMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsByMonthBinding bind(@NonNull View view) {
        return (FragmentStatisticsByMonthBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statistics_by_month);
    }
}
