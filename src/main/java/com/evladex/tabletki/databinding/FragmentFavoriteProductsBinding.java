/*
 * Exposes the views of the fragment_favorite_products layout as final fields and keeps the
 * FavoriteProductsViewModel that the layout's expressions read. Callers obtain an instance through
 * inflate or bind, then hand a view model to setViewModel. The subclass stores it in mViewModel,
 * marks bindings dirty and recomputes the views on the next pass. The layout holds three lists
 * (favorite, reservation and viewed products), an empty-list block, a progress bar and section
 * titles, all under a nested scroll view.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.R;
import com.evladex.tabletki.offline.favorite_products.FavoriteProductsViewModel;

/**
 * Abstract. The concrete subclass supplies setViewModel and the logic that writes computed values
 * into these views.
 */
public abstract class FragmentFavoriteProductsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavorite;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFavoriteProducts;

  @NonNull
  public final RecyclerView rvReservation;

  @NonNull
  public final RecyclerView rvViewedProducts;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleFavoriteItems;

  @NonNull
  public final TextView tvTitleItemFromReservation;

  @NonNull
  public final TextView tvTitleViewData;

  /**
   * A plain View whose visibility follows the view model's offline flag in the subclass.
   */
  @NonNull
  public final View view;

  @Bindable
  protected FavoriteProductsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the base class can watch; the subclass passes 1.
   */
  protected FragmentFavoriteProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavorite, LinearLayout llEmptyList,
      NestedScrollView nestedScrollView, ProgressBar progressBar,
      RecyclerView rvFavoriteProducts, RecyclerView rvReservation, RecyclerView rvViewedProducts,
      TextView tvDescription, TextView tvTitleFavoriteItems, TextView tvTitleItemFromReservation,
      TextView tvTitleViewData, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavorite = clFavorite;
    this.llEmptyList = llEmptyList;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvFavoriteProducts = rvFavoriteProducts;
    this.rvReservation = rvReservation;
    this.rvViewedProducts = rvViewedProducts;
    this.tvDescription = tvDescription;
    this.tvTitleFavoriteItems = tvTitleFavoriteItems;
    this.tvTitleItemFromReservation = tvTitleItemFromReservation;
    this.tvTitleViewData = tvTitleViewData;
    this.view = view;
  }

  /**
   * A null argument is accepted. Each expression that reads the view model then falls back to its
   * null path: false flags and no observable to watch.
   */
  public abstract void setViewModel(@Nullable FavoriteProductsViewModel viewModel);

  @Nullable
  public FavoriteProductsViewModel getViewModel() {
    // Stays null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentFavoriteProductsBinding>inflateInternal(inflater, R.layout.fragment_favorite_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<FragmentFavoriteProductsBinding>inflateInternal(inflater, R.layout.fragment_favorite_products, null, false, component);
  }

  public static FragmentFavoriteProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_favorite_products layout, since the
    // base bind resolves the binding by that layout id.
    return (FragmentFavoriteProductsBinding)bind(component, view, R.layout.fragment_favorite_products);
  }
}
