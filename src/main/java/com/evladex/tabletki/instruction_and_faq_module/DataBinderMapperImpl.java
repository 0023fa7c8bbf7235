/*
 * Turns a view plus an integer layout key into the matching binding object for one of five
 * layouts, and also answers reverse lookups from tag strings and from variable ids. getDataBinder
 * first maps the key through INTERNAL_LAYOUT_ID_LOOKUP to a small local code. It then checks that
 * the view's tag equals that layout's expected string before building the Impl class. getLayoutId
 * reads InnerLayoutIdLookup, which holds the same five keys in the opposite direction, so both
 * tables and the switch must change together. collectDependencies returns four further mappers.
 */
package com.evladex.tabletki.instruction_and_faq_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqChildBindingImpl;
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqSectionBindingImpl;
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionBindingImpl;
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionSectionBindingImpl;
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemTitleParentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 5. None may be 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as "not handled here".
   */
  private static final int LAYOUT_ITEMFAQCHILD = 1;

  private static final int LAYOUT_ITEMFAQSECTION = 2;

  private static final int LAYOUT_ITEMINSTRUCTION = 3;

  private static final int LAYOUT_ITEMINSTRUCTIONSECTION = 4;

  private static final int LAYOUT_ITEMTITLEPARENT = 5;

  /**
   * Sized for the five entries below. Each key here must also appear as a value in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558650, LAYOUT_ITEMFAQCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558651, LAYOUT_ITEMFAQSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558684, LAYOUT_ITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558685, LAYOUT_ITEMINSTRUCTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558770, LAYOUT_ITEMTITLEPARENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key not in the table yields 0, so the switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout rejects an untagged view with the
      // same RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string and throws on any other non-null tag. For
      // example, the key mapped to LAYOUT_ITEMFAQSECTION with tag "layout/item_faq_section_0"
      // builds ItemFaqSectionBindingImpl, while the same key with "layout/item_faq_child_0" throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMFAQCHILD: {
          if ("layout/item_faq_child_0".equals(tag)) {
            return new ItemFaqChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQSECTION: {
          if ("layout/item_faq_section_0".equals(tag)) {
            return new ItemFaqSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTION: {
          if ("layout/item_instruction_0".equals(tag)) {
            return new ItemInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONSECTION: {
          if ("layout/item_instruction_section_0".equals(tag)) {
            return new ItemInstructionSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEPARENT: {
          if ("layout/item_title_parent_0".equals(tag)) {
            return new ItemTitleParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_parent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for keys missing from INTERNAL_LAYOUT_ID_LOOKUP; every known key either returns
    // a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known key this only requires views[0] to carry a tag. No case builds a binding, so the
    // method returns null whenever it does not throw.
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
    // Null and unknown tags both give 0. For example, "layout/item_title_parent_0" returns the key
    // that INTERNAL_LAYOUT_ID_LOOKUP maps to LAYOUT_ITEMTITLEPARENT (5).
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 46, so the caller gets null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances; the capacity of 4 matches the four
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names each variable id from 0 to 46 in alphabetical order, with "_all" at 0; the 47 entries
   * match the capacity.
   */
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
      sKeys.put(30, "isSelected");
      sKeys.put(31, "isSelectedDay");
      sKeys.put(32, "isTextGravityCentre");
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

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string checked in getDataBinder maps to the key
   * that leads to its case.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_faq_child_0", 2131558650);
      sKeys.put("layout/item_faq_section_0", 2131558651);
      sKeys.put("layout/item_instruction_0", 2131558684);
      sKeys.put("layout/item_instruction_section_0", 2131558685);
      sKeys.put("layout/item_title_parent_0", 2131558770);
    }
  }
}
