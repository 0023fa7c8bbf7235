/*
 * Maps this package's layout ids to binding objects and translates binding ids to names.
 * getDataBinder turns a layout id into a local code through layoutIdMap. For a known id it checks
 * the root view's tag and builds DialogFragmentPlayerBindingImpl only on an exact tag match;
 * unknown ids give null. getLayoutId runs the other way, from a tag string through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * static, filled once by static initializers, and only read afterwards.
 */
package com.evladex.tabletki.player_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evladex.tabletki.player_feature.databinding.DialogFragmentPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for the player dialog layout; it must stay above zero, because getDataBinder reads
   * zero as "layout not in this table".
   */
  private static final int LAYOUT_DIALOGFRAGMENTPLAYER = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so this table both recognises this package's
   * layout ids and converts them to the local code above.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    // dialog_fragment_player
    layoutIdMap.put(2131558508, LAYOUT_DIALOGFRAGMENTPLAYER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in layoutIdMap comes back as 0 and skips straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once an id is recognised, a missing tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTPLAYER: {
          // The tag must equal this string exactly; a recognised id whose view carries any other
          // tag throws below instead of returning null.
          if ("layout/dialog_fragment_player_0".equals(tag)) {
            return new DialogFragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_player is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no layout here is handled in this multi-view form,
      // so even a tagged view ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; "layout/dialog_fragment_player_0" gives the
    // id stored in layoutIdMap, and any other tag, like a null one, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 45; for example 7 gives "data" and 46 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names for ids 0 through 45, one per id with no gaps, with 0 holding "_all".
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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_fragment_player_0", 2131558508);
    }
  }
}
