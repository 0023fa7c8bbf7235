/*
 * Declares a price label with its TextView and four variables: inBasket, priceText, selectedPrice
 * and hasPrice. A concrete binding supplies the setters, and the getters return the fields as
 * stored.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Price label with four variables. Only the inBasket ObservableBoolean takes the one observable
 * slot. The Boolean fields may hold null.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {

  public ObservableBoolean mInBasket;

  public String mPriceText;

  public Boolean mSelectedPrice;

  public Boolean mHasPrice;

  public final TextView tvPrice;

  public ItemPriceBinding(Object _bindingComponent, View _root,
      TextView tvPrice) {
    // One observable slot, taken by the inBasket ObservableBoolean.
    super(_bindingComponent, _root, 1);
    this.tvPrice = tvPrice;
  }

  public abstract void setInBasket(ObservableBoolean inBasket);

  public abstract void setSelectedPrice(Boolean selectedPrice);

  public abstract void setHasPrice(Boolean hasPrice);

  public abstract void setPriceText(String priceText);

  public ObservableBoolean getInBasket() {
    return mInBasket;
  }

  public Boolean getSelectedPrice() {
    return mSelectedPrice;
  }

  public Boolean getHasPrice() {
    return mHasPrice;
  }

  public String getPriceText() {
    return mPriceText;
  }
}
