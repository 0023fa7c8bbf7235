/*
 * Holds the views of one reservation row inflated from item_reservation, plus the order shown in
 * it. A subclass supplies setBasket, which receives the BasketDomain. getBasket and getItem read
 * the order back from mBasket, and setItem is only a second way into setBasket. The static inflate
 * and bind calls create the binding, either by inflating the layout or by wrapping a view already
 * inflated from it, and both use the default binding component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.profile_feature.R;

/**
 * Views of a reservation row (item_reservation): the pharmacy, its address, the pickup code, the
 * price, the statuses, the reserved lines and the expiry timer.
 */
public abstract class ItemReservationBinding extends ViewDataBinding {
    /**
     * Every view field below is final and assigned once in the constructor, so a binding refers to
     * the same inflated row for its whole life.
     */
    @NonNull
    public final FrameLayout frameTimer;
    @NonNull
    public final ImageButton ivArrow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final TextView tvAlertChanges;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView stateTextView;
    @NonNull
    public final TextView tvExpireTime;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView statusDescriptionTextView;
    @NonNull
    public final TextView pharmacyNameTextView;
    @NonNull
    public final TextView deliveryCostTextView;
    @NonNull
    public final TextView tvReservationStatus;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final TextView tvReserveItems;
    @NonNull
    public final LinearLayout llReserves;

    /**
     * Nothing in this class writes this field, so getBasket and getItem return null until a
     * subclass stores a value here.
     */
    @Nullable
    public BasketDomain mBasket;

    public ItemReservationBinding(Object _bindingComponent, View _root, FrameLayout frameTimer, ImageButton ivArrow,
            ConstraintLayout rootLayout, TextView addressTextView, TextView tvAlertChanges, TextView tvDate,
            TextView stateTextView, TextView tvExpireTime, TextView tvNumber, TextView statusDescriptionTextView,
            TextView pharmacyNameTextView, TextView deliveryCostTextView, TextView tvReservationStatus,
            TextView priceTextView, TextView tvReserveItems, LinearLayout llReserves) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so the row changes
        // only when setBasket is called again.
        super(_bindingComponent, _root, 0);
        this.frameTimer = frameTimer;
        this.ivArrow = ivArrow;
        this.rootLayout = rootLayout;
        this.addressTextView = addressTextView;
        this.tvAlertChanges = tvAlertChanges;
        this.tvDate = tvDate;
        this.stateTextView = stateTextView;
        this.tvExpireTime = tvExpireTime;
        this.tvNumber = tvNumber;
        this.statusDescriptionTextView = statusDescriptionTextView;
        this.pharmacyNameTextView = pharmacyNameTextView;
        this.deliveryCostTextView = deliveryCostTextView;
        this.tvReservationStatus = tvReservationStatus;
        this.priceTextView = priceTextView;
        this.tvReserveItems = tvReserveItems;
        this.llReserves = llReserves;
    }

    public abstract void setBasket(@Nullable BasketDomain basket);

    /** The row's order under the name its holder sets it by. */
    public void setItem(@Nullable BasketDomain item) {
        setBasket(item);
    }

    /**
     * Returns the same value as getBasket, so a holder that sets the order through setItem can
     * read it back under the same name.
     */
    @Nullable
    public BasketDomain getItem() {
        return mBasket;
    }

    @Nullable
    public BasketDomain getBasket() {
        return mBasket;
    }

    @NonNull
    public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_reservation. With attachToRoot false the root only supplies layout params,
        // and the caller adds the returned view itself.
        return ViewDataBinding.<ItemReservationBinding>inflateInternal(inflater, R.layout.item_reservation, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReservationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_reservation instead of inflating a new one. The
        // cast relies on that layout id being passed.
        return (ItemReservationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_reservation);
    }
}
