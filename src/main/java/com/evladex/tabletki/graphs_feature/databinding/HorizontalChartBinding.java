/*
 * Abstract binding for the horizontal_chart layout, exposing its LinearLayout as chartLayout. The
 * two inflate methods go through ViewDataBinding.inflateInternal with the default component, which
 * yields the concrete binding for this layout id.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalChartBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No observable fields are tracked, matching the 0 passed to the superclass constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final LinearLayout chartLayout;

  public HorizontalChartBinding(Object _bindingComponent, View _root, LinearLayout chartLayout) {
    super(_bindingComponent, _root, 0);
    this.chartLayout = chartLayout;
  }

  @NonNull
  public static HorizontalChartBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HorizontalChartBinding>inflateInternal(inflater, com.evladex.tabletki.graphs_feature.R.layout.horizontal_chart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalChartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }
}
