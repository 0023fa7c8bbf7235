package com.evladex.tabletki.modifier_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the item's ConstraintLayout root with its single TextView. Both are fixed at construction
 * and never reassigned.
 */
public final class ItemChildModifierDefaultBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView text;

    public ItemChildModifierDefaultBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
