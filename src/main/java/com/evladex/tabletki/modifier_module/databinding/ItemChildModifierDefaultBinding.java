/*
 * Binds a child row made of a ConstraintLayout root and one TextView. inflate creates the row,
 * adds it to the parent when asked, and finds the text view by id inside the new row.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.modifier_module.R;

public final class ItemChildModifierDefaultBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView text;

    public ItemChildModifierDefaultBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static ItemChildModifierDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from the
        // parent while still returning the row itself. With attach true it would return the parent
        // instead.
        View root = inflater.inflate(R.layout.item_child_modifier_default, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return new ItemChildModifierDefaultBinding((ConstraintLayout) root, root.findViewById(R.id.text));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
