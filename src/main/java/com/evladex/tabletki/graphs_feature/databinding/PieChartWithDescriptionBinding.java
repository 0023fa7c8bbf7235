/*
 * Abstract binding for pie_chart_with_description, holding two ConstraintLayouts, a LinearLayout,
 * a TextView and an AutoResizeTextViewGraph as public final fields. Its constructor hands the
 * component and root to ViewDataBinding with 0 observable fields. The inflate overloads create the
 * concrete binding through inflateInternal with the default binding component.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.graphs_feature.base.AutoResizeTextViewGraph;

public abstract class PieChartWithDescriptionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero, as no observable fields are declared; this matches the 0 passed to super.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final TextView descView;

  @NonNull
  public final AutoResizeTextViewGraph chartView;

  public PieChartWithDescriptionBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, LinearLayout legendLayout,
      ConstraintLayout chartContainer, TextView descView, AutoResizeTextViewGraph chartView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.legendLayout = legendLayout;
    this.chartContainer = chartContainer;
    this.descView = descView;
    this.chartView = chartView;
  }

  @NonNull
  public static PieChartWithDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The data binding mapper resolves this layout id to the concrete class, and attachToRoot is
    // passed through unchanged.
    return ViewDataBinding.<PieChartWithDescriptionBinding>inflateInternal(inflater, com.evladex.tabletki.graphs_feature.R.layout.pie_chart_with_description, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PieChartWithDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
