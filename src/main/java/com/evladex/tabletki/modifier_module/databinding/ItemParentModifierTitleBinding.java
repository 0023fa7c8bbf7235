/*
 * Binds a layout whose root is a single TextView. inflate creates it, adds it to the parent when
 * asked, and hands that same view to both fields.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.modifier_module.R;

public final class ItemParentModifierTitleBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView valueText;

    public ItemParentModifierTitleBinding(TextView rootView, TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    /**
     * The layout's root is the title itself (id valueText).
     */
    public static ItemParentModifierTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView root = (TextView) inflater.inflate(R.layout.item_parent_modifier_title, parent, false);
        // Adding by hand returns the TextView rather than the parent while still taking layout
        // params from the parent; parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // rootView and valueText are one object, so text set through valueText shows on the view
        // getRoot returns.
        return new ItemParentModifierTitleBinding(root, root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
