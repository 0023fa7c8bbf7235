/*
 * Plain view binding for the delivery-method item. inflate builds the layout, optionally adds it
 * to a parent, and wraps the root LinearLayout together with the RadioGroup it finds by id.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.evladex.tabletki.basket_feature.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

public final class ItemDeliveryMethodBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RadioGroup methodGroup;

    public ItemDeliveryMethodBinding(
        LinearLayout rootView,
        RadioGroup methodGroup
    ) {
        this.rootView = rootView;
        this.methodGroup = methodGroup;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemDeliveryMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards, so the root here is the
        // inflated LinearLayout itself and not the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_delivery_method, parent, false);
        if (attachToParent) parent.addView(root);
        // methodGroup is searched for under the root, so it is null if the layout has no view with
        // that id.
        return new ItemDeliveryMethodBinding((LinearLayout) root, root.findViewById(R.id.methodGroup));
    }
}
