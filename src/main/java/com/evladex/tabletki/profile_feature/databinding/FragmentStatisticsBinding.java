/*
 * Declares the abstract binding for fragment_statistics: an included header binding, a view pager,
 * a tab layout, and a ConstraintLayout exposed as btnShare. Static inflate and bind methods create
 * it through the default binding component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  public final ConstraintLayout btnShare;

  public final ItemHeaderBinding headerBinding;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  public FragmentStatisticsBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ItemHeaderBinding headerBinding, ViewPager viewPager,
      TabLayout tabLayout) {
    // One local observable slot, which the implementation's onFieldChange handles as id 0.
    super(_bindingComponent, _root, 1);
    // The constraintLayout argument is stored under the name btnShare.
    this.btnShare = constraintLayout;
    this.headerBinding = headerBinding;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_statistics.
        return (FragmentStatisticsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statistics);
    }
}
