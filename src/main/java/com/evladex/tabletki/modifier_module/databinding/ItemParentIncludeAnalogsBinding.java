package com.evladex.tabletki.modifier_module.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the switch and title of the item. The 0 passed to the superclass means no observable
 * fields are tracked, so nothing rebinds on field changes.
 */
public abstract class ItemParentIncludeAnalogsBinding extends ViewDataBinding {
    public final Switch analogSwitch;
    public final TextView title;

    public static final int bindingFlags;
    static {
        bindingFlags = 0;
    }
    public ItemParentIncludeAnalogsBinding(Object obj, View view, Switch analogSwitch, TextView title) {
        super(obj, view, 0);
        this.analogSwitch = analogSwitch;
        this.title = title;
    }
}
