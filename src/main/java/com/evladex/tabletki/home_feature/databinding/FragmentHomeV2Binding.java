/*
 * Holds the view references of the fragment_home_v2 layout, including three included
 * item_menu_style_1 bindings, and a HomeViewModel slot whose setter a subclass provides. inflate
 * passes the layout id to DataBindingUtil.inflate, which returns the binding for that layout.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.view_pagers.AutoSizedViewPager;
import com.evladex.tabletki.home_feature.home.HomeViewModel;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  public static final int NONE = 0;

  public final Button button1;

  public final Button btnSingIn;

  public final Button btnSingUp;

  public final Button btnGivePermissions;

  public final CardView cardHowToEconomy;

  public final CardView cardHowToEconomyImage;

  public final ImageView imageView1;

  public final ImageView ivBarcodeScan;

  /**
   * Each menu item is the full child binding of its included layout, not a plain view.
   */
  public final ItemMenuStyle1Binding menuItem1;

  public final ItemMenuStyle1Binding menuItem2;

  public final ItemMenuStyle1Binding menuItem3;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView etSearch;

  public final TextView tvNotification;

  public final TextView tv3;

  public final TextView welcomeText;

  public final AutoSizedViewPager viewPager;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  /**
   * getViewModel returns this field as is, so it is null until a model is stored.
   */
  public HomeViewModel mViewModel;

  public FragmentHomeV2Binding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      Button button1, Button btnSingIn, Button btnSingUp, Button btnGivePermissions, CardView cardHowToEconomy,
      CardView cardHowToEconomyImage, ConstraintLayout layout1, ConstraintLayout layout2, TextView etSearch,
      ImageView imageView1, ItemMenuStyle1Binding menuItem1, ItemMenuStyle1Binding menuItem2,
      ItemMenuStyle1Binding menuItem3, ImageView ivBarcodeScan, RecyclerView recyclerView,
      Toolbar toolbar, TextView tvNotification, TextView tv3, TextView welcomeText,
      AutoSizedViewPager viewPager) {
    // 8 is the number of local observable fields a subclass may register.
    super(_bindingComponent, _root, 8);
    this.button1 = button1;
    this.btnSingIn = btnSingIn;
    this.btnSingUp = btnSingUp;
    this.btnGivePermissions = btnGivePermissions;
    this.cardHowToEconomy = cardHowToEconomy;
    this.cardHowToEconomyImage = cardHowToEconomyImage;
    this.imageView1 = imageView1;
    this.ivBarcodeScan = ivBarcodeScan;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.etSearch = etSearch;
    this.tvNotification = tvNotification;
    this.tv3 = tv3;
    this.welcomeText = welcomeText;
    this.viewPager = viewPager;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the model in mViewModel, since getViewModel reads only
   * that field.
   */
  public abstract void setViewModel(HomeViewModel viewModel);

  /**
   * Unlike the defectives binding, this uses DataBindingUtil.inflate without naming a component,
   * and its result is returned as this type.
   */
  public static FragmentHomeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.evladex.tabletki.home_feature.R.layout.fragment_home_v2, root, attachToRoot);
  }
}
