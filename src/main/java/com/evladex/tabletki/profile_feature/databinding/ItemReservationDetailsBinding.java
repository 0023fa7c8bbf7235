/*
 * Holds the views of the reservation details card from item_reservation_details, along with four
 * nullable inputs: delivery, basket, available and the changes-alert flag. Subclasses implement
 * setDelivery, setBasket and setAvailable. The getters here only read the m-fields back, and no
 * code in this class writes them. The constructor takes its views by position, so a caller must
 * pass them in exactly the declared order. inflate and bind create the binding either from the
 * layout or from a view already inflated from it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import Strings.TextJoiner;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.DeliveryDataDomain;
import com.evladex.tabletki.core.domain.DeliveryTypeDomain;
import com.evladex.tabletki.profile_feature.R;
import com.google.android.gms.common.internal.GeneratedCodeSteps;

/**
 * Views of item_reservation_details, in the order its generated Impl passes them (fields named alphabetically, as the
 * generated bindings declare them).
 */
public abstract class ItemReservationDetailsBinding extends ViewDataBinding {
    /**
     * The order of these fields matches the constructor's parameters. Many of them share a type
     * (three ConstraintLayouts, fourteen TextViews), so swapping two arguments still compiles but
     * binds the wrong views.
     */
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final Button buttonRepeat;
    @NonNull
    public final ConstraintLayout layoutDeliveryChanges;
    @NonNull
    public final ConstraintLayout layoutPickup;
    @NonNull
    public final ImageButton buttonLocation;
    @NonNull
    public final ConstraintLayout layoutCard;
    @NonNull
    public final TextView textCancelReason;
    @NonNull
    public final TextView textChangesAlert;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final TextView textDeliveryCost;
    @NonNull
    public final TextView textCode;
    @NonNull
    public final TextView textPaymentType;
    @NonNull
    public final TextView textPaymentDescription;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textClientName;
    @NonNull
    public final TextView textStatusTitle;
    @NonNull
    public final TextView textPharmacyName;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final TextView textStatusDescription;
    /**
     * Whether the order is a delivery. It is a boxed Boolean, so an unset value reads null rather
     * than false, and callers must handle that.
     */
    @Nullable
    public Boolean mDelivery;
    /**
     * The order shown on the card. getBasket returns it as is, and it is null until a subclass
     * stores one.
     */
    @Nullable
    public BasketDomain mBasket;
    /**
     * Boxed like mDelivery, so getAvailable returns null until setAvailable's implementation
     * stores a value.
     */
    @Nullable
    public Boolean mAvailable;
    /** The changes-alert flag: the layout reads it, it has no setter (setVariable stores it). */
    @Nullable
    public Boolean mAlertEnabled;

    public ItemReservationDetailsBinding(Object _bindingComponent, View _root, Button buttonAction, Button buttonRepeat, ConstraintLayout layoutDeliveryChanges, ConstraintLayout layoutPickup, ImageButton buttonLocation, ConstraintLayout layoutCard, TextView textCancelReason, TextView textChangesAlert, TextView textHeader, TextView textDeliveryCost, TextView textCode, TextView textPaymentType, TextView textPaymentDescription, TextView textPhone, TextView textPrice, TextView textClientName, TextView textStatusTitle, TextView textPharmacyName, TextView textAddress, TextView textStatusDescription) {
        // The 0 means no observable fields are tracked, so the card is refreshed only through the
        // setters.
        super(_bindingComponent, _root, 0);
        this.buttonAction = buttonAction;
        this.buttonRepeat = buttonRepeat;
        this.layoutDeliveryChanges = layoutDeliveryChanges;
        this.layoutPickup = layoutPickup;
        this.buttonLocation = buttonLocation;
        this.layoutCard = layoutCard;
        this.textCancelReason = textCancelReason;
        this.textChangesAlert = textChangesAlert;
        this.textHeader = textHeader;
        this.textDeliveryCost = textDeliveryCost;
        this.textCode = textCode;
        this.textPaymentType = textPaymentType;
        this.textPaymentDescription = textPaymentDescription;
        this.textPhone = textPhone;
        this.textPrice = textPrice;
        this.textClientName = textClientName;
        this.textStatusTitle = textStatusTitle;
        this.textPharmacyName = textPharmacyName;
        this.textAddress = textAddress;
        this.textStatusDescription = textStatusDescription;
    }

    /**
     * Abstract: the subclass decides how the flag reaches the views. getDelivery only returns
     * whatever mDelivery holds.
     */
    public abstract void setDelivery(@Nullable Boolean delivery);

    @Nullable
    public Boolean getDelivery() {
        return mDelivery;
    }

    /**
     * Abstract like setDelivery. getBasket does not call it and only returns mBasket.
     */
    public abstract void setBasket(@Nullable BasketDomain basket);

    @Nullable
    public BasketDomain getBasket() {
        return mBasket;
    }

    /**
     * The subclass's setter is the only path for the available flag. Nothing in this class reads
     * it besides getAvailable.
     */
    public abstract void setAvailable(@Nullable Boolean available);

    @Nullable
    public Boolean getAvailable() {
        return mAvailable;
    }

    @NonNull
    public static ItemReservationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_reservation_details with the default binding component. The root, when
        // given, supplies layout params and is the parent only if attachToRoot is true.
        return ViewDataBinding.<ItemReservationDetailsBinding>inflateInternal(inflater, R.layout.item_reservation_details, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReservationDetailsBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_reservation_details. The cast relies on that
        // layout id being passed.
        return (ItemReservationDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reservation_details);
    }
}
