/*
 * Maps this module's layouts to their binding classes, and binding-field ids to field names, by
 * overriding androidx DataBinderMapper. getDataBinder turns a layout id into an index from 1 to 17
 * through layoutIdToIndex. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from such a tag to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. Every table is static, filled once in a static initializer and only
 * read afterwards.
 */
package com.evladex.tabletki.catalog_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.databinding.DialogCustomListItemMenuBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.DialogFragmentGlobalSearchBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseBlockBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseDataBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentCategoryBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentCustomListBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentMainCatalogBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentSearchResultBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentSocialProgramDescriptionBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentSocialProgramMainBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.FragmentSocialProgramsCatalogBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.ItemAdvancedGroupBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.ItemSkuCustomListBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.ItemSocialProgramBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.SkeletonSkuCustomListBindingImpl;
import com.evladex.tabletki.catalog_feature.databinding.ViewAdvancedGroupChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout ids as passed to getDataBinder; values are the case numbers of its switch. A
   * layout missing here is treated as not belonging to this module.
   */
  public static final SparseIntArray layoutIdToIndex;
  
  static {
    // Capacity 17 equals the number of entries put below, so the array is sized once.
    layoutIdToIndex = new SparseIntArray(17);
    // Indices run densely from 1 to 17, and 0 is never used because SparseIntArray.get returns 0
    // for an absent key, which getDataBinder reads as "unknown layout". A new layout needs the
    // next free index, a matching case in the switch and an entry in InnerLayoutIdLookup.
    layoutIdToIndex.put(2131558491, 1);
    layoutIdToIndex.put(2131558504, 2);
    layoutIdToIndex.put(2131558560, 3);
    layoutIdToIndex.put(2131558561, 4);
    layoutIdToIndex.put(2131558565, 5);
    layoutIdToIndex.put(2131558567, 6);
    layoutIdToIndex.put(2131558580, 7);
    layoutIdToIndex.put(2131558590, 8);
    layoutIdToIndex.put(2131558594, 9);
    layoutIdToIndex.put(2131558595, 10);
    layoutIdToIndex.put(2131558596, 11);
    layoutIdToIndex.put(2131558608, 12);
    layoutIdToIndex.put(2131558667, 13);
    layoutIdToIndex.put(2131558749, 14);
    layoutIdToIndex.put(2131558755, 15);
    layoutIdToIndex.put(2131558901, 16);
    layoutIdToIndex.put(2131558908, 17);
  }
  
  /**
   * Returns nine mappers: the androidx base-adapters mapper and the mappers of eight other
   * packages. It builds a fresh list with fresh instances on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.instruction_and_faq_module.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.marketing_data_module.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.product_filter_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.profile_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's layouts. For a known layout the view's tag must be present and must equal the exact
   * tag string for that layout, otherwise an exception is thrown rather than null returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: the id put with index 5 yields 5 and selects case 5, which expects the tag
    // "layout/fragment_category_0". Any id not in the table yields 0.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Zero means absent, so unknown layouts skip the tag check and fall through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error, not a miss, so the caller gets an unchecked
      // exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag string. A view inflated from one layout but
      // passed with another layout's id fails the equals test and throws.
      switch(localizedLayoutId) {
        case  1: {
          // With the literal on the left, equals works on a tag of any type without a cast, and a
          // tag that is not an equal String simply fails the test.
          if ("layout/dialog_custom_list_item_menu_0".equals(tag)) {
            return DialogCustomListItemMenuBindingImpl.create(bindingComponent, view);
          }
          // The message includes the received tag so a mismatched or stale tag can be seen in the
          // exception.
          throw new IllegalArgumentException("The tag for dialog_custom_list_item_menu is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_fragment_global_search_0".equals(tag)) {
            return new DialogFragmentGlobalSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_global_search is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_base_block_0".equals(tag)) {
            return new FragmentBaseBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_block is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_base_data_0".equals(tag)) {
            return new FragmentBaseDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_data is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_custom_list_0".equals(tag)) {
            // Some cases build the binding through a static create method and others through a
            // constructor. Each case keeps its own form, and both are handed the same
            // bindingComponent and view.
            return FragmentCustomListBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_main_catalog_0".equals(tag)) {
            return FragmentMainCatalogBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_catalog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_social_program_description_0".equals(tag)) {
            return FragmentSocialProgramDescriptionBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_program_description is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_social_program_main_0".equals(tag)) {
            return FragmentSocialProgramMainBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_program_main is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_social_programs_catalog_0".equals(tag)) {
            return FragmentSocialProgramsCatalogBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_programs_catalog is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_advanced_group_0".equals(tag)) {
            return new ItemAdvancedGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced_group is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_global_search_0".equals(tag)) {
            return new ItemGlobalSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_search is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_sku_custom_list_0".equals(tag)) {
            return new ItemSkuCustomListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sku_custom_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_social_program_0".equals(tag)) {
            return ItemSocialProgramBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_social_program is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/skeleton_sku_custom_list_0".equals(tag)) {
            return SkeletonSkuCustomListBindingImpl.create(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_sku_custom_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/view_advanced_group_child_0".equals(tag)) {
            return new ViewAdvancedGroupChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_advanced_group_child is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from layoutIdToIndex, since every known case either
    // returns or throws.
    return null;
  }

  /**
   * Overload for layouts with several root views. A null or empty array returns null, and only
   * views[0] is examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, where 0 again means an unknown layout.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null tag on the first view throws, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. It returns 0 for a null tag or for a tag not
   * listed in InnerLayoutIdLookup.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key; that null is turned into 0 below instead of
    // being unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name stored under localId, or null when localId is outside the table;
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding-field ids to field names, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Holds 71 entries with ids 0 to 70 and no gaps, so any id from 0 to 70 finds a name and all
     * others give null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Id 0 names "_all", while each other id names one field, in alphabetical order of the
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "alertWithBtn");
      sKeys.put(2, "back");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "bindingViewModel");
      sKeys.put(5, "btnText");
      sKeys.put(6, "cityName");
      sKeys.put(7, "clearSearchText");
      sKeys.put(8, "closeItemDetailsBottomSheet");
      sKeys.put(9, "data");
      sKeys.put(10, "description");
      sKeys.put(11, "detailsClicked");
      sKeys.put(12, "disabled");
      sKeys.put(13, "drawableEnd");
      sKeys.put(14, "email");
      sKeys.put(15, "fromOrder");
      sKeys.put(16, "fullScreen");
      sKeys.put(17, "goneClickableText");
      sKeys.put(18, "goodsName");
      sKeys.put(19, "handler");
      sKeys.put(20, "haveDrawable");
      sKeys.put(21, "height");
      sKeys.put(22, "hintIsGone");
      sKeys.put(23, "icon");
      sKeys.put(24, "iconBackgroundTint");
      sKeys.put(25, "iconEnd");
      sKeys.put(26, "iconTint");
      sKeys.put(27, "imageUrl");
      sKeys.put(28, "index");
      sKeys.put(29, "isAddedToShoppingList");
      sKeys.put(30, "isAuthorized");
      sKeys.put(31, "isAvailable");
      sKeys.put(32, "isBtnTutorialShow");
      sKeys.put(33, "isCurrentDay");
      sKeys.put(34, "isCurrentMonth");
      sKeys.put(35, "isDetails");
      sKeys.put(36, "isDialog");
      sKeys.put(37, "isGoogle");
      sKeys.put(38, "isHorizontalScroll");
      sKeys.put(39, "isNonAttachedProduct");
      sKeys.put(40, "isOffline");
      sKeys.put(41, "isProduct");
      sKeys.put(42, "isPromotion");
      sKeys.put(43, "isRegistration");
      sKeys.put(44, "isSelected");
      sKeys.put(45, "isSelectedDay");
      sKeys.put(46, "isTab");
      sKeys.put(47, "isTextGravityCentre");
      sKeys.put(48, "isZooType");
      sKeys.put(49, "onClick");
      sKeys.put(50, "onSingInButtonClick");
      sKeys.put(51, "onSingUnButtonClick");
      sKeys.put(52, "producer");
      sKeys.put(53, "readAllSelected");
      sKeys.put(54, "searchText");
      sKeys.put(55, "shouldShowEmptyDiscount");
      sKeys.put(56, "shouldShowLoading");
      sKeys.put(57, "shouldShowProgress");
      sKeys.put(58, "show");
      sKeys.put(59, "showAlert");
      sKeys.put(60, "showSaveBtn");
      sKeys.put(61, "textColor");
      sKeys.put(62, "textEnd");
      sKeys.put(63, "timerText");
      sKeys.put(64, "title");
      sKeys.put(65, "url");
      sKeys.put(66, "userStatistic");
      sKeys.put(67, "viewModel");
      sKeys.put(68, "viewModelBinding");
      sKeys.put(69, "width");
      sKeys.put(70, "yellowBackground");
    }
  }

  /**
   * Table from root tag strings to R.layout ids, read only by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 17 entries, one for each layout in layoutIdToIndex; capacity 17 is only an initial
     * size for the HashMap.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is the same string the switch in getDataBinder compares against. A tag must
      // therefore change in both places together, or getLayoutId and getDataBinder will disagree
      // about that layout.
      sKeys.put("layout/dialog_custom_list_item_menu_0", com.evladex.tabletki.catalog_feature.R.layout.dialog_custom_list_item_menu);
      sKeys.put("layout/dialog_fragment_global_search_0", com.evladex.tabletki.catalog_feature.R.layout.dialog_fragment_global_search);
      sKeys.put("layout/fragment_base_block_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_base_block);
      sKeys.put("layout/fragment_base_data_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_base_data);
      sKeys.put("layout/fragment_category_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_category);
      sKeys.put("layout/fragment_custom_list_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_custom_list);
      sKeys.put("layout/fragment_main_catalog_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_main_catalog);
      sKeys.put("layout/fragment_search_result_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_social_program_description_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_social_program_description);
      sKeys.put("layout/fragment_social_program_main_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_social_program_main);
      sKeys.put("layout/fragment_social_programs_catalog_0", com.evladex.tabletki.catalog_feature.R.layout.fragment_social_programs_catalog);
      sKeys.put("layout/item_advanced_group_0", com.evladex.tabletki.catalog_feature.R.layout.item_advanced_group);
      sKeys.put("layout/item_global_search_0", com.evladex.tabletki.catalog_feature.R.layout.item_global_search);
      sKeys.put("layout/item_sku_custom_list_0", com.evladex.tabletki.catalog_feature.R.layout.item_sku_custom_list);
      sKeys.put("layout/item_social_program_0", com.evladex.tabletki.catalog_feature.R.layout.item_social_program);
      sKeys.put("layout/skeleton_sku_custom_list_0", com.evladex.tabletki.catalog_feature.R.layout.skeleton_sku_custom_list);
      sKeys.put("layout/view_advanced_group_child_0", com.evladex.tabletki.catalog_feature.R.layout.view_advanced_group_child);
    }
  }
}
