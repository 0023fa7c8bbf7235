/*
 * Declares the view-holding base of the search result screen's binding. It holds the app bar,
 * coordinator, search and back buttons, progress bar, two lists and a title, plus the
 * SearchResultViewModel that a subclass stores through setViewModel. inflate creates the concrete
 * binding for fragment_search_result through the data binding runtime with the default component.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evladex.tabletki.catalog_feature.R;
import com.evladex.tabletki.catalog_feature.search_result.SearchResultViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SearchResultViewModel mViewModel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters run in a different order than the field declarations (coordinator second,
   * searchButton before backButton), so positional callers must follow this list.
   */
  public FragmentSearchResultBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, TextView searchButton,
      ImageButton backButton, ProgressBar progressBar, RecyclerView rvCards,
      RecyclerView rvHorizontal, TextView titleView) {
    // Two observable slots are reserved for the subclass.
    super(_bindingComponent, _root, 2);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.searchButton = searchButton;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.rvCards = rvCards;
    this.rvHorizontal = rvHorizontal;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

  @Nullable
  public SearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
