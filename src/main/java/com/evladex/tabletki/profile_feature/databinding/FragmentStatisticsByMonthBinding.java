package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.UserStatisticsDomain;
import com.evladex.tabletki.graphs_feature.horizontal_charts.HorizontalChartsView;

/**
 * Binds the month chart. Statistics, month and year arrive through the abstract setters below and
 * may be null, since month and year are boxed Integer values.
 */
public abstract class FragmentStatisticsByMonthBinding extends ViewDataBinding {
  public UserStatisticsDomain.UserStatistics mStatistics;

  public Integer mMonth;

  public Integer mYear;

  public final HorizontalChartsView chartsView;

  public final NestedScrollView scrollView;

  public FragmentStatisticsByMonthBinding(Object _bindingComponent, View _root,
      HorizontalChartsView chartsView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, 0);
    this.chartsView = chartsView;
    this.scrollView = scrollView;
  }

  public abstract void setMonth(Integer month);

  public abstract void setStatistics(UserStatisticsDomain.UserStatistics statistics);

  public abstract void setYear(Integer year);
}
