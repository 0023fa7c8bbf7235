package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root layout; the 0 passed to super means no observable fields are tracked.
 */
public abstract class ItemShowAllBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final ConstraintLayout rootLayout;

    public ItemShowAllBinding(Object _bindingComponent, View _root,
                                 ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    static {
        placeholderId = 0;
    }
}
