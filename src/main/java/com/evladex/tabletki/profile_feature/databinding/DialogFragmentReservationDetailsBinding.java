/*
 * Typed view holder for the reservation details layout. It also holds one bindable variable,
 * `mIsOffline`, which is exposed through an abstract setter and a plain getter. `btnGooglePay`,
 * `header` and `reserve` are nested bindings for sub-layouts, not plain views. The subclass passes
 * them in through the constructor alongside the views. The static `inflate` and `bind` overloads
 * fill in `DataBindingUtil.getDefaultComponent()` when no component is given. Every path ends in
 * `inflateInternal` or `bind` with `R.layout.dialog_fragment_reservation_details`.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrolia.android.IxroliaWebView;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.profile_feature.R;

@SuppressWarnings("unchecked")
public abstract class DialogFragmentReservationDetailsBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so the button's own views are reached through it.
     */
    @NonNull
    public final PayWithGooglepayButtonBinding btnGooglePay;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final Button btnRepeat;

    @NonNull
    public final Button btnRepeatDelivery;

    /**
     * Typed only as `View`, so only base `View` calls are available on it.
     */
    @NonNull
    public final View btnRepeatView;

    @NonNull
    public final ConstraintLayout clReserve;

    @NonNull
    public final FrameLayout fragmentMap;

    /**
     * Nested binding for the header sub-layout. Its bindings are run and invalidated together with
     * this one by the subclass.
     */
    @NonNull
    public final ItemHeaderBinding header;

    @NonNull
    public final ImageView ivCreateRoute;

    @NonNull
    public final ImageView ivZoom;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding for the reservation item sub-layout, kept in step with this binding the same
     * way as `header`.
     */
    @NonNull
    public final ItemReservationBinding reserve;

    @NonNull
    public final LinearLayout reserveLines;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView totalPriceTitle;

    @NonNull
    public final TextView tvBack2;

    @NonNull
    public final TextView tvDeliveryPrice;

    @NonNull
    public final TextView tvDeliveryPriceTitle;

    @NonNull
    public final TextView tvNotificationOffline;

    @NonNull
    public final TextView tvPaymentStatus;

    @NonNull
    public final TextView tvSendReview;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * `view` and `view1` are plain `View`s, typed no more narrowly than that.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final IxroliaWebView webView;

  /**
   * Current offline flag. It stays null until `setIsOffline` runs and is read again on every
   * binding pass, so replacing it changes what the views show next time.
   */
  @Bindable
  protected ObservableBoolean mIsOffline;

  /**
   * Every argument is stored as given. `_localFieldCount` sets how many observable slots
   * `ViewDataBinding` reserves for the subclass.
   */
  protected DialogFragmentReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PayWithGooglepayButtonBinding btnGooglePay, Button btnPay,
      Button btnRepeat, Button btnRepeatDelivery, View btnRepeatView, ConstraintLayout clReserve,
      FrameLayout fragmentMap, ItemHeaderBinding header, ImageView ivCreateRoute, ImageView ivZoom,
      LinearLayout llStatus, ProgressBar progressBar, ItemReservationBinding reserve,
      LinearLayout reserveLines, SwipeRefreshLayout swipeRefreshLayout, TextView totalPriceTitle,
      TextView tvBack2, TextView tvDeliveryPrice, TextView tvDeliveryPriceTitle,
      TextView tvNotificationOffline, TextView tvPaymentStatus, TextView tvSendReview,
      TextView tvStatus, TextView tvTotalPrice, View view, View view1, IxroliaWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGooglePay = btnGooglePay;
    this.btnPay = btnPay;
    this.btnRepeat = btnRepeat;
    this.btnRepeatDelivery = btnRepeatDelivery;
    this.btnRepeatView = btnRepeatView;
    this.clReserve = clReserve;
    this.fragmentMap = fragmentMap;
    this.header = header;
    this.ivCreateRoute = ivCreateRoute;
    this.ivZoom = ivZoom;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.reserve = reserve;
    this.reserveLines = reserveLines;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalPriceTitle = totalPriceTitle;
    this.tvBack2 = tvBack2;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceTitle = tvDeliveryPriceTitle;
    this.tvNotificationOffline = tvNotificationOffline;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvSendReview = tvSendReview;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.view = view;
    this.view1 = view1;
    this.webView = webView;
  }

  /**
   * The implementation registers a listener on the new `ObservableBoolean` and schedules a rebind,
   * so callers only need to call this once per observable.
   */
  public abstract void setIsOffline(@Nullable ObservableBoolean isOffline);

  @Nullable
  public ObservableBoolean getIsOffline() {
    return mIsOffline;
  }

  @NonNull
    public static DialogFragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which stays null unless one was set through
        // `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When `attachToRoot` is true and `root` is non-null, the inflated tree is added to
        // `root`.
        return ViewDataBinding.<DialogFragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_details, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component-taking overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated view is left detached and the caller must add it.
        return ViewDataBinding.<DialogFragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.dialog_fragment_reservation_details, null, false, component);
    }

    public static DialogFragmentReservationDetailsBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentReservationDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when `view` is the root of this layout.
        return (DialogFragmentReservationDetailsBinding)bind(component, view, R.layout.dialog_fragment_reservation_details);
    }
}
