/*
 * Declares the item menu's views as final fields, each stored once by the constructor, and the
 * three variable fields written through abstract setters. The concrete subclass implements those
 * setters; nothing here sets a variable, so all three are null until their setter is called. The
 * base constructor is told of one observable field so that the isFavorite value can be tracked
 * after it is set.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.ItemSkuDomain;

/**
 * Base binding of the custom-list item menu, in the generated form its Impl extends: the goods'
 * image, names and price, and the menu's actions. Variables: item, disabled, isFavorite.
 */
public abstract class DialogCustomListItemMenuBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView addButton;
  public final TextView favoriteButton;
  public final TextView titleView;
  public final TextView badgeView;
  public final TextView subtitleView;
  public final TextView priceView;
  public final TextView detailsView;
  public final TextView producerView;
  public final TextView deleteButton;
  public final TextView shareButton;
  public final TextView nameView;

  /**
   * Null until setItem; the goods shown in the menu.
   */
  public ItemSkuDomain mItem;
  /**
   * A boxed Boolean, so null is possible as well as true and false.
   */
  public Boolean mDisabled;
  /**
   * The only variable of an observable type, matching the single observable slot passed to the
   * base constructor; the other two are plain values.
   */
  public ObservableBoolean mIsFavorite;

  public DialogCustomListItemMenuBinding(Object _bindingComponent, View _root, ImageView imageView,
      TextView addButton, TextView favoriteButton, TextView titleView, TextView badgeView,
      TextView subtitleView, TextView priceView, TextView detailsView, TextView producerView,
      TextView deleteButton, TextView shareButton, TextView nameView) {
    // One observable slot, isFavorite's.
    super(_bindingComponent, _root, 1);
    // The constructor only stores the views; it looks nothing up and checks nothing.
    this.imageView = imageView;
    this.addButton = addButton;
    this.favoriteButton = favoriteButton;
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.detailsView = detailsView;
    this.producerView = producerView;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.nameView = nameView;
  }

  /**
   * Implemented by the concrete subclass; each setter stores its value in the matching field
   * above.
   */
  public abstract void setItem(ItemSkuDomain item);

  public abstract void setDisabled(Boolean disabled);

  public abstract void setIsFavorite(ObservableBoolean isFavorite);
}
