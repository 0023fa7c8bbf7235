/*
 * Maps this module's data-binding layouts to their generated binding classes, and lists six other
 * mappers as dependencies. A static table turns an incoming layout id into a code from 1 to 24.
 * getDataBinder switches on that code, checks the root view's tag against the one string it
 * expects, and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * layout id through InnerLayoutIdLookup. convertBrIdToString turns a numeric binding-variable id
 * into its name through InnerBrLookup, and every table is filled in a static initializer when its
 * class loads.
 */
package com.evladex.tabletki.home_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.databinding.DialogFirstOpenTutorialBindingImpl;
import com.evladex.tabletki.home_feature.databinding.DialogHomeTutorialBindingImpl;
import com.evladex.tabletki.home_feature.databinding.DialogHowToEconomyBindingImpl;
import com.evladex.tabletki.home_feature.databinding.DialogHowToEconomyImageBindingImpl;
import com.evladex.tabletki.home_feature.databinding.FragmentAllFeaturesBindingImpl;
import com.evladex.tabletki.home_feature.databinding.FragmentDefectivesBindingImpl;
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2BindingImpl;
import com.evladex.tabletki.home_feature.databinding.FragmentPromotionsBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemBasketHomeBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemDefectivesBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemFirstOpenTutorialBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemGoodsBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemHomeTutorialBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemHowToEconomyImageBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemHowToEconomyInstructionBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemHowToEconomyTitleBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemHowToEconomyVideoBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemMenuStyle1BindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemMenuStyle2BindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemOrderBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemPhotoBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemPromotionPhotoBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputBindingImpl;
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputRegistartionNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for layouts listed in this class and returns null or 0 for any other id
 * or tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the layoutId that getDataBinder receives, with codes 1 to 24 as values. The codes
   * must stay in step with the case labels in the switch below, since a code with no matching case
   * falls through to the null return.
   */
  public static final SparseIntArray layoutCodeByResId = new SparseIntArray(24);

  static {
      // Codes start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key. Zero
      // therefore has to mean "not one of ours", which the greater-than-zero checks rely on.
      layoutCodeByResId.put(2131558495, 1);
    layoutCodeByResId.put(2131558514, 2);
    layoutCodeByResId.put(2131558515, 3);
    layoutCodeByResId.put(2131558516, 4);
    layoutCodeByResId.put(2131558557, 5);
    layoutCodeByResId.put(2131558568, 6);
    layoutCodeByResId.put(2131558578, 7);
    layoutCodeByResId.put(2131558588, 8);
    layoutCodeByResId.put(2131558614, 9);
    layoutCodeByResId.put(2131558635, 10);
    layoutCodeByResId.put(2131558666, 11);
    layoutCodeByResId.put(2131558670, 12);
    layoutCodeByResId.put(2131558674, 13);
    layoutCodeByResId.put(2131558677, 14);
    layoutCodeByResId.put(2131558678, 15);
    layoutCodeByResId.put(2131558679, 16);
    layoutCodeByResId.put(2131558680, 17);
    layoutCodeByResId.put(2131558695, 18);
    layoutCodeByResId.put(2131558696, 19);
    layoutCodeByResId.put(2131558698, 20);
    layoutCodeByResId.put(2131558710, 21);
    layoutCodeByResId.put(2131558717, 22);
    layoutCodeByResId.put(2131558751, 23);
    // The table holds 24 entries, matching the initial capacity given above, so it does not need
    // to grow.
    layoutCodeByResId.put(2131558752, 24);
  }

  /**
   * Lists the mappers of the base, card_product_feature, core, marketing_data_module and resources
   * modules, plus the library's baseAdapters mapper. A new list is built on every call. Removing
   * an entry would leave that module's layout ids to fall into this class's null return.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.card_product_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.marketing_data_module.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a single root view. The layout id is first turned into a local code, and
   * the view's tag is then matched against the one string that code allows, so a view inflated
   * from another layout cannot get the wrong binding class.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 here, not an exception.
    int localizedLayoutId = layoutCodeByResId.get(layoutId);
    // For an unknown id (code 0) the method skips the tag check and goes straight to the null
    // return, so a view without a tag raises nothing in that case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tag on its root view, and a missing one is reported with a
      // plain RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one code with exactly one tag string and one binding class. Adding a
      // layout means a new table entry, a new case here, and a new InnerLayoutIdLookup entry with
      // the same tag.
      switch(localizedLayoutId) {
        // Tag comparison calls equals on the string literal, so a tag of another type, such as an
        // Integer, simply fails the match and reaches the throw.
        case  1: {
          if ("layout/dialog_first_open_tutorial_0".equals(tag)) {
            return new DialogFirstOpenTutorialBindingImpl(component, view);
          }
          // A tag that is present but wrong throws IllegalArgumentException, and the message
          // carries the tag actually received to help find the mismatched layout.
          throw new IllegalArgumentException("The tag for dialog_first_open_tutorial is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_home_tutorial_0".equals(tag)) {
            return new DialogHomeTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_home_tutorial is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_how_to_economy_0".equals(tag)) {
            return new DialogHowToEconomyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_how_to_economy is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_how_to_economy_image_0".equals(tag)) {
            return new DialogHowToEconomyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_how_to_economy_image is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_all_features_0".equals(tag)) {
            return new FragmentAllFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_features is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_defectives_0".equals(tag)) {
            return new FragmentDefectivesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_defectives is invalid. Received: " + tag);
        }
        // Example: code 7 needs the tag "layout/fragment_home_v2_0". Any other tag value, even one
        // naming a different home layout, throws here.
        case  7: {
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_promotions_0".equals(tag)) {
            return new FragmentPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_basket_home_0".equals(tag)) {
            return new ItemBasketHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basket_home is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_defectives_0".equals(tag)) {
            return new ItemDefectivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_defectives is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_first_open_tutorial_0".equals(tag)) {
            return new ItemFirstOpenTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_open_tutorial is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_home_tutorial_0".equals(tag)) {
            return new ItemHomeTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_home_tutorial is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_how_to_economy_image_0".equals(tag)) {
            return new ItemHowToEconomyImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_how_to_economy_image is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_how_to_economy_instruction_0".equals(tag)) {
            return new ItemHowToEconomyInstructionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_how_to_economy_instruction is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_how_to_economy_title_0".equals(tag)) {
            return new ItemHowToEconomyTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_how_to_economy_title is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_how_to_economy_video_0".equals(tag)) {
            return new ItemHowToEconomyVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_how_to_economy_video is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_menu_style_1_0".equals(tag)) {
            return new ItemMenuStyle1BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_menu_style_1 is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_menu_style_2_0".equals(tag)) {
            return new ItemMenuStyle2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_menu_style_2 is invalid. Received: " + tag);
        }
        // Example: a layoutId stored with code 20 and a view tagged "layout/item_order_0" yields
        // an ItemOrderBindingImpl. The same id with the tag "layout/item_photo_0" throws instead
        // of building ItemPhotoBindingImpl.
        case  20: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_promotion_photo_0".equals(tag)) {
            return new ItemPromotionPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_photo is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_slide_defectives_input_0".equals(tag)) {
            return new ItemSlideDefectivesInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_defectives_input is invalid. Received: " + tag);
        }
        // Code 24 is the highest code, matching the last table entry. Its tag string must match
        // the InnerLayoutIdLookup key character for character, spelling included.
        case  24: {
          if ("layout/item_slide_defectives_input_registartion_number_0".equals(tag)) {
            return new ItemSlideDefectivesInputRegistartionNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_defectives_input_registartion_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for codes not handled above, that is, ids missing from the table. The null
    // result signals that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Only the first view's tag is inspected, and
   * none of the codes in this class has a case here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view method, and again 0 means the id is unknown.
    int localizedLayoutId = layoutCodeByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known id whose first view has no tag throws. Any other known id reaches the null return
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For this class every path that does not throw ends here with null, whatever the layout id or
    // tags.
    return null;
  }

  /**
   * The reverse of the switch above: it turns a tag string into a layout id through
   * InnerLayoutIdLookup.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_order_0" returns R.layout.item_order, while an unlisted tag finds no
    // entry and becomes 0. The Integer is unboxed only after the null check, which avoids a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Example: 43 returns "name" and 62 returns
   * "viewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 63 yields null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept as a nested class, so its 64-entry table is filled only when this class is first used,
   * not when the outer mapper loads.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 64 equals the number of entries put below, whose keys run without gaps from
     * 0 to 63.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 maps to "_all", so the lookup also has a name for 0 and not only for specific
      // variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "back");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "backgroundTint");
      sKeys.put(4, "bindingViewModel");
      sKeys.put(5, "btnText");
      sKeys.put(6, "cityName");
      sKeys.put(7, "clearSearchText");
      sKeys.put(8, "closeItemDetailsBottomSheet");
      sKeys.put(9, "count");
      sKeys.put(10, "data");
      sKeys.put(11, "description");
      sKeys.put(12, "detailsClicked");
      sKeys.put(13, "disable");
      sKeys.put(14, "disabled");
      sKeys.put(15, "drawableEnd");
      sKeys.put(16, "drawableStart");
      sKeys.put(17, "errorResource");
      sKeys.put(18, "fromOrder");
      sKeys.put(19, "fullScreen");
      sKeys.put(20, "goneClickableText");
      sKeys.put(21, "goodsName");
      sKeys.put(22, "handler");
      sKeys.put(23, "haveDrawable");
      sKeys.put(24, "icon");
      sKeys.put(25, "iconBackgroundTint");
      sKeys.put(26, "iconEnd");
      sKeys.put(27, "iconTint");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "isAuthorized");
      sKeys.put(30, "isAvailable");
      sKeys.put(31, "isBtnTutorialShow");
      sKeys.put(32, "isCurrentDay");
      sKeys.put(33, "isCurrentMonth");
      sKeys.put(34, "isGoogle");
      sKeys.put(35, "isHorizontalScroll");
      sKeys.put(36, "isNonAttachedProduct");
      sKeys.put(37, "isOffline");
      sKeys.put(38, "isProduct");
      sKeys.put(39, "isPromotion");
      sKeys.put(40, "isSelected");
      sKeys.put(41, "isSelectedDay");
      sKeys.put(42, "isTextGravityCentre");
      sKeys.put(43, "name");
      sKeys.put(44, "onClick");
      sKeys.put(45, "onSingInButtonClick");
      sKeys.put(46, "onSingUnButtonClick");
      sKeys.put(47, "producer");
      sKeys.put(48, "readAllSelected");
      sKeys.put(49, "searchText");
      sKeys.put(50, "shouldShowBarcode");
      sKeys.put(51, "shouldShowEmptyDiscount");
      sKeys.put(52, "shouldShowLoading");
      sKeys.put(53, "shouldShowProgress");
      sKeys.put(54, "show");
      sKeys.put(55, "state");
      sKeys.put(56, "textColor");
      sKeys.put(57, "textEnd");
      sKeys.put(58, "timerText");
      sKeys.put(59, "title");
      sKeys.put(60, "type");
      sKeys.put(61, "url");
      sKeys.put(62, "viewModel");
      // Last key, 63. Any new variable name needs the next free id, and the capacity above should
      // track the entry count.
      sKeys.put(63, "yellowBackground");
    }
  }

  /**
   * Holds the same 24 tags that the switch in getDataBinder checks, each paired with a layout
   * constant from this module's R class. Adding a layout means a new entry here as well.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 24 equals the number of entries put below, one per layout code.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys are the exact tag strings compared in getDataBinder. A key that differs there by even
      // one character would let getLayoutId find a layout whose view then fails the tag check.
      sKeys.put("layout/dialog_first_open_tutorial_0", com.evladex.tabletki.home_feature.R.layout.dialog_first_open_tutorial);
      sKeys.put("layout/dialog_home_tutorial_0", com.evladex.tabletki.home_feature.R.layout.dialog_home_tutorial);
      sKeys.put("layout/dialog_how_to_economy_0", com.evladex.tabletki.home_feature.R.layout.dialog_how_to_economy);
      sKeys.put("layout/dialog_how_to_economy_image_0", com.evladex.tabletki.home_feature.R.layout.dialog_how_to_economy_image);
      sKeys.put("layout/fragment_all_features_0", com.evladex.tabletki.home_feature.R.layout.fragment_all_features);
      sKeys.put("layout/fragment_defectives_0", com.evladex.tabletki.home_feature.R.layout.fragment_defectives);
      sKeys.put("layout/fragment_home_v2_0", com.evladex.tabletki.home_feature.R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_promotions_0", com.evladex.tabletki.home_feature.R.layout.fragment_promotions);
      sKeys.put("layout/item_basket_home_0", com.evladex.tabletki.home_feature.R.layout.item_basket_home);
      sKeys.put("layout/item_defectives_0", com.evladex.tabletki.home_feature.R.layout.item_defectives);
      sKeys.put("layout/item_first_open_tutorial_0", com.evladex.tabletki.home_feature.R.layout.item_first_open_tutorial);
      sKeys.put("layout/item_goods_0", com.evladex.tabletki.home_feature.R.layout.item_goods);
      sKeys.put("layout/item_home_tutorial_0", com.evladex.tabletki.home_feature.R.layout.item_home_tutorial);
      sKeys.put("layout/item_how_to_economy_image_0", com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_image);
      sKeys.put("layout/item_how_to_economy_instruction_0", com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_instruction);
      sKeys.put("layout/item_how_to_economy_title_0", com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_title);
      sKeys.put("layout/item_how_to_economy_video_0", com.evladex.tabletki.home_feature.R.layout.item_how_to_economy_video);
      sKeys.put("layout/item_menu_style_1_0", com.evladex.tabletki.home_feature.R.layout.item_menu_style_1);
      sKeys.put("layout/item_menu_style_2_0", com.evladex.tabletki.home_feature.R.layout.item_menu_style_2);
      sKeys.put("layout/item_order_0", com.evladex.tabletki.home_feature.R.layout.item_order);
      sKeys.put("layout/item_photo_0", com.evladex.tabletki.home_feature.R.layout.item_photo);
      sKeys.put("layout/item_promotion_photo_0", com.evladex.tabletki.home_feature.R.layout.item_promotion_photo);
      sKeys.put("layout/item_slide_defectives_input_0", com.evladex.tabletki.home_feature.R.layout.item_slide_defectives_input);
      sKeys.put("layout/item_slide_defectives_input_registartion_number_0", com.evladex.tabletki.home_feature.R.layout.item_slide_defectives_input_registartion_number);
    }
  }
}
