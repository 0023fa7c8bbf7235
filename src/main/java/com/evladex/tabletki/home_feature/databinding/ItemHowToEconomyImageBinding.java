package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps imageView in container; mIconResId is a drawable resource id that the implementation turns
 * into an image.
 */
public abstract class ItemHowToEconomyImageBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView imageView;

    public Integer mIconResId;

    public ItemHowToEconomyImageBinding(Object _bindingComponent, View _root, ImageView imageView, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
    }
}
