/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in getDataBinder then
 * checks the root view's tag against that layout's "layout/<name>_0" string before it builds the
 * binding. InnerLayoutIdLookup goes the other way, from tag string to resource id, and
 * InnerBrLookup turns variable ids into names. All three tables are static, filled once in static
 * initializers and shared by every instance, and collectDependencies lists eight further mappers
 * from the modules and library this one builds on.
 */
package com.evladex.tabletki.card_product_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.card_product_feature.databinding.DialogAPlusBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.DialogCardPreviewBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentCardProductSectionBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentGraphBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductSectionBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.FragmentDialogDefaultBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.FragmentImagesBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemAnotherSkusBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemCharacteristicsBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemDefectivesSeiesBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemLookAlsoBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemLookAlsoSocprogramBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemShowAllBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemTitleBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemChildCardVerticalBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.ItemChildCardHorizontalBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.FragmentSectionAboutProductBindingImpl;
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentAboutSectionProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from the static tables below, so this class keeps no per-instance state and
 * any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_* values are local keys only. They must be distinct and above zero, because the
   * lookup answers 0 for an unknown resource id and getDataBinder treats anything not above 0 as
   * "not this module's layout".
   */
  private static final int LAYOUT_DIALOGAPLUS = 1;

  private static final int LAYOUT_DIALOGCARDPREVIEW = 2;

  private static final int LAYOUT_DIALOGFRAGMENTCARDPRODUCTSECTION = 3;

  private static final int LAYOUT_DIALOGFRAGMENTGRAPH = 4;

  private static final int LAYOUT_FRAGMENTCARDPRODUCT = 5;

  private static final int LAYOUT_FRAGMENTCARDPRODUCTSECTION = 6;

  private static final int LAYOUT_FRAGMENTDIALOGDEFAULT = 7;

  private static final int LAYOUT_FRAGMENTIMAGES = 8;

  private static final int LAYOUT_ITEMANOTHERSKUS = 9;

  private static final int LAYOUT_ITEMCHARACTERISTICS = 10;

  private static final int LAYOUT_ITEMDEFECTIVESSEIES = 11;

  private static final int LAYOUT_ITEMLOOKALSO = 12;

  private static final int LAYOUT_ITEMLOOKALSOSOCPROGRAM = 13;

  private static final int LAYOUT_ITEMSHOWALL = 14;

  private static final int LAYOUT_ITEMTITLE = 15;

  // The module's layouts whose ids the code names only by R (no pinned number)
  private static final int LAYOUT_DIALOGFRAGMENTABOUTSECTIONPRODUCT = 16;

  /**
   * This value only has to stay distinct and positive; it is used only as a table value and a
   * switch label, so the values need not run without a break.
   */
  private static final int LAYOUT_FRAGMENTSECTIONABOUTPRODUCT = 18;

  private static final int LAYOUT_ITEMCHILDCARDHORIZONTAL = 19;

  private static final int LAYOUT_ITEMCHILDCARDVERTICAL = 20;

  /**
   * The capacity of 19 matches the 19 rows the static block puts in, so filling it needs no
   * resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are layout resource ids written as literal numbers. Each must equal the id paired with
    // the same tag in InnerLayoutIdLookup, or an id found by getLayoutId would not lead back to
    // the right binding here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558479, LAYOUT_DIALOGAPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558487, LAYOUT_DIALOGCARDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558501, LAYOUT_DIALOGFRAGMENTCARDPRODUCTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558505, LAYOUT_DIALOGFRAGMENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558563, LAYOUT_FRAGMENTCARDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558564, LAYOUT_FRAGMENTCARDPRODUCTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558571, LAYOUT_FRAGMENTDIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558579, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558610, LAYOUT_ITEMANOTHERSKUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, LAYOUT_ITEMCHARACTERISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558636, LAYOUT_ITEMDEFECTIVESSEIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558688, LAYOUT_ITEMLOOKALSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558689, LAYOUT_ITEMLOOKALSOSOCPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558739, LAYOUT_ITEMSHOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558767, LAYOUT_ITEMTITLE);
    // These last four rows take their ids from R.layout when the class loads, rather than from
    // literals, and map to the local keys declared after the existing comment above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_about_section_product, LAYOUT_DIALOGFRAGMENTABOUTSECTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_about_product, LAYOUT_FRAGMENTSECTIONABOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_card_horizontal, LAYOUT_ITEMCHILDCARDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_card_vertical, LAYOUT_ITEMCHILDCARDVERTICAL);
  }

  /**
   * Builds the binding for a single-root layout. It returns null for ids this module does not own,
   * and throws when the id is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0
    // here and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's. A missing tag throws a
      // RuntimeException rather than returning null, so a view inflated without data binding fails
      // loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, id 2131558767 maps to 15
      // (LAYOUT_ITEMTITLE), so the tag "layout/item_title_0" yields an ItemTitleBindingImpl, while
      // any other tag throws an IllegalArgumentException quoting the tag it got.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPLUS: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw, instead of raising a ClassCastException.
          if ("layout/dialog_a_plus_0".equals(tag)) {
            return new DialogAPlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_a_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDPREVIEW: {
          if ("layout/dialog_card_preview_0".equals(tag)) {
            // This binding's constructor takes the view first. The fragment_card_product,
            // item_another_skus, item_characteristics and item_look_also_socprogram cases do the
            // same, so keep each call matched to its class's constructor when editing.
            return new DialogCardPreviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_card_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCARDPRODUCTSECTION: {
          if ("layout/dialog_fragment_card_product_section_0".equals(tag)) {
            return new DialogFragmentCardProductSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_card_product_section is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGRAPH: {
          if ("layout/dialog_fragment_graph_0".equals(tag)) {
            return new DialogFragmentGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPRODUCT: {
          if ("layout/fragment_card_product_0".equals(tag)) {
            return new FragmentCardProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_card_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPRODUCTSECTION: {
          if ("layout/fragment_card_product_section_0".equals(tag)) {
            return new FragmentCardProductSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_product_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDEFAULT: {
          if ("layout/fragment_dialog_default_0".equals(tag)) {
            return new FragmentDialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANOTHERSKUS: {
          if ("layout/item_another_skus_0".equals(tag)) {
            return new ItemAnotherSkusBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_another_skus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARACTERISTICS: {
          if ("layout/item_characteristics_0".equals(tag)) {
            return new ItemCharacteristicsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_characteristics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFECTIVESSEIES: {
          if ("layout/item_defectives_seies_0".equals(tag)) {
            return new ItemDefectivesSeiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_defectives_seies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKALSO: {
          if ("layout/item_look_also_0".equals(tag)) {
            return new ItemLookAlsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_also is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKALSOSOCPROGRAM: {
          if ("layout/item_look_also_socprogram_0".equals(tag)) {
            return new ItemLookAlsoSocprogramBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_look_also_socprogram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWALL: {
          if ("layout/item_show_all_0".equals(tag)) {
            return new ItemShowAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        // The four layouts named through R follow the same tag-check-then-construct pattern as the
        // literal-id layouts above.
        case  LAYOUT_DIALOGFRAGMENTABOUTSECTIONPRODUCT: {
          if ("layout/dialog_fragment_about_section_product_0".equals(tag)) {
            return new DialogFragmentAboutSectionProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_about_section_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTIONABOUTPRODUCT: {
          if ("layout/fragment_section_about_product_0".equals(tag)) {
            return new FragmentSectionAboutProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section_about_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDCARDHORIZONTAL: {
          if ("layout/item_child_card_horizontal_0".equals(tag)) {
            return new ItemChildCardHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_card_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDCARDVERTICAL: {
          if ("layout/item_child_card_vertical_0".equals(tag)) {
            return new ItemChildCardVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_card_vertical is invalid. Received: " + tag);
        }
      }
    }
    // Every local key in the table has a case above, so a known layout always returns a binding or
    // throws; only ids absent from the table reach this line.
    return null;
  }

  /**
   * The multi-root variant: null or empty input returns null, and a known layout whose first view
   * has no tag throws. Every other input returns null, including a known layout with a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag into a layout resource id. For example, "layout/item_title_0" gives
   * 2131558767, which getDataBinder then maps to LAYOUT_ITEMTITLE; an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 answer as an unknown one, without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for unknown tags, and unboxing that null directly would throw a
    // NullPointerException; the conditional turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id, using the InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 53 comes back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and the baseAdapters library this module depends on,
   * alongside this one's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight adds below. Each call builds a new list and new mapper
    // instances, so callers may keep or change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.instruction_and_faq_module.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.marketing_data_module.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.modifier_module.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to their names, for convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 54 matches the 54 entries, ids 0 through 53, each put once in the block
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0 is "_all", the same value BR._all holds in this package.
      sKeys.put(0, "_all");
      sKeys.put(1, "back");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "bindingViewModel");
      sKeys.put(4, "btnText");
      sKeys.put(5, "cityName");
      sKeys.put(6, "clearSearchText");
      sKeys.put(7, "closeItemDetailsBottomSheet");
      sKeys.put(8, "data");
      sKeys.put(9, "description");
      sKeys.put(10, "detailsClicked");
      sKeys.put(11, "disabled");
      sKeys.put(12, "drawableEnd");
      sKeys.put(13, "fromOrder");
      sKeys.put(14, "fullScreen");
      sKeys.put(15, "goneClickableText");
      sKeys.put(16, "goodsName");
      sKeys.put(17, "handler");
      sKeys.put(18, "haveDrawable");
      sKeys.put(19, "icon");
      sKeys.put(20, "iconBackgroundTint");
      sKeys.put(21, "iconEnd");
      sKeys.put(22, "iconTint");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "isAuthorized");
      sKeys.put(25, "isAvailable");
      sKeys.put(26, "isBtnTutorialShow");
      sKeys.put(27, "isCurrentDay");
      sKeys.put(28, "isCurrentMonth");
      sKeys.put(29, "isGoogle");
      sKeys.put(30, "isHorizontalScroll");
      sKeys.put(31, "isNonAttachedProduct");
      sKeys.put(32, "isOffline");
      sKeys.put(33, "isProduct");
      sKeys.put(34, "isPromotion");
      sKeys.put(35, "isSelected");
      sKeys.put(36, "isSelectedDay");
      sKeys.put(37, "isTextGravityCentre");
      sKeys.put(38, "onClick");
      sKeys.put(39, "onSingInButtonClick");
      sKeys.put(40, "onSingUnButtonClick");
      sKeys.put(41, "producer");
      sKeys.put(42, "readAllSelected");
      sKeys.put(43, "searchText");
      sKeys.put(44, "shouldShowEmptyDiscount");
      sKeys.put(45, "shouldShowLoading");
      sKeys.put(46, "shouldShowProgress");
      sKeys.put(47, "show");
      sKeys.put(48, "textColor");
      sKeys.put(49, "textEnd");
      sKeys.put(50, "timerText");
      sKeys.put(51, "title");
      sKeys.put(52, "url");
      sKeys.put(53, "yellowBackground");
    }
  }

  /**
   * Runs the other way from INTERNAL_LAYOUT_ID_LOOKUP: it turns the tag strings that getDataBinder
   * checks into the resource ids that table is keyed on.
   */
  public static class InnerLayoutIdLookup {
    /**
     * It has 19 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, with no tag repeated; a
     * repeated key would silently replace the earlier id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each tag here must be exactly the string the matching switch case compares against, and
      // its id must be that layout's key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dialog_a_plus_0", 2131558479);
      sKeys.put("layout/dialog_card_preview_0", 2131558487);
      sKeys.put("layout/dialog_fragment_card_product_section_0", 2131558501);
      sKeys.put("layout/dialog_fragment_graph_0", 2131558505);
      sKeys.put("layout/fragment_card_product_0", 2131558563);
      sKeys.put("layout/fragment_card_product_section_0", 2131558564);
      sKeys.put("layout/fragment_dialog_default_0", 2131558571);
      sKeys.put("layout/fragment_images_0", 2131558579);
      sKeys.put("layout/item_another_skus_0", 2131558610);
      sKeys.put("layout/item_characteristics_0", 2131558626);
      sKeys.put("layout/item_defectives_seies_0", 2131558636);
      sKeys.put("layout/item_look_also_0", 2131558688);
      sKeys.put("layout/item_look_also_socprogram_0", 2131558689);
      sKeys.put("layout/item_show_all_0", 2131558739);
      sKeys.put("layout/item_title_0", 2131558767);
      // As in the id table, the last four layouts resolve their ids through R.layout, so these
      // rows and those rows must name the same R fields.
      sKeys.put("layout/dialog_fragment_about_section_product_0", R.layout.dialog_fragment_about_section_product);
      sKeys.put("layout/fragment_section_about_product_0", R.layout.fragment_section_about_product);
      sKeys.put("layout/item_child_card_horizontal_0", R.layout.item_child_card_horizontal);
      sKeys.put("layout/item_child_card_vertical_0", R.layout.item_child_card_vertical);
    }
  }
}
