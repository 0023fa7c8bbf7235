/*
 * Declares the data-binding contract for view_shop, the pharmacy block. It has final references to
 * the block's views, protected variables a subclass fills, and abstract setters for the card and
 * display flags that a subclass implements. inflate goes through ViewDataBinding with the default
 * binding component, so the instance returned is the subclass mapped to R.layout.view_shop. This
 * class offers no bind entry point, so an already inflated view cannot be wrapped through it.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.Card;
import com.evladex.tabletki.where_is_feature.R;

/**
 * Binding of view_shop.xml: a pharmacy block (ShopView) inside a batch row. Two observable slots:
 * 0 the compare toggle, 1 the favourite toggle.
 */
public abstract class ViewShopBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. There is one parameter fewer than there are fields,
     * because ibFavorite is the same TextView object as toggleText. Text, visibility or a listener
     * set through either field therefore shows on both.
     */
    public final ConstraintLayout clBranchInfo;
    public final ImageButton ibCompare;
    public final ImageView ivInCart;
    public final ImageView infoIcon;
    public final ImageView ivMobilePharmacy;
    public final ImageView ivWithGenerator;
    public final ConstraintLayout headerLayout;
    public final LinearLayout llDeliveryServices;
    public final TextView tvAddress;
    public final TextView addressTextViewBottom;
    public final TextView stateText;
    public final TextView promoView;
    public final TextView hintView;
    public final TextView statusText;
    public final TextView tvPrice;
    public final TextView bottomView;
    public final TextView toggleText;
    public final TextView tvWorkTime;
    public final TextView tvShopName;
    public final TextView infoText;
    public final TextView responseTimeText;
    public final TextView tvDistance;
    public final TextView tvShowOnMap;
    public final TextView tvListOf;
    public final ConstraintLayout layoutShopInfo;
    public final TextView tvLocation;
    public final ImageView ivLocation;
    public final TextView ibFavorite;
    public final TextView tvDetails;

    /**
     * These start null. All are protected so a subclass can write them, except mHideListOf, which
     * is public with no getter, so callers read and write it directly.
     */
    @Nullable protected Card mCard;
    @Nullable protected Boolean mIsOpen;
    @Nullable protected ObservableBoolean mIsFavorite;
    @Nullable protected Boolean mIsVisible;
    @Nullable protected ObservableBoolean mIsSelected;
    @Nullable protected Boolean mIsHidden;
    @Nullable protected Boolean mIsOnline;
    @Nullable protected Boolean mIsLoading;
    @Nullable protected Boolean mIsPromo;
    @Nullable public Boolean mHideListOf;

    protected ViewShopBinding(Object _bindingComponent, View _root, ConstraintLayout clBranchInfo,
            ImageButton ibCompare, ImageView ivInCart, ImageView infoIcon, ImageView ivMobilePharmacy,
            ImageView ivWithGenerator, ConstraintLayout headerLayout, LinearLayout llDeliveryServices,
            TextView tvAddress, TextView addressTextViewBottom, TextView stateText, TextView promoView,
            TextView hintView, TextView statusText, TextView tvPrice, TextView bottomView,
            TextView toggleText, TextView tvWorkTime, TextView tvShopName, TextView infoText,
            TextView responseTimeText, TextView tvDistance, TextView tvShowOnMap, TextView tvListOf,
            ConstraintLayout layoutShopInfo, TextView tvLocation, ImageView ivLocation,
            TextView tvDetails) {
        // The 2 sets how many observable variables this binding can watch. A subclass registering
        // at index 2 or beyond would fall outside the listener array ViewDataBinding allocates
        // from it.
        super(_bindingComponent, _root, 2);
        this.clBranchInfo = clBranchInfo;
        this.ibCompare = ibCompare;
        this.ivInCart = ivInCart;
        this.infoIcon = infoIcon;
        this.ivMobilePharmacy = ivMobilePharmacy;
        this.ivWithGenerator = ivWithGenerator;
        this.headerLayout = headerLayout;
        this.llDeliveryServices = llDeliveryServices;
        this.tvAddress = tvAddress;
        this.addressTextViewBottom = addressTextViewBottom;
        this.stateText = stateText;
        this.promoView = promoView;
        this.hintView = hintView;
        this.statusText = statusText;
        this.tvPrice = tvPrice;
        this.bottomView = bottomView;
        this.toggleText = toggleText;
        this.tvWorkTime = tvWorkTime;
        this.tvShopName = tvShopName;
        this.infoText = infoText;
        this.responseTimeText = responseTimeText;
        this.tvDistance = tvDistance;
        this.tvShowOnMap = tvShowOnMap;
        this.tvListOf = tvListOf;
        this.layoutShopInfo = layoutShopInfo;
        this.tvLocation = tvLocation;
        this.ivLocation = ivLocation;
        // the favourites word (its rule reads isFavorite) takes the favourite toggle's tap
        this.ibFavorite = toggleText;
        this.tvDetails = tvDetails;
    }

    @Nullable
    public Card getCard() {
        // Returns the Card a subclass last stored in mCard, or null; it reads no view.
        return mCard;
    }

    public abstract void setCard(@Nullable Card card);

    public abstract void setIsOpenNow(@Nullable Boolean isOpenNow);

    /**
     * isFavorite and isInCompare take ObservableBoolean, so their value can change after the call.
     * The remaining flags take boxed Booleans, where null is allowed and differs from false.
     */
    public abstract void setIsFavorite(@Nullable ObservableBoolean isFavorite);

    public abstract void setShowDeliveryServices(@Nullable Boolean showDeliveryServices);

    public abstract void setIsInCompare(@Nullable ObservableBoolean isInCompare);

    public abstract void setIsCompact(@Nullable Boolean isCompact);

    public abstract void setShowCompare(@Nullable Boolean showCompare);

    public abstract void setShowFavorite(@Nullable Boolean showFavorite);

    public abstract void setShowDot(@Nullable Boolean showDot);

    public static ViewShopBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot goes to inflateInternal as given. The component from
        // DataBindingUtil.getDefaultComponent is null unless the app set one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_shop, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
