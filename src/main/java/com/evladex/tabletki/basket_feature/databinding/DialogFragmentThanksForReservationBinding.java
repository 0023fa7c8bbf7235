/*
 * Declares the binding for the thanks-for-reservation dialog layout. It holds that layout's views
 * that have ids as final fields, plus two bindable variables: a reservation count and an
 * OrderViewModel. The static inflate methods inflate the layout and bind it in one step, while
 * bind attaches to a view tree that is already inflated. Overloads without a component use
 * DataBindingUtil's default component. The setters are abstract, so the subclass decides how a new
 * value is stored and when views are refreshed; the getters only return the last stored value.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.custom_views.SocialButton;
import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.basket_feature.order.OrderViewModel;

public abstract class DialogFragmentThanksForReservationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToBasket;

  @NonNull
  public final Button btnGoToReserves;

  @NonNull
  public final SocialButton btnLogInByFacebook;

  @NonNull
  public final SocialButton btnLogInByGoogle;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final RecyclerView rvReserves;

  @NonNull
  public final TextView tvGoToMain;

  @NonNull
  public final TextView tvShare;

  /**
   * Holds the last value passed to setReservesCount and stays null until one is set.
   */
  @Bindable
  protected Integer mReservesCount;

  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * The view arguments come from the inflated layout, and _localFieldCount tells the base class
   * how many observable fields it watches.
   */
  protected DialogFragmentThanksForReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoToBasket, Button btnGoToReserves,
      SocialButton btnLogInByFacebook, SocialButton btnLogInByGoogle, Button btnRegister,
      RecyclerView rvReserves, TextView tvGoToMain, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToBasket = btnGoToBasket;
    this.btnGoToReserves = btnGoToReserves;
    this.btnLogInByFacebook = btnLogInByFacebook;
    this.btnLogInByGoogle = btnLogInByGoogle;
    this.btnRegister = btnRegister;
    this.rvReserves = rvReserves;
    this.tvGoToMain = tvGoToMain;
    this.tvShare = tvShare;
  }

  public abstract void setReservesCount(@Nullable Integer reservesCount);

  @Nullable
  public Integer getReservesCount() {
    return mReservesCount;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentThanksForReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths reach
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentThanksForReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentThanksForReservationBinding>inflateInternal(inflater, R.layout.dialog_fragment_thanks_for_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentThanksForReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentThanksForReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached from any
    // parent.
    return ViewDataBinding.<DialogFragmentThanksForReservationBinding>inflateInternal(inflater, R.layout.dialog_fragment_thanks_for_reservation, null, false, component);
  }

  public static DialogFragmentThanksForReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentThanksForReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gives bind this dialog's layout id and casts the result to this type.
    return (DialogFragmentThanksForReservationBinding)bind(component, view, R.layout.dialog_fragment_thanks_for_reservation);
  }
}
