/*
 * Holds the variables of a menu item (padding, title, icon, background tint, disabled) together
 * with its square image view, and registers no observable fields with the base binding.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuStyle2Binding extends ViewDataBinding {

    public Integer mPadding;
    public String mTitle;
    public android.graphics.drawable.Drawable mIcon;
    public java.lang.Integer mBackgroundTint;
    public Boolean mDisabled;
    public final com.evladex.tabletki.base.custom_views.SquareImageView imageView;

    public ItemMenuStyle2Binding(Object _bindingComponent, android.view.View _root, com.evladex.tabletki.base.custom_views.SquareImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
