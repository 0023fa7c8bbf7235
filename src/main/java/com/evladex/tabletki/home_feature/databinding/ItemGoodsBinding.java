/*
 * Abstract base for a goods row, keeping the image view plus the image URL and goods name that a
 * subclass writes into its views.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsBinding extends ViewDataBinding {

    public final ImageView imageView;

    public String mImageUrl;

    public String mGoodsName;

    public ItemGoodsBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
