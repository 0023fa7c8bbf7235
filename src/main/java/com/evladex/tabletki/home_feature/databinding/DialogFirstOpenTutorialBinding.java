/*
 * View binding for the dialog_first_open_tutorial layout that exposes its two buttons, tab strip
 * and pager as final non-null fields. Callers get an instance from inflate, which builds a new
 * view tree, or from bind, which wraps an existing one. Both go through the data binding library's
 * default component.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogFirstOpenTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogFirstOpenTutorialBinding(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton, TabLayout tabLayout, ViewPager2 viewPager) {
    // Zero observed fields, so no change in observable data reaches this binding.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

    /**
     * The concrete object comes from the library's mapping for this layout, so inflateInternal
     * decides which implementation class is built.
     */
    public static DialogFirstOpenTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFirstOpenTutorialBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.dialog_first_open_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFirstOpenTutorialBinding bind(View view) {
        return (DialogFirstOpenTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.dialog_first_open_tutorial);
    }
}
