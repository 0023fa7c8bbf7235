/*
 * Holds the four TextViews of the item_delivery_address layout and supplies the static entry
 * points that either inflate that layout or attach to an existing view. Both paths go through the
 * data-binding library's default component, and callers only ever get back this abstract type.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    public final TextView firstLabel;
    public final TextView fourthLabel;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemDeliveryAddressBinding(Object _bindingComponent, View _root,
                                      TextView firstLabel, TextView secondLabel, TextView thirdLabel,
                                      TextView fourthLabel
    ) {
        // Zero observed local fields, so no label text is watched for changes.
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.fourthLabel = fourthLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public final TextView secondLabel;

    public final TextView thirdLabel;

    /**
     * ViewDataBinding builds the binding object that the library maps to this layout id, and the
     * result is typed as this class.
     */
    @NonNull
    public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.item_delivery_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the view comes back detached and the caller must
        // add it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Works on a view that is already inflated from item_delivery_address instead of creating a
     * new one, and casts the library's result to this type.
     */
    public static ItemDeliveryAddressBinding bind(@NonNull View view) {
        return (ItemDeliveryAddressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.item_delivery_address);
    }
}
