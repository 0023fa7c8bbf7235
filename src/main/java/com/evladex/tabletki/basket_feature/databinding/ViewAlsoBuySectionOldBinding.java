/*
 * Holds the binding for the view_also_buy_section_old layout and exposes only its LinearLayout
 * llItems. The static inflate and bind overloads either build the binding or attach it to an
 * existing view. Overloads without a component pass the default binding component to their
 * deprecated counterparts, which call the ViewDataBinding helpers with this layout id.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.R;

@SuppressWarnings("all")
public abstract class ViewAlsoBuySectionOldBinding extends ViewDataBinding {
    /**
     * This is the only view exposed, and the class declares no bindable variable.
     */
    @NonNull
    public final LinearLayout llItems;

    /**
     * llItems arrives already resolved from the inflated layout.
     */
    protected ViewAlsoBuySectionOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItems = llItems;
    }

    @NonNull
    public static ViewAlsoBuySectionOldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root may be null here, and attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    @Deprecated
    public static ViewAlsoBuySectionOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAlsoBuySectionOldBinding>inflateInternal(inflater, R.layout.view_also_buy_section_old, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlsoBuySectionOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the view.
     */
    @NonNull
    @Deprecated
    public static ViewAlsoBuySectionOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewAlsoBuySectionOldBinding>inflateInternal(inflater, R.layout.view_also_buy_section_old, null, false, component);
    }

    @NonNull
    public static ViewAlsoBuySectionOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout rather than inflating a new one.
     */
    @NonNull
    @Deprecated
    public static ViewAlsoBuySectionOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAlsoBuySectionOldBinding)bind(component, view, R.layout.view_also_buy_section_old);
    }
}
