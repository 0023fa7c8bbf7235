/*
 * Binds the fragment_your_list layout. It holds typed references to the layout's views and two
 * bindable variables: a YourListViewModel and an ObservableBoolean offline flag. The abstract
 * setters are implemented by a subclass, which turns the variables into view state. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding and
 * DataBindingUtil. Callers inflate or bind first and then set the two variables.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.where_is_feature.R;
import com.evladex.tabletki.where_is_feature.your_list.YourListViewModel;

public abstract class FragmentYourListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final TextView btnWhereIs;

  @NonNull
  public final ConstraintLayout constraintLayoutRecyclerView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RecyclerView rvYourList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription3;

  /**
   * Written only by the subclass's setter; getViewModel returns null until that setter has run.
   */
  @Bindable
  protected YourListViewModel mViewModel;

  /**
   * Written only by the subclass's setIsOffline; until then getIsOffline returns null.
   */
  @Bindable
  protected ObservableBoolean mIsOffline;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots this
   * binding watches.
   */
  protected FragmentYourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnLayout, TextView btnWhereIs,
      ConstraintLayout constraintLayoutRecyclerView, TextView etSearch, RecyclerView rvYourList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvDescription, TextView tvDescription3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnWhereIs = btnWhereIs;
    this.constraintLayoutRecyclerView = constraintLayoutRecyclerView;
    this.etSearch = etSearch;
    this.rvYourList = rvYourList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescription = tvDescription;
    this.tvDescription3 = tvDescription3;
  }

  public abstract void setViewModel(@Nullable YourListViewModel viewModel);

  @Nullable
  public YourListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsOffline(@Nullable ObservableBoolean isOffline);

  @Nullable
  public ObservableBoolean getIsOffline() {
    return mIsOffline;
  }

  /**
   * root supplies the parent for the inflated layout, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static FragmentYourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourListBinding>inflateInternal(inflater, R.layout.fragment_your_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not added to
   * any parent.
   */
  @NonNull
  public static FragmentYourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYourListBinding>inflateInternal(inflater, R.layout.fragment_your_list, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from fragment_your_list, since the result is
   * cast to this binding type.
   */
  public static FragmentYourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYourListBinding)bind(component, view, R.layout.fragment_your_list);
  }
}
