/*
 * Declares the binding for a shopping list row made of one CheckBox, with no variables and no
 * watched observable fields.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckboxShoppingListBinding extends ViewDataBinding {
    public static final int NONE;
    public final CheckBox checkBox;

    static {
        NONE = 0;
    }

    public ItemCheckboxShoppingListBinding(Object bindingComponent, View root, CheckBox checkBox) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
    }
}
