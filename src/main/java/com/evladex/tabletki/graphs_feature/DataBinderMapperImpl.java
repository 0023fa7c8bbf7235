/*
 * Resolves the four chart layouts of this package to their binding classes for the data binding
 * library. A layout resource id is first narrowed to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching *BindingImpl is built. InnerLayoutIdLookup runs the
 * other way, from tag string to resource id, and InnerBrLookup turns variable ids into names.
 */
package com.evladex.tabletki.graphs_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.graphs_feature.databinding.HorizontalChartBindingImpl;
import com.evladex.tabletki.graphs_feature.databinding.ItemHorizontalChartBindingImpl;
import com.evladex.tabletki.graphs_feature.databinding.PieChartDescBindingImpl;
import com.evladex.tabletki.graphs_feature.databinding.PieChartWithDescriptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not a
   * layout of this package".
   */
  private static final int LAYOUT_HORIZONTALCHART = 1;

  private static final int LAYOUT_ITEMHORIZONTALCHART = 2;

  private static final int LAYOUT_PIECHARTDESC = 3;

  private static final int LAYOUT_PIECHARTWITHDESCRIPTION = 4;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; sized for the four entries
   * put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.graphs_feature.R.layout.horizontal_chart, LAYOUT_HORIZONTALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.graphs_feature.R.layout.item_horizontal_chart, LAYOUT_ITEMHORIZONTALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.graphs_feature.R.layout.pie_chart_desc, LAYOUT_PIECHARTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.graphs_feature.R.layout.pie_chart_with_description, LAYOUT_PIECHARTWITHDESCRIPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required: a missing tag throws rather than giving a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HORIZONTALCHART: {
          // Example: R.layout.horizontal_chart maps to local id 1, and only the tag
          // "layout/horizontal_chart_0" builds HorizontalChartBindingImpl; any other tag throws,
          // naming the received value.
          if ("layout/horizontal_chart_0".equals(tag)) {
            return new HorizontalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCHART: {
          if ("layout/item_horizontal_chart_0".equals(tag)) {
            return new ItemHorizontalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_PIECHARTDESC: {
          if ("layout/pie_chart_desc_0".equals(tag)) {
            return new PieChartDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pie_chart_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_PIECHARTWITHDESCRIPTION: {
          if ("layout/pie_chart_with_description_0".equals(tag)) {
            return new PieChartWithDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pie_chart_with_description is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; no case builds a binding,
    // so every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pie_chart_desc_0" yields R.layout.pie_chart_desc; an unknown tag gives a
    // null Integer, turned into 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent id, so only 0 and 1 give names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added, which the data binding library consults as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isOffline");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder expects for the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/horizontal_chart_0", com.evladex.tabletki.graphs_feature.R.layout.horizontal_chart);
      sKeys.put("layout/item_horizontal_chart_0", com.evladex.tabletki.graphs_feature.R.layout.item_horizontal_chart);
      sKeys.put("layout/pie_chart_desc_0", com.evladex.tabletki.graphs_feature.R.layout.pie_chart_desc);
      sKeys.put("layout/pie_chart_with_description_0", com.evladex.tabletki.graphs_feature.R.layout.pie_chart_with_description);
    }
  }
}
