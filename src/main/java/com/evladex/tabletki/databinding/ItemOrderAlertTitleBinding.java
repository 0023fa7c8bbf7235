/*
 * Inflates the order alert title layout, whose root must be a TextView, and exposes that view as
 * the binding root.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.R;

public final class ItemOrderAlertTitleBinding implements ViewBinding {

    public final TextView rootView;

    public ItemOrderAlertTitleBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemOrderAlertTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params; addView
        // then attaches the view on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_alert_title, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemOrderAlertTitleBinding((TextView) root);
    }
}
