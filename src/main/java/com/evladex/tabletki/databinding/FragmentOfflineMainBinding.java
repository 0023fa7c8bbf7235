/*
 * Holds the views of the fragment_offline_main layout and the OfflineMainViewModel its expressions
 * read. The layout has a toolbar, tabs with a WrappingViewPager, a description, an icon, two
 * buttons and a SwipeRefreshLayout. Instances come from inflate or bind. The caller then passes a
 * view model to setViewModel, which the concrete subclass turns into a scheduled rebind that shows
 * or hides the tabs, description and pager.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.R;
import com.evladex.tabletki.offline.OfflineMainViewModel;

import xyz.santeri.wvp.WrappingViewPager;

/**
 * Abstract. The concrete subclass supplies setViewModel and writes computed values into these
 * views.
 */
public abstract class FragmentOfflineMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckConnection;

  @NonNull
  public final Button btnGoOffline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  /**
   * Its id comes from the core module's resources, not this module's R.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewPager from the xyz.santeri.wvp library; its visibility tracks the view model's preview
   * flag.
   */
  @NonNull
  public final WrappingViewPager viewPager;

  @Bindable
  protected OfflineMainViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount sets how many observables
   * the base class can watch; the subclass passes 1.
   */
  protected FragmentOfflineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckConnection, Button btnGoOffline, ImageView icon, ImageView ivIcon,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabs, Toolbar toolbarMain,
      ImageView toolbarTitle, TextView tvDescription, TextView tvDescription2, TextView tvTitle,
      WrappingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckConnection = btnCheckConnection;
    this.btnGoOffline = btnGoOffline;
    this.icon = icon;
    this.ivIcon = ivIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted. The preview flag then reads as false and the preview-dependent views are
   * shown.
   */
  public abstract void setViewModel(@Nullable OfflineMainViewModel viewModel);

  @Nullable
  public OfflineMainViewModel getViewModel() {
    // Stays null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentOfflineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentOfflineMainBinding>inflateInternal(inflater, R.layout.fragment_offline_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place getRoot() in a hierarchy itself.
    return ViewDataBinding.<FragmentOfflineMainBinding>inflateInternal(inflater, R.layout.fragment_offline_main, null, false, component);
  }

  public static FragmentOfflineMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_offline_main layout, since the base
    // bind resolves by that layout id.
    return (FragmentOfflineMainBinding)bind(component, view, R.layout.fragment_offline_main);
  }
}
