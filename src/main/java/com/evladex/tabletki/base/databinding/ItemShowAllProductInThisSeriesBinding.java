/*
 * Abstract binding for the "show all products in this series" item, exposing its CardView. The
 * static helpers inflate the layout or bind an existing view through the default binding
 * component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding for 'show all products in series' item. */
public abstract class ItemShowAllProductInThisSeriesBinding extends ViewDataBinding {
  public final CardView cardView;
  public ItemShowAllProductInThisSeriesBinding(Object _bindingComponent, View _root,
      CardView cardView) {
    // Passes 0 observable local fields, since this binding has no variables.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }

    public static ItemShowAllProductInThisSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShowAllProductInThisSeriesBinding>inflateInternal(inflater, R.layout.item_show_all_product_in_this_series, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowAllProductInThisSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller adds the card.
        return inflate(inflater, null, false);
    }

    public static ItemShowAllProductInThisSeriesBinding bind(@NonNull View view) {
        // The layout id lets the library match the view before the cast.
        return (ItemShowAllProductInThisSeriesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_all_product_in_this_series);
    }
}
