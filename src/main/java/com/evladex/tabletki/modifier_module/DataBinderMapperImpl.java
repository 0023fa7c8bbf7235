/*
 * Maps this module's layout ids and root-view tags to data-binding classes. A layout id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then picks
 * the binding class and is checked against it. InnerLayoutIdLookup holds the reverse table from
 * tag to layout id, and InnerBrLookup holds the names of binding variable ids. collectDependencies
 * lists the mappers of four other modules.
 */
package com.evladex.tabletki.modifier_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.modifier_module.databinding.ItemParentIncludeAnalogsBindingImpl;
import com.evladex.tabletki.modifier_module.databinding.ItemSuggestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMPARENTINCLUDEANALOGS = 1;

  private static final int LAYOUT_ITEMSUGGESTION = 2;

  /**
   * Keys are layout ids and values are the local constants 1 and 2. SparseIntArray.get returns 0
   * for an absent key, and getDataBinder reads 0 as a layout it does not handle, so neither
   * constant may be 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // layout resource ids of item_parent_include_analogs and item_suggestion
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558705, LAYOUT_ITEMPARENTINCLUDEANALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558762, LAYOUT_ITEMSUGGESTION);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, 2131558762 gives LAYOUT_ITEMSUGGESTION (2), while an unknown id gives 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the expected string exactly: a null tag throws RuntimeException and any
      // other value throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPARENTINCLUDEANALOGS: {
          if ("layout/item_parent_include_analogs_0".equals(tag)) {
            return new ItemParentIncludeAnalogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parent_include_analogs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup. For a known layout only the first
    // view's tag is checked, and a present tag still reaches the null return, so no layout here
    // gets a binding from a view array.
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
    // A null tag and an unlisted tag both give 0; "layout/item_suggestion_0" gives 2131558762, the
    // id getDataBinder expects for that tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 46 give null,
    // while 44 gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of four mapper instances, and the capacity of 4 matches the four
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(47);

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
      sKeys.put(32, "onClick");
      sKeys.put(33, "onSingInButtonClick");
      sKeys.put(34, "onSingUnButtonClick");
      sKeys.put(35, "producer");
      sKeys.put(36, "readAllSelected");
      sKeys.put(37, "searchText");
      sKeys.put(38, "shouldShowEmptyDiscount");
      sKeys.put(39, "shouldShowLoading");
      sKeys.put(40, "show");
      sKeys.put(41, "textColor");
      sKeys.put(42, "textEnd");
      sKeys.put(43, "timerText");
      sKeys.put(44, "title");
      sKeys.put(45, "url");
      sKeys.put(46, "yellowBackground");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Must stay consistent with INTERNAL_LAYOUT_ID_LOOKUP and the tag checks in getDataBinder:
     * each tag here maps to the id whose case accepts that tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_parent_include_analogs_0", 2131558705);
      sKeys.put("layout/item_suggestion_0", 2131558762);
    }
  }
}
