/*
 * Abstract binding for a horizontal item card that holds thirteen views and three variables: an
 * ItemSkuDomain item, an ObservableBoolean and a Boolean authorization flag. The getters return
 * the m-fields as they stand. The abstract setters leave storing values and requesting a rebind to
 * a subclass. inflate creates the binding from the item_card_horizontal layout.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.ItemSkuDomain;

public abstract class ItemCardHorizontalBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Starts null; getItem returns whatever a subclass setter last stored.
   */
  public ItemSkuDomain mItem;

  /**
   * The only variable of an observable type; the constructor reserves one observed-field slot.
   */
  public ObservableBoolean mSelectedDay;

  /**
   * Boxed, so it may be null as well as true or false; callers that unbox getIsAuthorized must
   * handle null.
   */
  public Boolean mIsAuthorized;

  public final Button btnAllPrices;

  public final ConstraintLayout cardLayout;

  public final ImageView iconCenter;

  public final ImageView iconEnd;

  public final ImageView ivDelivery;

  public final ImageView iconTop;

  public final LinearLayout rowLayout;

  public final View viewStart;

  public final View viewTop;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView topText;

  public final TextView valueText;

  static {
    NONE = 0;
  }

  /**
   * Parameter order differs from the order the fields are declared in, so callers must pass views
   * in the order listed here.
   */
  public ItemCardHorizontalBinding(Object _bindingComponent, View _root,
      Button btnAllPrices, ImageView iconCenter, ImageView iconEnd, ImageView ivDelivery,
      ImageView iconTop, LinearLayout rowLayout, ConstraintLayout cardLayout, TextView titleText,
      TextView valueText, TextView topText, TextView subtitleText, View viewStart,
      View viewTop) {
    super(_bindingComponent, _root, 1);
    this.btnAllPrices = btnAllPrices;
    this.iconCenter = iconCenter;
    this.iconEnd = iconEnd;
    this.ivDelivery = ivDelivery;
    this.iconTop = iconTop;
    this.rowLayout = rowLayout;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.topText = topText;
    this.subtitleText = subtitleText;
    this.viewStart = viewStart;
    this.viewTop = viewTop;
  }

  public ItemSkuDomain getItem() {
    return mItem;
  }

  public ObservableBoolean getSelectedDay() {
    return mSelectedDay;
  }

  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setItem(ItemSkuDomain item);

  public abstract void setSelectedDay(ObservableBoolean selectedDay);

  public abstract void setIsAuthorized(Boolean isAuthorized);

  /**
   * Unlike the map bindings, goes through DataBindingUtil.inflate, which uses the default binding
   * component.
   */
  public static ItemCardHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.evladex.tabletki.marketing_data_module.R.layout.item_card_horizontal, root, attachToRoot);
  }
}
