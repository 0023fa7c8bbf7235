package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Zero observable slots, so only invalidateAll can cause work. Three layout views are exposed.
 */
public abstract class ItemShopsBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    public ItemShopsBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleView = titleView;
    }

}
