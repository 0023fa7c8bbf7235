/*
 * Maps this module's layouts to their binding classes and binding-variable IDs to names. A layout
 * ID goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index. The root view's tag must then match
 * that index's tag string before MapBindingImpl or MapLiteBindingImpl builds the binding.
 * getLayoutId runs the reverse path, from tag string to layout ID, through InnerLayoutIdLookup, so
 * both tables must use the same layout numbers. Layouts this mapper does not know are left to the
 * mappers that collectDependencies returns.
 */
package com.evladex.tabletki.map_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.evladex.tabletki.map_feature.databinding.MapBindingImpl;
import com.evladex.tabletki.map_feature.databinding.MapLiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a tag string to a layout ID; its values are the same numbers that
   * INTERNAL_LAYOUT_ID_LOOKUP keys on.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/map_0", 2131558789);
      sKeys.put("layout/map_lite_0", 2131558791);
    }
  }

  /**
   * Maps a layout ID to the local index the switch in getDataBinder uses; indexes start at 1
   * because an absent key reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558789, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558791, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout not listed here falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException, while a non-null tag from the wrong layout throws
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/map_0".equals(tag)) {
            return MapBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for map is invalid. Received: " + tag);
        }
        case 2: {
          // Example: layoutId 2131558791 gives index 2, so the tag must be "layout/map_lite_0"; a
          // tag of "layout/map_0" here throws.
          if ("layout/map_lite_0".equals(tag)) {
            return MapLiteBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for map_lite is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null; for a known layout only the first view's tag is checked,
    // and every path that does not throw ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both return 0; for example "layout/map_0" returns 2131558789.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for IDs outside 0..45: 3 returns "btnText" and 46 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; each call builds a new list with new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable IDs 0 to 45 to names, sorted in ascending string order; the initial
   * capacity of 46 equals the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "back");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "btnText");
      sKeys.put(4, "cityName");
      sKeys.put(5, "clearSearchText");
      sKeys.put(6, "closeItemDetailsBottomSheet");
      sKeys.put(7, "data");
      sKeys.put(8, "description");
      sKeys.put(9, "detailsClicked");
      sKeys.put(10, "disabled");
      sKeys.put(11, "drawableEnd");
      sKeys.put(12, "fromOrder");
      sKeys.put(13, "fullScreen");
      sKeys.put(14, "goneClickableText");
      sKeys.put(15, "goodsName");
      sKeys.put(16, "handler");
      sKeys.put(17, "haveDrawable");
      sKeys.put(18, "icon");
      sKeys.put(19, "iconBackgroundTint");
      sKeys.put(20, "iconEnd");
      sKeys.put(21, "iconTint");
      sKeys.put(22, "imageUrl");
      sKeys.put(23, "isAuthorized");
      sKeys.put(24, "isBtnTutorialShow");
      sKeys.put(25, "isCurrentDay");
      sKeys.put(26, "isCurrentMonth");
      sKeys.put(27, "isGoogle");
      sKeys.put(28, "isOffline");
      sKeys.put(29, "isProduct");
      sKeys.put(30, "isSelectedDay");
      sKeys.put(31, "isTextGravityCentre");
      sKeys.put(32, "onSingInButtonClick");
      sKeys.put(33, "onSingUnButtonClick");
      sKeys.put(34, "producer");
      sKeys.put(35, "readAllSelected");
      sKeys.put(36, "searchText");
      sKeys.put(37, "shouldShowEmptyDiscount");
      sKeys.put(38, "shouldShowLoading");
      sKeys.put(39, "show");
      sKeys.put(40, "textColor");
      sKeys.put(41, "textEnd");
      sKeys.put(42, "timerText");
      sKeys.put(43, "title");
      sKeys.put(44, "url");
      sKeys.put(45, "yellowBackground");
    }
  }
}
