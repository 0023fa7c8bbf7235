/*
 * Holds the card, padding layout, ripple view, image and title of a round image tile together with
 * its SimpleImageModel. The subclass implements setModel to store the model and schedule a rebind.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel;

public abstract class ItemRoundImageBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final CardView cardView;

  public final LinearLayout paddingView;

  public final View viewRipple;

  public final ImageView imageView;

  public final TextView titleText;

  /**
   * Model last passed to setModel; getModel returns it and the subclass reads it when binding.
   */
  public SimpleImageModel mModel;

  public ItemRoundImageBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView imageView, LinearLayout paddingView, TextView titleText,
      View viewRipple) {
    // No observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.paddingView = paddingView;
    this.titleText = titleText;
    this.viewRipple = viewRipple;
  }

  public SimpleImageModel getModel() {
    return mModel;
  }

  public abstract void setModel(SimpleImageModel model);
}
