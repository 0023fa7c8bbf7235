/*
 * Holds the image url and text variables of a photo item together with its image view, and
 * registers no observable fields.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoBinding extends ViewDataBinding {

    public String mImageUrl;
    public final android.widget.ImageView imageView;
    public String mText;

    public ItemPhotoBinding(Object _bindingComponent, android.view.View _root, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
