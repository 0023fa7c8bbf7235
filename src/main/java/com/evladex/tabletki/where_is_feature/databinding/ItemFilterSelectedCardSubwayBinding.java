/*
 * Holds the one TextView of a selected subway-station card, with no variables and no observable
 * slots.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterSelectedCardSubwayBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemFilterSelectedCardSubwayBinding(Object _bindingComponent,
      View _root, TextView stationText) {
    super(_bindingComponent, _root, 0);
    // The stationText argument is stored as nameText.
    this.nameText = stationText;
  }
}
