/*
 * Abstract binding base for a search title item that exposes a title text view and a separator
 * view and binds no variables. Its constructor takes the root first and the binding component
 * last, then passes 0 observable fields to ViewDataBinding. The static helpers inflate or bind the
 * item_title_search layout through the default DataBindingComponent.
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

public abstract class ItemTitleSearchBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final TextView titleView;

  public final View separator;

  /**
   * The parameter order here (root, separator, title, component) differs from the ViewDataBinding
   * constructor, so callers must pass views in this order.
   */
  public ItemTitleSearchBinding(View _root, View separator, TextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.separator = separator;
  }

    public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTitleSearchBinding>inflateInternal(inflater, R.layout.item_title_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ItemTitleSearchBinding bind(@NonNull View view) {
        return (ItemTitleSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_search);
    }
}
