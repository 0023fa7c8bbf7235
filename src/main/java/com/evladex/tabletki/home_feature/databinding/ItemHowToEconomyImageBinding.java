/*
 * Abstract base for the how-to-economy image item. It holds the image view, its FrameLayout
 * container and a drawable resource id. inflate and bind create instances for layout
 * item_how_to_economy_image through the default DataBindingComponent, and the subclass resolves
 * mIconResId into the drawable shown.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHowToEconomyImageBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView imageView;

    /**
     * Boxed, so it may be null; the subclass unboxes it with safeUnbox before the drawable lookup.
     */
    public Integer mIconResId;

    public ItemHowToEconomyImageBinding(Object _bindingComponent, View _root, ImageView imageView, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
    }

    public static ItemHowToEconomyImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHowToEconomyImageBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHowToEconomyImageBinding bind(View view) {
        return (ItemHowToEconomyImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_image);
    }
}
