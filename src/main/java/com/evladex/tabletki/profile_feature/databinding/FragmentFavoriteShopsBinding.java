/*
 * Declares the typed holder for the fragment_favorite_shops layout. It exposes that layout's views
 * as final fields, and it holds two bindable variables, offline and viewModel. Their setters are
 * abstract, and FragmentFavoriteShopsBindingImpl implements them by marking the state dirty and
 * scheduling a rebind. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which returns the concrete binding for that layout. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.profile_feature.R;
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsViewModel;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class FragmentFavoriteShopsBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Boxed and nullable. The implementation reads it through safeUnbox, so null acts as false
   * (online).
   */
  @Bindable
  protected Boolean mOffline;

  @Bindable
  protected FavoriteShopsViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots the base class uses to watch observable objects; the
   * implementation passes 2.
   */
  protected FragmentFavoriteShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeaderBinding header, LinearLayout llEmptyList, LinearLayout llTitle, RecyclerView rv,
      TextView tvDescription, TextView tvTitle, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llEmptyList = llEmptyList;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * The getter below only returns the last stored value; views change only after the rebind that
   * the implementation's setter requests.
   */
  public abstract void setOffline(@Nullable Boolean offline);

  @Nullable
  public Boolean getOffline() {
    return mOffline;
  }

  public abstract void setViewModel(@Nullable FavoriteShopsViewModel viewModel);

  @Nullable
  public FavoriteShopsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_favorite_shops and returns the binding attached to the new view
    // tree.
    return ViewDataBinding.<FragmentFavoriteShopsBinding>inflateInternal(inflater, R.layout.fragment_favorite_shops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_* attributes have no parent to resolve against
    // until the view is added somewhere.
    return ViewDataBinding.<FragmentFavoriteShopsBinding>inflateInternal(inflater, R.layout.fragment_favorite_shops, null, false, component);
  }

  public static FragmentFavoriteShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a view tree inflated from fragment_favorite_shops.
    return (FragmentFavoriteShopsBinding)bind(component, view, R.layout.fragment_favorite_shops);
  }
}
