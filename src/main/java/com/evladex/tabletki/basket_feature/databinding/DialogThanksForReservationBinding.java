package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.basket_feature.order.OrderViewModel;
import com.evladex.tabletki.core.domain.OrderConfirmationDomain;

/**
 * Binding of the thank-you dialog (R.layout.dialog_thanks_for_reservation): how and when the
 * order is received and paid, what the pharmacy still needs, the warnings, the order's code and
 * the button to the reservations. Variables: the confirmed order and the OrderViewModel.
 */
public abstract class DialogThanksForReservationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGoToReserves;

    @NonNull
    public final LinearLayout layoutNeedOrder;

    @NonNull
    public final LinearLayout viewWarnings;

    @NonNull
    public final TextView tvNeedOrderDescription;

    @NonNull
    public final TextView tvExpectedProcessingDescription;

    @NonNull
    public final TextView tvReceiving;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvReserveExpired;

    /**
     * The line with the order's code; it has an id but no expression, so it is looked up by id.
     */
    @NonNull
    public final TextView orderCodeText;

    @Nullable
    public OrderConfirmationDomain mOrderConfirmation;

    @Nullable
    public OrderViewModel mVm;

    public DialogThanksForReservationBinding(Object _bindingComponent, View _root, Button btnGoToReserves,
            LinearLayout layoutNeedOrder, LinearLayout viewWarnings, TextView tvNeedOrderDescription,
            TextView tvExpectedProcessingDescription, TextView tvReceiving, TextView tvPayment,
            TextView tvReserveExpired) {
        super(_bindingComponent, _root, 0);
        this.btnGoToReserves = btnGoToReserves;
        this.layoutNeedOrder = layoutNeedOrder;
        this.viewWarnings = viewWarnings;
        this.tvNeedOrderDescription = tvNeedOrderDescription;
        this.tvExpectedProcessingDescription = tvExpectedProcessingDescription;
        this.tvReceiving = tvReceiving;
        this.tvPayment = tvPayment;
        this.tvReserveExpired = tvReserveExpired;
        this.orderCodeText = _root.findViewById(R.id.orderCodeText);
    }

    public abstract void setOrderConfirmation(@Nullable OrderConfirmationDomain orderConfirmation);

    @Nullable
    public OrderConfirmationDomain getOrderConfirmation() {
        return mOrderConfirmation;
    }

    /**
     * The view model variable (117); the layout binds nothing of it.
     */
    public void setVm(@Nullable OrderViewModel vm) {
        setVariable(117, vm);
        mVm = vm;
    }

    @Nullable
    public OrderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogThanksForReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogThanksForReservationBinding>inflateInternal(inflater,
                R.layout.dialog_thanks_for_reservation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogThanksForReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
