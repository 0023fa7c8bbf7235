/*
 * Declares the container and label of the view_delivery_filter layout and the
 * DeliveryServiceFilter shown in them. It also supplies static inflate and bind entry points
 * through the library's default component. setFilter is left for a subclass to implement.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.models.DeliveryServiceFilter;

public abstract class ViewDeliveryFilterBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    public final ConstraintLayout container;
    public final TextView labelText;
    public DeliveryServiceFilter filter;

    static {
        EMPTY_FLAGS = 0;
    }

    public ViewDeliveryFilterBinding(Object _bindingComponent, View _root,
                                     ConstraintLayout container, TextView labelText) {
        // Zero observed local fields, so filter changes arrive only through setFilter.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.labelText = labelText;
    }

    public abstract void setFilter(DeliveryServiceFilter filter);


    @NonNull
    public static ViewDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ViewDataBinding builds the binding that the library maps to this layout id, and the
        // result is typed as this class.
        return ViewDataBinding.<ViewDeliveryFilterBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.view_delivery_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached view with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Attaches to a view that already exists, built from view_delivery_filter, instead of
     * inflating a new one.
     */
    public static ViewDeliveryFilterBinding bind(@NonNull View view) {
        return (ViewDeliveryFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.view_delivery_filter);
    }
}
