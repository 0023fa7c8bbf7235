/*
 * A DataBinderMapper that creates no bindings itself: its layout table and its tag table get no
 * entries in this file, so both getDataBinder overloads end with null and getLayoutId answers 0
 * for every tag. collectDependencies names four other mappers, built fresh on each call, and
 * convertBrIdToString turns the property ids 0 to 45 into their names through a static table.
 */
package com.evladex.tabletki.repository;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps incoming layout ids to local constants. It is created with capacity 0 and nothing is
   * added to it in this file, so every get here returns 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below; each call builds new instances rather than reusing
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so for example 4 gives cityName while
    // 46 gives null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and only a positive result leads to the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a positive id the root view must carry a tag, and a missing tag throws a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whenever no exception is thrown, null is the result, since this mapper constructs no
    // binding.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null tags and tags missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the tag of views[0] is
    // checked.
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

  public static class InnerLayoutIdLookup {
    /**
     * Maps tags to layout ids for getLayoutId. No entries are added in this file, so every lookup
     * yields null, which becomes 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * Capacity 46 fits ids 0 through 45 put below, with id 0 named _all.
     */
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
