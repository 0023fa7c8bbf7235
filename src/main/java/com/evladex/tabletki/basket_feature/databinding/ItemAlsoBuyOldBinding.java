/*
 * Binds one also-buy product card by holding references to its seven views and the Sku shown in
 * the card. Static inflate and bind factories build the binding from the item_also_buy_old layout.
 * Callers inflate or bind first, then call setData, and the concrete subclass copies fields of the
 * Sku into the views on its next rebind. Each factory overload that takes no component passes the
 * default binding component to its deprecated twin, so both paths end in the same ViewDataBinding
 * helpers.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.core.domain.AlsoBuyDomain;

@SuppressWarnings("all")
public abstract class ItemAlsoBuyOldBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnAdd;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llLabels;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Sku currently bound to the card and returned by getData; it is null until setData is called.
     */
    @Bindable
    protected AlsoBuyDomain.Group.Sku mData;

    /**
     * The views arrive already resolved from the inflated layout. The local field count tells the
     * base class how many observable fields the subclass tracks.
     */
    protected ItemAlsoBuyOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnAdd, CardView cardLayout, ImageView image, LinearLayout llLabels,
            TextView tvDiscount, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.cardLayout = cardLayout;
        this.image = image;
        this.llLabels = llLabels;
        this.tvDiscount = tvDiscount;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the Sku and schedule a rebind; null is accepted.
     */
    public abstract void setData(@Nullable AlsoBuyDomain.Group.Sku data);

    @Nullable
    public AlsoBuyDomain.Group.Sku getData() {
        return mData;
    }

    @NonNull
    public static ItemAlsoBuyOldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_also_buy_old and adds it to root only when attachToRoot is true. Unlike the
     * three-argument overload, this one accepts a null root.
     */
    @NonNull
    @Deprecated
    public static ItemAlsoBuyOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAlsoBuyOldBinding>inflateInternal(inflater, R.layout.item_also_buy_old, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAlsoBuyOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemAlsoBuyOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAlsoBuyOldBinding>inflateInternal(inflater, R.layout.item_also_buy_old, null, false, component);
    }

    @NonNull
    public static ItemAlsoBuyOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a view already inflated from item_also_buy_old instead of inflating a new one.
     */
    @NonNull
    @Deprecated
    public static ItemAlsoBuyOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAlsoBuyOldBinding)bind(component, view, R.layout.item_also_buy_old);
    }
}
