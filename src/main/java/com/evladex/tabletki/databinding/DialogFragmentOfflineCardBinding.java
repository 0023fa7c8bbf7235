/*
 * Gives typed access to the five views of the dialog_fragment_offline_card layout: an app bar, an
 * image, tabs, a title text and a view pager. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the base bind with that one layout id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. No
 * layout variable is declared, so there is no view model setter or getter.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.R;

/**
 * Abstract: the object that inflate and bind return is a concrete subclass, and callers only see
 * it through this type.
 */
public abstract class DialogFragmentOfflineCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The caller locates each view and hands it in. _localFieldCount tells the base class how many
   * observable slots to keep for watched fields.
   */
  protected DialogFragmentOfflineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView image, TabLayout tabs, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.image = image;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogFragmentOfflineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOfflineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DialogFragmentOfflineCardBinding>inflateInternal(inflater, R.layout.dialog_fragment_offline_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentOfflineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOfflineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogFragmentOfflineCardBinding>inflateInternal(inflater, R.layout.dialog_fragment_offline_card, null, false, component);
  }

  public static DialogFragmentOfflineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentOfflineCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_fragment_offline_card layout, since
    // the base bind looks up the binding by that layout id.
    return (DialogFragmentOfflineCardBinding)bind(component, view, R.layout.dialog_fragment_offline_card);
  }
}
