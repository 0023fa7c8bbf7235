/*
 * Maps this package's three layouts to binding classes and translates binding ids to names, in the
 * same way as the player package's mapper but with four dependency mappers. getDataBinder converts
 * the layout id through layoutIdMap to a local code, requires a tag on the view, and picks the
 * class by exact tag match. popup_default is the one layout with two variants: one layout id and
 * two tags, where the tag alone decides between PopupDefaultBindingWatchImpl and
 * PopupDefaultBindingImpl. getLayoutId maps each of the four tags back to its layout id.
 */
package com.evladex.tabletki.pop_up_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.pop_up_feature.databinding.DialogAddToShoppingListBindingImpl;
import com.evladex.tabletki.pop_up_feature.databinding.PopUpBigDefaultBindingImpl;
import com.evladex.tabletki.pop_up_feature.databinding.PopupDefaultBindingImpl;
import com.evladex.tabletki.pop_up_feature.databinding.PopupDefaultBindingWatchImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 3; each must stay above zero, because getDataBinder treats the 0 that
   * SparseIntArray returns for a missing key as "not ours".
   */
  private static final int LAYOUT_DIALOGADDTOSHOPPINGLIST = 1;

  private static final int LAYOUT_POPUPDEFAULT = 2;

  private static final int LAYOUT_POPUPBIGDEFAULT = 3;

  /**
   * The capacity of 2 is only a starting size; SparseIntArray grows, so all three puts below land.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    // dialog_add_to_shopping_list
    layoutIdMap.put(2131558481, LAYOUT_DIALOGADDTOSHOPPINGLIST);
    // popup_default
    layoutIdMap.put(2131558874, LAYOUT_POPUPDEFAULT);
    // pop_up_big_default
    layoutIdMap.put(com.evladex.tabletki.pop_up_feature.R.layout.pop_up_big_default, LAYOUT_POPUPBIGDEFAULT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not put in layoutIdMap come back as 0 and fall through to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a recognised id, a missing tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDTOSHOPPINGLIST: {
          if ("layout/dialog_add_to_shopping_list_0".equals(tag)) {
            return new DialogAddToShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDEFAULT: {
          // Both popup_default tags share one layout id, so the tag decides the class:
          // "layout-watch/popup_default_0" gives PopupDefaultBindingWatchImpl and
          // "layout/popup_default_0" gives PopupDefaultBindingImpl. The strings differ, so the
          // order of the two checks does not change the result.
          if ("layout-watch/popup_default_0".equals(tag)) {
            return new PopupDefaultBindingWatchImpl(component, view);
          }
          if ("layout/popup_default_0".equals(tag)) {
            return new PopupDefaultBindingImpl(component, view);
          }
          // Reached when a popup_default id arrives with neither tag.
          throw new IllegalArgumentException("The tag for popup_default is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBIGDEFAULT: {
          if ("layout/pop_up_big_default_0".equals(tag)) {
            return new PopUpBigDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_big_default is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; none of the three layouts is built from several
      // views, so this path ends in null even when the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 45; for example 16 gives "handler".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The same 46 names as the player package's table, one per id from 0 to 45 with no gaps.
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

  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 3 is a starting size; the HashMap grows to hold all four entries below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_add_to_shopping_list_0", 2131558481);
      // These two tags map to one id, so getLayoutId cannot tell the variants apart; getDataBinder
      // uses the tag again to pick the class.
      sKeys.put("layout-watch/popup_default_0", 2131558874);
      sKeys.put("layout/popup_default_0", 2131558874);
      sKeys.put("layout/pop_up_big_default_0", com.evladex.tabletki.pop_up_feature.R.layout.pop_up_big_default);
    }
  }
}
