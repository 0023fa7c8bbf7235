/*
 * Abstract base for the binding of layout view_advanced_group_child. It holds a background view,
 * title and subtitle texts and a top divider, and keeps a FilterDomain in mFilter and a Boolean
 * selected state in mSelected for the subclass. Only inflate is offered, and it uses the default
 * component.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.catalog_feature.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.FilterDomain;

public abstract class ViewAdvancedGroupChildBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final View view;
  public final TextView title;
  public final TextView subtitle;

  public final View dividerTop;
  /**
   * Boxed, so it can be null; the subclass unboxes null as false.
   */
  public Boolean mSelected;
  public FilterDomain mFilter;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the root first and the binding component last, unlike the other bases here, which take
   * the component first.
   */
  public ViewAdvancedGroupChildBinding(View root, View view, TextView title, TextView subtitle,
      View dividerTop, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.view = view;
    this.title = title;
    this.subtitle = subtitle;
    this.dividerTop = dividerTop;
  }

  public abstract void setFilter(FilterDomain filter);

  public abstract void setSelected(Boolean selected);

  public static ViewAdvancedGroupChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewAdvancedGroupChildBinding>inflateInternal(inflater, R.layout.view_advanced_group_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
