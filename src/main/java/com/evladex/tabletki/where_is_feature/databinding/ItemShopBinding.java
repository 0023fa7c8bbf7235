/*
 * Declares the data-binding contract for item_shop: the child views as final fields, the protected
 * variables a subclass fills, and abstract setters that a concrete subclass implements. inflate
 * and bind both go through ViewDataBinding with the default binding component, so either way the
 * instance returned is the subclass mapped to R.layout.item_shop. Callers pass the card and flags
 * through the setters, and use the view fields for listeners and direct changes.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.Card;
import com.evladex.tabletki.where_is_feature.R;

/**
 * Binding of item_shop.xml: one pharmacy row of the where-is list (ShopViewHolder). Two observable
 * slots: 0 the compare toggle, 1 the favourite toggle.
 */
public abstract class ItemShopBinding extends ViewDataBinding {
  /**
   * Each reference is assigned once in the constructor and never replaced, so a listener set on
   * one stays with that view for the life of the binding.
   */
  public final ConstraintLayout clBranchInfo;
  public final TextView tvCall;
  public final ImageButton ibCompare;
  public final ImageView ivFastOffer;
  public final ImageView ivInCart;
  public final ImageView highlightView;
  public final ImageView ivMobilePharmacy;
  public final ImageView ivWithGenerator;
  public final LinearLayout tvDetails;
  public final LinearLayout llDeliveryServices;
  public final LinearLayout llProducts;
  public final TextView stateText;
  public final TextView addressText;
  public final TextView addressTextSecondary;
  public final TextView discountView;
  public final TextView tvPrice;
  public final TextView statusText;
  public final TextView hiddenPriceView;
  public final TextView addressLabel;
  public final TextView reserveText;
  public final TextView scheduleText;
  public final TextView tvShopName;
  public final TextView priceView;
  public final TextView responseTimeText;
  public final View secondaryView;
  public final CardView cardShop;
  public final TextView tvDistance;
  public final TextView tvShowOnMap;
  public final TextView tvListOf;
  public final TextView tvWaitingOrder;
  public final ImageView ivInfo;
  public final ImageButton btnExpand;
  public final ImageButton btnLocation;
  public final TextView btnReserve;
  public final View shopActionPrimary;
  public final View shopActionSecondary;
  public final View shopActionTertiary;

  /**
   * Protected so a subclass can write them, and each starts null until assigned. The Boolean ones
   * are boxed, so a reader has to treat null apart from false.
   */
  @Nullable protected Boolean boundHasDiscount;
  @Nullable protected Boolean boundOpen;
  @Nullable protected Boolean boundShowSecondary;
  @Nullable protected ObservableBoolean boundHighlighted;
  @Nullable protected Boolean boundChecked;
  @Nullable protected ObservableBoolean boundExpanded;
  @Nullable protected Card boundCard;
  @Nullable protected Boolean boundActive;
  @Nullable protected Boolean boundShowDetails;
  @Nullable protected Boolean mHideListOf;

  protected ItemShopBinding(Object _bindingComponent, View _root, ConstraintLayout clBranchInfo,
      TextView tvCall, ImageButton ibCompare, ImageView ivFastOffer, ImageView ivInCart,
      ImageView highlightView, ImageView ivMobilePharmacy, ImageView ivWithGenerator,
      LinearLayout tvDetails, LinearLayout llDeliveryServices, LinearLayout llProducts,
      TextView stateText, TextView addressText, TextView addressTextSecondary, TextView discountView,
      TextView tvPrice, TextView statusText, TextView hiddenPriceView, TextView addressLabel,
      TextView reserveText, TextView scheduleText, TextView tvShopName, TextView priceView,
      TextView responseTimeText, View secondaryView, CardView cardShop, TextView tvDistance,
      TextView tvShowOnMap, TextView tvListOf, TextView tvWaitingOrder, ImageView ivInfo,
      ImageButton btnExpand, ImageButton btnLocation, TextView btnReserve, View shopActionPrimary,
      View shopActionSecondary, View shopActionTertiary) {
    // The 2 tells ViewDataBinding how many observable variables this binding can watch at once. A
    // subclass registering at index 2 or beyond would fall outside the listener array sized from
    // it.
    super(_bindingComponent, _root, 2);
    this.clBranchInfo = clBranchInfo;
    this.tvCall = tvCall;
    this.ibCompare = ibCompare;
    this.ivFastOffer = ivFastOffer;
    this.ivInCart = ivInCart;
    this.highlightView = highlightView;
    this.ivMobilePharmacy = ivMobilePharmacy;
    this.ivWithGenerator = ivWithGenerator;
    this.tvDetails = tvDetails;
    this.llDeliveryServices = llDeliveryServices;
    this.llProducts = llProducts;
    this.stateText = stateText;
    this.addressText = addressText;
    this.addressTextSecondary = addressTextSecondary;
    this.discountView = discountView;
    this.tvPrice = tvPrice;
    this.statusText = statusText;
    this.hiddenPriceView = hiddenPriceView;
    this.addressLabel = addressLabel;
    this.reserveText = reserveText;
    this.scheduleText = scheduleText;
    this.tvShopName = tvShopName;
    this.priceView = priceView;
    this.responseTimeText = responseTimeText;
    this.secondaryView = secondaryView;
    this.cardShop = cardShop;
    this.tvDistance = tvDistance;
    this.tvShowOnMap = tvShowOnMap;
    this.tvListOf = tvListOf;
    this.tvWaitingOrder = tvWaitingOrder;
    this.ivInfo = ivInfo;
    this.btnExpand = btnExpand;
    this.btnLocation = btnLocation;
    this.btnReserve = btnReserve;
    this.shopActionPrimary = shopActionPrimary;
    this.shopActionSecondary = shopActionSecondary;
    this.shopActionTertiary = shopActionTertiary;
  }

  @Nullable
  public Card getItem() {
    return boundCard;
  }

  @Nullable
  public Boolean getHideListOf() {
    // Reads mHideListOf, which no setter declared here writes, so only a subclass can give it a
    // value.
    return mHideListOf;
  }

  public abstract void setItem(@Nullable Card item);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  public abstract void setShowCallButton(@Nullable Boolean showCallButton);

  public abstract void setExpandable(@Nullable Boolean expandable);

  public abstract void setIsReservable(@Nullable Boolean isReservable);

  /**
   * favorite and inCompare take ObservableBoolean, so their value can change after the call
   * without another setter call. The other flags take boxed Booleans, where null is allowed.
   */
  public abstract void setFavorite(@Nullable ObservableBoolean favorite);

  public abstract void setInCompare(@Nullable ObservableBoolean inCompare);

  public abstract void setIsCompactMode(@Nullable Boolean isCompactMode);

  public abstract void setShowDeliveryServices(@Nullable Boolean showDeliveryServices);

  public static ItemShopBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed to inflateInternal as given, unlike the plain bindings here, which
    // always inflate detached and then add the view. The default component is whatever
    // DataBindingUtil holds, null unless the app set one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemShopBinding bind(View view) {
    // ViewDataBinding.bind takes the layout id so it can choose the binding class for item_shop.
    // The cast assumes the view was inflated from that layout.
    return (ItemShopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_shop);
  }
}
