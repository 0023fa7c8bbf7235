/*
 * Wraps the item_filter_not_found layout, whose root view is itself the single TextView, so
 * getRoot and messageText return the same object. inflate always inflates without attaching, adds
 * the view itself when asked, and then hands it to bind.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.product_filter_feature.R;

public final class ItemFilterNotFoundBinding implements ViewBinding {
    public final TextView messageText;

    public ItemFilterNotFoundBinding(TextView messageText) {
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return messageText;
    }

    public static ItemFilterNotFoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_not_found, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFilterNotFoundBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a TextView.
        return new ItemFilterNotFoundBinding((TextView) rootView);
    }
}
