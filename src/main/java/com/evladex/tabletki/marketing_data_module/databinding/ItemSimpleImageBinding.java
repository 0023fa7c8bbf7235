/*
 * Holds the card, padding layout, ripple view, image and title of a simple image tile, along with
 * its SimpleImageModel; a subclass implements setModel.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel;

public abstract class ItemSimpleImageBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final CardView contentView;

  public final LinearLayout paddingView;

  public final View viewRipple;

  public final ImageView image;

  public final TextView titleText;

  /**
   * Model last set; getModel returns it.
   */
  public SimpleImageModel mModel;

  public ItemSimpleImageBinding(Object _bindingComponent, View _root,
      CardView contentView, ImageView image, LinearLayout paddingView, TextView titleText,
      View viewRipple) {
    // No observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.image = image;
    this.paddingView = paddingView;
    this.titleText = titleText;
    this.viewRipple = viewRipple;
  }

  public SimpleImageModel getModel() {
    return mModel;
  }

  /**
   * Subclasses define how a new model is stored and bound.
   */
  public abstract void setModel(SimpleImageModel model);
}
