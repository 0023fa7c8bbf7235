/*
 * Base for the promotion photo item: it holds the placeholder, image url and enabled-state
 * variables together with the image and the click target. It registers one observable local field
 * for the enabled state. Its two static helpers create the binding with the default component,
 * either by inflating the item_promotion_photo layout or by binding an existing view of that
 * layout.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPromotionPhotoBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public androidx.databinding.ObservableBoolean mEnabledState;
    public android.graphics.drawable.Drawable mPlaceholder;
    public final android.widget.ImageView imageView;
    public String mImageUrl;
    public final android.view.View clickTarget;

    public ItemPromotionPhotoBinding(Object _bindingComponent, android.view.View _root, android.widget.ImageView imageView, android.view.View clickTarget) {
        // The count of 1 reserves local field slot 0, which the subclass fills with the
        // enabled-state observable.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.clickTarget = clickTarget;
    }

    public abstract void setEnabledState(androidx.databinding.ObservableBoolean EnabledState);

    public static ItemPromotionPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPromotionPhotoBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.item_promotion_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPromotionPhotoBinding bind(View view) {
        // The cast throws ClassCastException if the view was bound to a different layout's
        // binding.
        return (ItemPromotionPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.item_promotion_photo);
    }
}
