/*
 * Data binding base class for item_order_details_products. It has three MaterialButton actions, a
 * LinearLayout holding the order's product rows, and the delivery and total text views. It
 * declares no layout variable, so nothing in this class writes to the texts or fills the product
 * container. inflate and bind obtain an instance through the default binding component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evladex.tabletki.profile_feature.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of item_order_details_products, in the order its Impl passes them, under the names the details dialog uses.
 */
public abstract class ItemOrderDetailsProductsBinding extends ViewDataBinding {
    /** cancel, or rate once completed */
    @NonNull
    public final MaterialButton actionButton;
    /** repeat the order */
    @NonNull
    public final MaterialButton repeatButton;
    /** share the order */
    @NonNull
    public final MaterialButton shareButton;
    /** the order's lines */
    @NonNull
    public final LinearLayout productsLayout;
    /** the delivery's cost */
    @NonNull
    public final TextView deliveryCostText;
    /** the delivery cost's title */
    @NonNull
    public final TextView tvDeliveryPriceTitle;
    /** the sum's title */
    @NonNull
    public final TextView headerText;
    /** the sum */
    @NonNull
    public final TextView totalText;

    /**
     * Arguments are positional, and the four TextView ones share a type. Passing deliveryCostText
     * and totalText swapped would compile, and the delivery cost would then appear where the sum
     * belongs.
     */
    public ItemOrderDetailsProductsBinding(Object _bindingComponent, View _root, MaterialButton actionButton, MaterialButton repeatButton, MaterialButton shareButton, LinearLayout productsLayout, TextView deliveryCostText, TextView tvDeliveryPriceTitle, TextView headerText, TextView totalText) {
        // The 0 means no observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.repeatButton = repeatButton;
        this.shareButton = shareButton;
        this.productsLayout = productsLayout;
        this.deliveryCostText = deliveryCostText;
        this.tvDeliveryPriceTitle = tvDeliveryPriceTitle;
        this.headerText = headerText;
        this.totalText = totalText;
    }

    @NonNull
    public static ItemOrderDetailsProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_order_details_products under root and attaches it only when attachToRoot
        // is true. root may be null.
        return ViewDataBinding.<ItemOrderDetailsProductsBinding>inflateInternal(inflater, R.layout.item_order_details_products, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderDetailsProductsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout. The cast expects the default component
        // to return this class for that id.
        return (ItemOrderDetailsProductsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_order_details_products);
    }
}
