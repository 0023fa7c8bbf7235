/*
 * Abstract binding for item_horizontal_chart, holding four views as public final fields: the
 * ConstraintLayout root, a TextView, an AutoResizeTextViewGraph and a plain View. The constructor
 * passes 0 observable fields to ViewDataBinding. The inflate overloads build the concrete binding
 * through inflateInternal with the default binding component.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.graphs_feature.base.AutoResizeTextViewGraph;

public abstract class ItemHorizontalChartBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero, as no observable fields are declared, so the subclass's onFieldChange has nothing to
    // react to.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AutoResizeTextViewGraph chartView;

  @NonNull
  public final View dividerView;

  public ItemHorizontalChartBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleView, AutoResizeTextViewGraph chartView,
      View dividerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.chartView = chartView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ItemHorizontalChartBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing this layout id lets the library pick the binding class for the layout; attachToRoot
    // is passed through unchanged.
    return ViewDataBinding.<ItemHorizontalChartBinding>inflateInternal(inflater, com.evladex.tabletki.graphs_feature.R.layout.item_horizontal_chart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHorizontalChartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false returns an unattached view tree.
    return inflate(inflater, null, false);
  }
}
