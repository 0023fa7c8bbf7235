/*
 * Abstract binding for the item_header layout. It holds the five views a subclass constructor
 * passes in, plus five nullable public variables, and declares one abstract setter per variable
 * for the subclass to implement. Static inflate and bind resolve the layout id through
 * ViewDataBinding with the default component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    // Bindable
    public abstract void setHighlighted(@Nullable Boolean highlighted);
    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);
    public abstract void setTitle(@Nullable String title);
    public abstract void setTextColor(@Nullable Integer textColor);

    /**
     * The argument order differs from the field order: subclasses pass iconView, badgeView,
     * titleView, subtitleView, container, then the binding component. Zero local observed fields
     * are reported to ViewDataBinding.
     */
    public ItemHeaderBinding(View _root
        , android.widget.ImageView iconView
        , android.widget.ImageView badgeView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    // variables
    public java.lang.Boolean highlighted;
    public java.lang.Integer backgroundColor;
    public android.graphics.drawable.Drawable icon;
    public java.lang.String title;
    public java.lang.Integer textColor;

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView badgeView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHeaderBinding bind(@NonNull View view) {
        return (ItemHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_header);
    }
}
