/*
 * Abstract binding for the view_delivery_service layout. It holds the container, logo and name
 * views plus the DeliveryServiceFilter last set, and leaves setDeliveryServiceFilter to the
 * subclass. Static inflate and bind entry points use the default binding component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.models.DeliveryServiceFilter;

public abstract class ViewDeliveryServiceBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView name;
    /**
     * Holds the value passed to setDeliveryServiceFilter; it is null until a filter is set, and
     * the subclass reads it in each binding pass.
     */
    public DeliveryServiceFilter mDeliveryServiceFilter;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ViewDeliveryServiceBinding(View _root, ImageView logo, TextView name, ConstraintLayout container,
        Object _bindingComponent) {
        // Passes 0 as the local field count, matching LOCAL_FIELD_COUNT, because no observable
        // fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.logo = logo;
        this.name = name;
    }

    public abstract void setDeliveryServiceFilter(@Nullable DeliveryServiceFilter deliveryServiceFilter);

    public static ViewDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewDeliveryServiceBinding>inflateInternal(inflater, R.layout.view_delivery_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDeliveryServiceBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view is expected to come from
        // view_delivery_service.
        return (ViewDeliveryServiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_delivery_service);
    }
}
