/*
 * Abstract binding for the dialog_how_to_economy_image layout that exposes a pager, its tab strip
 * and a close button. It declares no variables and passes zero observed fields to the base class.
 * inflate creates the view tree and bind wraps an existing one, both through the default binding
 * component.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogHowToEconomyImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is pager, tab strip, close button, unlike the field order above; subclasses
   * must pass the views in this order.
   */
  public DialogHowToEconomyImageBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager, TabLayout tabLayout, ImageButton closeButton) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.closeButton = closeButton;
  }

    public static DialogHowToEconomyImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogHowToEconomyImageBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.dialog_how_to_economy_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHowToEconomyImageBinding bind(View view) {
        return (DialogHowToEconomyImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.dialog_how_to_economy_image);
    }
}
