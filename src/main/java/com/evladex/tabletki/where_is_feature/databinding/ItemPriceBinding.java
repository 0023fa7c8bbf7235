package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Price label with four variables. Only the enabled ObservableBoolean takes the one observable
 * slot. The Boolean fields may hold null.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {

  public ObservableBoolean mEnabled;

  public String mText;

  public Boolean mHighlighted;

  public Boolean mVisible;

  public final TextView priceText;

  public ItemPriceBinding(Object _bindingComponent, View _root,
      TextView priceText) {
    super(_bindingComponent, _root, 1);
    this.priceText = priceText;
  }

  public abstract void setEnabledObservable(ObservableBoolean enabledObservable);

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setVisible(Boolean visible);

  public abstract void setText(String text);
}
