/*
 * Abstract binding base for a slide image item: an image view inside a FrameLayout container, plus
 * the imageUrl and selected variables with abstract setters. selected is a boxed Boolean and may
 * be null. The concrete class unboxes it with safeUnbox. The static helpers inflate or bind the
 * item_slide_image layout through the default DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSlideImageBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public String imageUrl;

  public Boolean selected;

  public final ImageView image;

  public final FrameLayout container;

  public ItemSlideImageBinding(Object _bindingComponent, View _root,
      ImageView image, FrameLayout container) {
    // Passes 0 observable fields, so only the setters can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setImageUrl(String imageUrl);

    public static ItemSlideImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSlideImageBinding>inflateInternal(inflater, R.layout.item_slide_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSlideImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ItemSlideImageBinding bind(@NonNull View view) {
        return (ItemSlideImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_slide_image);
    }
}
