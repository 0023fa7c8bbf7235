package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.ClearFocusEditText;

/**
 * Base type for a filter group row with a title, subtitle, two icons, a divider and a search
 * input. It declares no binding variable, so it only holds view references.
 */
public abstract class ItemFilterGroupBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootLayout;
    public final ClearFocusEditText searchInput;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterGroupBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, ClearFocusEditText searchInput, ImageView leftIcon,
        ImageView rightIcon, ConstraintLayout container, TextView titleText, TextView subtitleText,
        View divider) {
        // Zero local fields means nothing inside a variable is observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
