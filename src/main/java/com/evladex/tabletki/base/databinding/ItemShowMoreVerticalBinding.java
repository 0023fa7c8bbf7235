/*
 * Abstract binding for the vertical "show more" row, exposing its text view. The static helpers
 * inflate item_show_more_vertical or bind an existing view through the default binding component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding for "show more" row (vertical). */
public abstract class ItemShowMoreVerticalBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView showMoreText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemShowMoreVerticalBinding(Object _bindingComponent, View _root,
      TextView showMoreText) {
    // Passes 0 observable local fields, since this binding has no variables.
    super(_bindingComponent, _root, 0);
    this.showMoreText = showMoreText;
  }

    public static ItemShowMoreVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShowMoreVerticalBinding>inflateInternal(inflater, R.layout.item_show_more_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowMoreVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller adds the row.
        return inflate(inflater, null, false);
    }

    public static ItemShowMoreVerticalBinding bind(@NonNull View view) {
        // The layout id lets the library match the view to item_show_more_vertical before the
        // cast.
        return (ItemShowMoreVerticalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_more_vertical);
    }
}
