/*
 * Abstract binding for the horizontal "show more" row, exposing its root layout and text view. The
 * static helpers inflate item_show_more_horizontal or bind an existing view through the default
 * binding component.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding for "show more" row (horizontal). */
public abstract class ItemShowMoreHorizontalBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView showMoreText;
  public ItemShowMoreHorizontalBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      TextView showMoreText) {
    // Passes 0 observable local fields, since no variables are bound.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.showMoreText = showMoreText;
  }

    public static ItemShowMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShowMoreHorizontalBinding>inflateInternal(inflater, R.layout.item_show_more_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached; the caller places the row.
        return inflate(inflater, null, false);
    }

    public static ItemShowMoreHorizontalBinding bind(@NonNull View view) {
        // The layout id lets the library match the view before the cast.
        return (ItemShowMoreHorizontalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_more_horizontal);
    }
}
