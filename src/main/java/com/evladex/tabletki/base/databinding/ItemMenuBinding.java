/*
 * Abstract binding for the item_menu layout. It keeps the icon ImageView and title TextView passed
 * to its constructor and declares setters for selected, icon and title, to be implemented by a
 * subclass. Static inflate and bind resolve the layout through ViewDataBinding with the default
 * component.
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
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuBinding extends ViewDataBinding {
    // Bindable
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setTitle(@Nullable String title);


    public final ImageView iconView;
    public final TextView titleView;
    /**
     * Nullable public variable fields. Of these, only mTitle, mIcon and mSelected have setters
     * declared here.
     */
    @Nullable
    public java.lang.String mTitle;
    @Nullable
    public android.graphics.drawable.Drawable mIcon;
    @Nullable
    public java.lang.Integer mIconTint;
    @Nullable
    public java.lang.Integer mBackgroundColor;
    @Nullable
    public java.lang.Boolean mSelected;
    /**
     * Reports zero local observed fields; iconView is passed before titleView.
     */
    public ItemMenuBinding(Object _bindingComponent, View _root, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the bound result to ItemMenuBinding using the item_menu layout id and the default
     * component.
     */
    public static ItemMenuBinding bind(@NonNull View view) {
        return (ItemMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu);
    }
}
