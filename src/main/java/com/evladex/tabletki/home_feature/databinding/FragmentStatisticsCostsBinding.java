/*
 * Declares the view fields and the bindable user-statistics variable of the costs statistics
 * layout, plus static factories that inflate or bind that layout. Each view field is set once by
 * the constructor from views a concrete subclass extracts, and setUserStatistic is abstract so the
 * subclass decides how the value reaches the views. The factory overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil's default component. Those in turn
 * call ViewDataBinding with R.layout.fragment_statistics_costs.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics;
import com.evladex.tabletki.home_feature.R;

public abstract class FragmentStatisticsCostsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clOrdersPrice;

  @NonNull
  public final ConstraintLayout clSaving;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivPig;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGrn;

  @NonNull
  public final TextView tvOrderGrn;

  @NonNull
  public final AutoResizeTextView tvOrderPrice;

  @NonNull
  public final AutoResizeTextView tvPrice;

  @NonNull
  public final AutoResizeTextView tvSaving;

  @NonNull
  public final AutoResizeTextView tvTitleOrdersPrice;

  @Bindable
  protected UserStatistics mUserStatistic;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the costs Impl passes
   * 0. The views are stored in exactly the argument order below, so a subclass must pass each view
   * in the position matching its type.
   */
  protected FragmentStatisticsCostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout clOrdersPrice, ConstraintLayout clSaving,
      ImageView ivCurrency, ImageView ivPig, NestedScrollView nestedScrollView, TextView tv1,
      TextView tvGrn, TextView tvOrderGrn, AutoResizeTextView tvOrderPrice,
      AutoResizeTextView tvPrice, AutoResizeTextView tvSaving, AutoResizeTextView tvTitleOrdersPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.clOrdersPrice = clOrdersPrice;
    this.clSaving = clSaving;
    this.ivCurrency = ivCurrency;
    this.ivPig = ivPig;
    this.nestedScrollView = nestedScrollView;
    this.tv1 = tv1;
    this.tvGrn = tvGrn;
    this.tvOrderGrn = tvOrderGrn;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvSaving = tvSaving;
    this.tvTitleOrdersPrice = tvTitleOrdersPrice;
  }

  /**
   * Implementations must store the value in mUserStatistic, because getUserStatistic returns that
   * field and nothing else.
   */
  public abstract void setUserStatistic(@Nullable UserStatistics UserStatistic);

  @Nullable
  public UserStatistics getUserStatistic() {
    return mUserStatistic;
  }

  @NonNull
  public static FragmentStatisticsCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // at once or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsCostsBinding>inflateInternal(inflater, R.layout.fragment_statistics_costs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsCostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentStatisticsCostsBinding>inflateInternal(inflater, R.layout.fragment_statistics_costs, null, false, component);
  }

  @NonNull
  public static FragmentStatisticsCostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsCostsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one. The cast
    // relies on the binding registered for R.layout.fragment_statistics_costs being a
    // FragmentStatisticsCostsBinding.
    return (FragmentStatisticsCostsBinding)bind(component, view, R.layout.fragment_statistics_costs);
  }
}
