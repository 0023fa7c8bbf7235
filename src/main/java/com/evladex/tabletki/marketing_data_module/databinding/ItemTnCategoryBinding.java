/*
 * Base for a category item: a linear root layout, a title text view and a ripple view, plus an
 * item variable of type BaseBlocksDomain.Block.Item. Subclasses set the item through the abstract
 * setItem, and getItem reads it.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.BaseBlocksDomain;

public abstract class ItemTnCategoryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final View viewRipple;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  /**
   * Null until setItem runs; getItem returns it exactly as stored.
   */
  public BaseBlocksDomain.Block.Item mItem;

  /**
   * The constructor takes rootLayout, titleText and viewRipple in that order. The assignment
   * order below does not matter to callers.
   */
  public ItemTnCategoryBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView titleText, View viewRipple) {
    super(_bindingComponent, _root, 0);
    this.viewRipple = viewRipple;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public BaseBlocksDomain.Block.Item getItem() {
    return mItem;
  }

  public abstract void setItem(BaseBlocksDomain.Block.Item item);
}
