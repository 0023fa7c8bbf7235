/*
 * Declares the abstract binding for fragment_statistics_costs: a scroll view, an
 * AutoResizeTextView for the costs total, and a single UserStatistics variable. setStatistics is
 * left to the concrete subclass, which records the value and schedules the rebind that writes it
 * into the views. inflate and bind go through the default binding component.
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

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.core.domain.UserStatisticsDomain;

public abstract class FragmentStatisticsCostsBinding extends ViewDataBinding {
  /**
   * Read by executeBindings on each pass. When it is null, the chart is left untouched and the
   * text shows a zero sum.
   */
  public UserStatisticsDomain.UserStatistics mStatistics;

  public final NestedScrollView scrollView;

  public final AutoResizeTextView costsText;

  public FragmentStatisticsCostsBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, AutoResizeTextView costsText) {
    // Zero local observables, so a new statistics value is seen only through setStatistics.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.costsText = costsText;
  }

  public abstract void setStatistics(UserStatisticsDomain.UserStatistics statistics);

    @NonNull
    public static FragmentStatisticsCostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStatisticsCostsBinding>inflateInternal(inflater, R.layout.fragment_statistics_costs, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStatisticsCostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsCostsBinding bind(@NonNull View view) {
        return (FragmentStatisticsCostsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statistics_costs);
    }
}
