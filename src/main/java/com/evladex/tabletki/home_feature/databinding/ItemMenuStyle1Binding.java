/*
 * Abstract base for a menu item. It keeps an image view plus title and subtitle text views, along
 * with label, icon, chip count, selection, background colour and padding values. Each value has an
 * abstract setter for a subclass to implement. All of them are reference or boxed types, so each
 * can hold null.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuStyle1Binding extends ViewDataBinding {

    public final ImageView imageView;

    public String mLabel;

    public Drawable mIcon;

    public Integer mChipCount;

    public Boolean mSelected;

    public Integer mBackgroundColor;

    public Integer mPadding;

    public final TextView titleView;

    public final TextView subtitleView;

    public ItemMenuStyle1Binding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView, TextView subtitleView) {
        // Zero local fields are passed, so the base observes no fields for this layout.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setLabel(String label);

    public abstract void setIcon(Drawable icon);

    public abstract void setChipCount(Integer chipCount);

    public abstract void setSelected(Boolean selected);

    public abstract void setBackgroundColor(Integer backgroundColor);

    public abstract void setPadding(Integer padding);
}
