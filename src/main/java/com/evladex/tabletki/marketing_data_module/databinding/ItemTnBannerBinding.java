/*
 * Base for a banner item that holds an image view and its root constraint layout, plus an image
 * URL variable that only a subclass can set, because setImageUrl is abstract.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTnBannerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  /**
   * Holds the last URL passed to setImageUrl; it stays null until that method runs.
   */
  public String mImageUrl;

  public ItemTnBannerBinding(Object _bindingComponent, View _root,
      ImageView imageView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageUrl(String imageUrl);
}
