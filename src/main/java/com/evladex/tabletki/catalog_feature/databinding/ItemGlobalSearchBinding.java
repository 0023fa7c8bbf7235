package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.Group;

/**
 * Global search row bound to a Group.SearchItem: icon, arrow, title, subtitle and container.
 */
public abstract class ItemGlobalSearchBinding extends ViewDataBinding {

    public static final int ZERO;
    public Group.SearchItem mItem;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        ZERO = 0;
    }

    /**
     * Parameter order differs from field order: root comes first and the binding component last,
     * and the views are not in field order either.
     */
    public ItemGlobalSearchBinding(View _root, ImageView iconImage, ImageView arrowImage, TextView titleText, TextView subtitleText, ConstraintLayout container, Object _bindingComponent) {
        // Zero observable slots: only setItem or invalidateAll can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(Group.SearchItem item);
}
