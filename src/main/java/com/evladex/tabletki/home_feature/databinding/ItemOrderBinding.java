/*
 * Abstract data binding for an order card layout. It keeps the card's views as final fields, and
 * the bound order and barcode flag as variables whose setters a concrete binding implements.
 * inflate gets that concrete binding from DataBindingUtil for R.layout.item_order.
 * mOrderCodeClickable sits beside them as a plain holder with a concrete setter.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.home_feature.R;

/**
 * Binding for an order card (home order slides, the order alert list): the order as item and a
 * barcode flag, plus the views the order view holder fills itself (status, changes, reserve lines,
 * warnings and the expiry timer).
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    public final CardView cardView;

    public final FrameLayout frameTimer;

    public final LinearLayout llWarnings;

    public final TextView branchView;

    public final TextView addressView;

    public final TextView tvOrderNumber;

    public final TextView priceView;

    public final TextView tvStatus;

    public final TextView deliveryView;

    public final TextView cancelReasonView;

    public final TextView tvReserveLines;

    public final TextView tvChangesInOrder;

    public final TextView tvTimer;

    /**
     * Read through getItem. setItem is abstract here, so how the value is stored and bound is up
     * to the subclass.
     */
    public BasketDomain mItem;

    /**
     * Read through getBarcodeVisible. Its setter is abstract, like setItem's.
     */
    public Boolean mBarcodeVisible;

    /**
     * Read by the view holder: while true, a tap on the order number opens its details.
     */
    public Boolean mOrderCodeClickable;

    public ItemOrderBinding(Object _bindingComponent, View _root, CardView cardView,
            FrameLayout frameTimer, LinearLayout llWarnings, TextView branchView, TextView addressView,
            TextView tvOrderNumber, TextView priceView, TextView tvStatus, TextView deliveryView,
            TextView cancelReasonView, TextView tvReserveLines, TextView tvChangesInOrder,
            TextView tvTimer) {
        // The 0 tells ViewDataBinding that this binding starts with no local observable fields to
        // watch.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.frameTimer = frameTimer;
        this.llWarnings = llWarnings;
        this.branchView = branchView;
        this.addressView = addressView;
        this.tvOrderNumber = tvOrderNumber;
        this.priceView = priceView;
        this.tvStatus = tvStatus;
        this.deliveryView = deliveryView;
        this.cancelReasonView = cancelReasonView;
        this.tvReserveLines = tvReserveLines;
        this.tvChangesInOrder = tvChangesInOrder;
        this.tvTimer = tvTimer;
    }

    public BasketDomain getItem() {
        return mItem;
    }

    public Boolean getBarcodeVisible() {
        return mBarcodeVisible;
    }

    public Boolean getOrderCodeClickable() {
        return mOrderCodeClickable;
    }

    /**
     * Only stores the value. Nothing here requests a rebind, so the change takes effect when the
     * view holder next reads it.
     */
    public void setOrderCodeClickable(Boolean orderCodeClickable) {
        this.mOrderCodeClickable = orderCodeClickable;
    }

    public abstract void setItem(BasketDomain item);

    public abstract void setBarcodeVisible(Boolean barcodeVisible);

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding class generated for R.layout.item_order,
        // typed here as this base. With attachToRoot true, the inflated view is also added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot);
    }
}
