/*
 * Turns a layout id and its inflated root view into the matching binding object for five layouts.
 * getDataBinder first maps the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant
 * from 1 to 5. It then requires the root view's tag to equal that layout's expected string before
 * it constructs the binding. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup, whose pairs mirror the first table. Both tables are filled in static
 * initialisers, so they are complete before first use.
 */
package com.evladex.tabletki.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.resources.databinding.ItemBreadcrumbsBindingImpl;
import com.evladex.tabletki.resources.databinding.ItemFilterClearBindingImpl;
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBindingImpl;
import com.evladex.tabletki.resources.databinding.PopupNotificationBindingImpl;
import com.evladex.tabletki.resources.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are incoming layout ids and values are the local constants below; the capacity of 5
   * matches the five entries added in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  /**
   * Local constants start at 1 because SparseIntArray answers 0 for an absent key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ITEMBREADCRUMBS = 1;

  private static final int LAYOUT_ITEMFILTERCLEAR = 2;

  private static final int LAYOUT_ITEMFILTERSELECTEDCARD = 3;

  private static final int LAYOUT_POPUPNOTIFICATION = 4;

  private static final int LAYOUT_TOASTLAYOUT = 5;

  static {
    // Each layout id here is also the value for its tag in InnerLayoutIdLookup, so the two tables
    // must change together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558615, LAYOUT_ITEMBREADCRUMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, LAYOUT_ITEMFILTERCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558659, LAYOUT_ITEMFILTERSELECTEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558878, LAYOUT_POPUPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558907, LAYOUT_TOASTLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, 2131558654 maps to 2, which is LAYOUT_ITEMFILTERCLEAR; an id missing from the
    // table maps to 0 and goes straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and must be non-null before the switch compares it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBREADCRUMBS: {
          // Comparing with equals on the literal means a tag that is not that String fails the
          // match and reaches the exception, with no cast error.
          if ("layout/item_breadcrumbs_0".equals(tag)) {
            return new ItemBreadcrumbsBindingImpl(component, view);
          }
          // A wrong tag for a known layout throws IllegalArgumentException, while an unknown
          // layout gets null, so callers can tell the two cases apart.
          throw new IllegalArgumentException("The tag for item_breadcrumbs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCLEAR: {
          if ("layout/item_filter_clear_0".equals(tag)) {
            return new ItemFilterClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSELECTEDCARD: {
          if ("layout/item_filter_selected_card_0".equals(tag)) {
            return new ItemFilterSelectedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_selected_card is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOTIFICATION: {
          if ("layout/popup_notification_0".equals(tag)) {
            return new PopupNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id maps to a value that none of the cases handle, including 0 for an
    // absent id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding: for a known layout it checks only that views[0] has a tag,
    // then returns null.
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
    // A null tag returns 0 at once, and unknown tags also give 0; for example,
    // layout/toast_layout_0 gives 2131558907.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names here; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Only one dependency mapper is listed, and a new instance is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 2 fits the two entries below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // The repository mapper files isOffline under id 28, so the same name can carry a different
      // number in each mapper.
      sKeys.put(1, "isOffline");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id table read by getLayoutId, with capacity 5 for its five entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_breadcrumbs_0", 2131558615);
      sKeys.put("layout/item_filter_clear_0", 2131558654);
      sKeys.put("layout/item_filter_selected_card_0", 2131558659);
      sKeys.put("layout/popup_notification_0", 2131558878);
      sKeys.put("layout/toast_layout_0", 2131558907);
    }
  }
}
