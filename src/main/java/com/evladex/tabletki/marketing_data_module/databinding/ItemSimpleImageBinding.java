package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel;

/**
 * Views of one simple image tile with a title, bound to a SimpleImageModel.
 */
public abstract class ItemSimpleImageBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final CardView cardView;

  public final LinearLayout contentLayout;

  public final View divider;

  public final ImageView imageView;

  public final TextView titleText;

  /**
   * Written through setModel. A null model leaves the tile with no title and no image url.
   */
  public SimpleImageModel mModel;

  public ItemSimpleImageBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView imageView, LinearLayout contentLayout, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Accepts null. The tile then has no title and no image url.
   */
  public abstract void setModel(SimpleImageModel model);
}
