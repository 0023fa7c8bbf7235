/*
 * Exposes the views of the fragment_about_shop layout as typed fields, together with two bindable
 * variables: an AboutShopViewModel and an ObservableBoolean offline flag. Callers inflate or bind
 * the layout through the static factories, then pass the view model and the offline flag to the
 * abstract setters, which a subclass implements. The getters simply return whatever is held in the
 * protected fields.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.where_is_feature.R;
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel;

/**
 * Eighteen final view fields are fixed at construction; only the two protected bindable fields can
 * change afterwards.
 */
public abstract class FragmentAboutShopBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final LinearLayout imagesViewPagerLayout;

  @NonNull
  public final TabLayout imagesViewPagerTabLayout;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContractor;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEdrpou;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvRout;

  @NonNull
  public final TextView tvSaveToFavoriteShops;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitingOrder;

  @NonNull
  public final TextView tvWorkWithGenerator;

  @Bindable
  protected AboutShopViewModel mViewModel;

  /**
   * Because the flag is an ObservableBoolean, its value can change without another setIsOffline
   * call; the field is null until assigned.
   */
  @Bindable
  protected ObservableBoolean mIsOffline;

  /**
   * The view arguments arrive in the order listed here, so a subclass must pass its looked-up
   * views in exactly this sequence.
   */
  protected FragmentAboutShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imagesViewPager, LinearLayout imagesViewPagerLayout,
      TabLayout imagesViewPagerTabLayout, ImageButton ivCancel, ImageView ivMap, ImageView ivPhone,
      TextView tvAddress, TextView tvContractor, TextView tvDistance, TextView tvEdrpou,
      TextView tvOpenTime, TextView tvPhone, TextView tvPhone2, TextView tvRout,
      TextView tvSaveToFavoriteShops, TextView tvTitle, TextView tvWaitingOrder,
      TextView tvWorkWithGenerator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesViewPager = imagesViewPager;
    this.imagesViewPagerLayout = imagesViewPagerLayout;
    this.imagesViewPagerTabLayout = imagesViewPagerTabLayout;
    this.ivCancel = ivCancel;
    this.ivMap = ivMap;
    this.ivPhone = ivPhone;
    this.tvAddress = tvAddress;
    this.tvContractor = tvContractor;
    this.tvDistance = tvDistance;
    this.tvEdrpou = tvEdrpou;
    this.tvOpenTime = tvOpenTime;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvRout = tvRout;
    this.tvSaveToFavoriteShops = tvSaveToFavoriteShops;
    this.tvTitle = tvTitle;
    this.tvWaitingOrder = tvWaitingOrder;
    this.tvWorkWithGenerator = tvWorkWithGenerator;
  }

  /**
   * Abstract, so storing the view model and updating views happen in the concrete binding; this
   * class never assigns mViewModel itself.
   */
  public abstract void setViewModel(@Nullable AboutShopViewModel viewModel);

  @Nullable
  public AboutShopViewModel getViewModel() {
    // Returns the field directly, so it is null unless the subclass has written mViewModel.
    return mViewModel;
  }

  /**
   * The capitalised parameter name stands as it is; getIsOffline reads back only what the subclass
   * stores in mIsOffline.
   */
  public abstract void setIsOffline(@Nullable ObservableBoolean IsOffline);

  @Nullable
  public ObservableBoolean getIsOffline() {
    return mIsOffline;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentAboutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflateInternal calls pass the fragment_about_shop resource id so the library creates the
   * matching binding subclass; the extra component argument is forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutShopBinding>inflateInternal(inflater, R.layout.fragment_about_shop, root, attachToRoot, component);
  }

  /**
   * Root-less form: the inflated view is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentAboutShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutShopBinding>inflateInternal(inflater, R.layout.fragment_about_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about_shop rather than inflating a new one.
   */
  public static FragmentAboutShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from fragment_about_shop; the library picks the binding
    // class from the layout id.
    return (FragmentAboutShopBinding)bind(component, view, R.layout.fragment_about_shop);
  }
}
