/*
 * Abstract binding for pie_chart_desc, holding a View and a TextView. Unlike the other chart
 * bindings, its constructor takes the root first and the binding component last. It reorders them
 * into the ViewDataBinding super call with 0 observable fields. The inflate overloads go through
 * inflateInternal.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PieChartDescBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView descView;

  public PieChartDescBinding(View _root, View dividerView, TextView descView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.descView = descView;
  }

  @NonNull
  public static PieChartDescBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PieChartDescBinding>inflateInternal(inflater, com.evladex.tabletki.graphs_feature.R.layout.pie_chart_desc, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PieChartDescBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Unparented and unattached; the caller adds the view where needed.
    return inflate(inflater, null, false);
  }
}
