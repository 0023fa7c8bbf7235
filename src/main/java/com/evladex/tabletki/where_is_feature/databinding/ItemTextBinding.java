/*
 * Abstract binding for the item_text layout: it holds twelve view references, set once in the
 * constructor, and no variables. inflate builds it through ViewDataBinding.inflateInternal with
 * the default DataBindingComponent and returns the result as this type.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int NO_ID_RES = 0;

    public final ConstraintLayout mainLayout;
    public final TextView labelText;
    public final ConstraintLayout layout;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;

    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;

    public ItemTextBinding(Object _bindingComponent,
            View _root, ConstraintLayout mainLayout,
            TextView labelText, ConstraintLayout layout,
            LinearLayout firstRow, LinearLayout secondRow,
            LinearLayout thirdRow, TextView valueText,
            TextView subtitleText, TextView priceText,
            View dividerTop, View dividerMiddle,
            View dividerBottom) {
        // A local field count of 0 means nothing observable is tracked, so subclasses have no
        // field changes to react to.
        super(_bindingComponent, _root, 0);
        this.mainLayout = mainLayout;
        this.labelText = labelText;
        this.layout = layout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

  /**
   * Passes the item_text layout id and the component currently set as default on DataBindingUtil;
   * no custom component can be supplied through this method.
   */
  public static ItemTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.evladex.tabletki.where_is_feature.R.layout.item_text, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
