package com.evladex.tabletki.modifier_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a TextView rather than a layout. getRoot returns it widened to View.
 */
public final class ItemParentModifierTitleBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView valueText;

    public ItemParentModifierTitleBinding(TextView rootView, TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
