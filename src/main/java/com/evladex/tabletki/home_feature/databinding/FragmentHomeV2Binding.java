package com.evladex.tabletki.home_feature.databinding;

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

/**
 * Binding for the home screen: three included menu rows, buttons, cards, a toolbar, a list and an
 * auto-sized pager, plus a HomeViewModel variable.
 */
public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  public static final int NONE = 0;

  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final Button button4;

  public final CardView card1;

  public final CardView card2;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ItemMenuStyle1Binding menuItem1;

  public final ItemMenuStyle1Binding menuItem2;

  public final ItemMenuStyle1Binding menuItem3;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final AutoSizedViewPager viewPager;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  public HomeViewModel mViewModel;

  /**
   * Parameters come in a different order than the fields are declared, and callers must pass views
   * in this order. Several parameters share a type, so a swapped argument would still compile.
   */
  public FragmentHomeV2Binding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      Button button1, Button button2, Button button3, Button button4, CardView card1,
      CardView card2, ConstraintLayout layout1, ConstraintLayout layout2, TextView textView1,
      ImageView imageView1, ItemMenuStyle1Binding menuItem1, ItemMenuStyle1Binding menuItem2,
      ItemMenuStyle1Binding menuItem3, ImageView imageView2, RecyclerView recyclerView,
      Toolbar toolbar, TextView textView2, TextView textView3, TextView textView4,
      AutoSizedViewPager viewPager) {
    // Reserves eight observed-field slots for the subclass's field registrations.
    super(_bindingComponent, _root, 8);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.card1 = card1;
    this.card2 = card2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewPager = viewPager;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  public abstract void setViewModel(HomeViewModel viewModel);
}
