/*
 * Declares the views of the authorisation container: an included header binding, a tab layout and
 * a wrapping view pager. The constructor only stores them, and the static inflate and bind methods
 * obtain the concrete binding through the default DataBindingComponent.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

import xyz.santeri.wvp.WrappingViewPager;

public abstract class FragmentAuthorizationMainBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ItemHeaderBinding headerBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WrappingViewPager viewPager;

  public FragmentAuthorizationMainBinding(Object _bindingComponent, View _root,
      ItemHeaderBinding headerBinding, TabLayout tabLayout,
      WrappingViewPager viewPager) {
    // One observable slot is reserved for the subclass to register a field into.
    super(_bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

    @NonNull
    public static FragmentAuthorizationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAuthorizationMainBinding>inflateInternal(inflater, R.layout.fragment_authorization_main, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthorizationMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout params are not resolved against
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorizationMainBinding bind(@NonNull View view) {
        return (FragmentAuthorizationMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_authorization_main);
    }
}
