/*
 * Declares the views of a second banner layout: a card holding an image and a foreground image, an
 * overlay, two text views and a button, plus an ImageModel variable. setImage is abstract and no
 * getter is defined here, so the stored image is reachable only through the public mImage field.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.marketing_data_module.models.ImageModel;

public abstract class ItemTnBannerV2Binding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final Button btn;

  public final CardView cardView;

  public final ImageView image;

  public final ImageView foregroundImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView tvDescription;

  /**
   * overlayView is typed as a plain View, so any kind of view is accepted in that constructor
   * slot.
   */
  public final View overlayView;

  /**
   * Set only by subclasses, because setImage is abstract here; it stays null until a subclass sets
   * it.
   */
  public ImageModel mImage;

  /**
   * Parameter order differs from field order: contentLayout and overlayView come before
   * btn. Several parameters share a type, so swapping them still compiles but binds the
   * wrong view.
   */
  public ItemTnBannerV2Binding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, View overlayView, Button btn, CardView cardView,
      ImageView image, ImageView foregroundImage, ConstraintLayout rootLayout,
      TextView subtitleText, TextView tvDescription) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.btn = btn;
    this.cardView = cardView;
    this.image = image;
    this.foregroundImage = foregroundImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations receive the ImageModel; nothing in this class reacts to it.
   */
  public abstract void setImage(ImageModel image);
}
