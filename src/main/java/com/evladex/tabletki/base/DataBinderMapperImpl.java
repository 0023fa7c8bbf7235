/*
 * Connects this module's layout resources to their binding classes, so the data binding library
 * can build a binding for a view inflated from one of those layouts. A layout resource id is first
 * turned into a small local code through layoutCodes. getDataBinder then switches on that code and
 * picks a binding class by comparing the root view's tag with fixed tag strings. getLayoutId goes
 * the other way, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding property id into its name through InnerBrLookup.
 * collectDependencies supplies three more mappers so that layouts and ids outside this module can
 * be resolved by them, and every table here is static, filled once when its class is loaded and
 * never written afterwards by this class.
 */
package com.evladex.tabletki.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.CustomChoseQuantityBindingImpl;
import com.evladex.tabletki.base.databinding.CustomCircleImageViewBindingImpl;
import com.evladex.tabletki.base.databinding.CustomEditTextBindingImpl;
import com.evladex.tabletki.base.databinding.CustomMultilineEditTextBindingImpl;
import com.evladex.tabletki.base.databinding.CustomSocialButtonBindingImpl;
import com.evladex.tabletki.base.databinding.DialogFragmentImageBindingImpl;
import com.evladex.tabletki.base.databinding.FragmentDialogSearchBindingImpl;
import com.evladex.tabletki.base.databinding.ItemAuthorizedPopupBindingImpl;
import com.evladex.tabletki.base.databinding.ItemCalendarDayBindingImpl;
import com.evladex.tabletki.base.databinding.ItemCardInReserveBindingImpl;
import com.evladex.tabletki.base.databinding.ItemCardInReserveBindingW360dpImpl;
import com.evladex.tabletki.base.databinding.ItemCardInReserveBindingWatchImpl;
import com.evladex.tabletki.base.databinding.ItemCustomCalendarBindingImpl;
import com.evladex.tabletki.base.databinding.ItemEmptyChipsBigBindingImpl;
import com.evladex.tabletki.base.databinding.ItemEmptyChipsBindingImpl;
import com.evladex.tabletki.base.databinding.ItemEmptyStateBindingImpl;
import com.evladex.tabletki.base.databinding.ItemFakeBindingImpl;
import com.evladex.tabletki.base.databinding.ItemHeaderBindingImpl;
import com.evladex.tabletki.base.databinding.ItemHeaderBottomSheetBindingImpl;
import com.evladex.tabletki.base.databinding.ItemMenuBindingImpl;
import com.evladex.tabletki.base.databinding.ItemOfflineFeaturesBindingImpl;
import com.evladex.tabletki.base.databinding.ItemPaginationLoadingBindingImpl;
import com.evladex.tabletki.base.databinding.ItemPromotionBindingImpl;
import com.evladex.tabletki.base.databinding.ItemPromotionSceletonBindingImpl;
import com.evladex.tabletki.base.databinding.ItemShowAllProductInThisSeriesBindingImpl;
import com.evladex.tabletki.base.databinding.ItemShowMoreHorizontalBindingImpl;
import com.evladex.tabletki.base.databinding.ItemShowMoreVerticalBindingImpl;
import com.evladex.tabletki.base.databinding.ItemShowMoreVerticalCatalogBindingImpl;
import com.evladex.tabletki.base.databinding.ItemSimpleSkuBindingImpl;
import com.evladex.tabletki.base.databinding.ItemSlideImageBindingImpl;
import com.evladex.tabletki.base.databinding.ItemStatusViewBindingImpl;
import com.evladex.tabletki.base.databinding.ItemStatusViewBindingWatchImpl;
import com.evladex.tabletki.base.databinding.ItemTitleSearchBindingImpl;
import com.evladex.tabletki.base.databinding.ProgressDialogBindingImpl;
import com.evladex.tabletki.base.databinding.TabLayoutIconBindingImpl;
import com.evladex.tabletki.base.databinding.ViewDeliveryServiceBindingImpl;
import com.evladex.tabletki.base.databinding.ViewLabelPrescriptionBindingImpl;
import com.evladex.tabletki.base.databinding.ViewSmartTooltipBindingImpl;
import com.evladex.tabletki.base.databinding.ViewWarmingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the four DataBinderMapper questions for this module only: which other mappers to
 * consult, how to name a property id, how to map a tag to a layout id, and how to build a binding
 * for a view of a known layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 36 without gaps, one per layout. Zero is never used as a code,
   * because SparseIntArray.get returns 0 for an id it does not hold, and getDataBinder reads any
   * code that is not above 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_CUSTOMCHOSEQUANTITY = 1;

  private static final int LAYOUT_CUSTOMCIRCLEIMAGEVIEW = 2;

  private static final int LAYOUT_CUSTOMEDITTEXT = 3;

  private static final int LAYOUT_CUSTOMMULTILINEEDITTEXT = 4;

  private static final int LAYOUT_CUSTOMSOCIALBUTTON = 5;

  private static final int LAYOUT_DIALOGFRAGMENTIMAGE = 6;

  private static final int LAYOUT_FRAGMENTDIALOGSEARCH = 7;

  private static final int LAYOUT_ITEMAUTHORIZEDPOPUP = 8;

  private static final int LAYOUT_ITEMCALENDARDAY = 9;

  /**
   * A single code covers all three tag variants of item_card_in_reserve; inside getDataBinder the
   * tag, not the code, chooses among their binding classes.
   */
  private static final int LAYOUT_ITEMCARDINRESERVE = 10;

  private static final int LAYOUT_ITEMCUSTOMCALENDAR = 11;

  private static final int LAYOUT_ITEMEMPTYCHIPS = 12;

  private static final int LAYOUT_ITEMEMPTYCHIPSBIG = 13;

  private static final int LAYOUT_ITEMEMPTYSTATE = 14;

  private static final int LAYOUT_ITEMFAKE = 15;

  private static final int LAYOUT_ITEMHEADER = 16;

  private static final int LAYOUT_ITEMHEADERBOTTOMSHEET = 17;

  private static final int LAYOUT_ITEMMENU = 18;

  private static final int LAYOUT_ITEMOFFLINEFEATURES = 19;

  private static final int LAYOUT_ITEMPAGINATIONLOADING = 20;

  private static final int LAYOUT_ITEMPROMOTION = 21;

  private static final int LAYOUT_ITEMPROMOTIONSCELETON = 22;

  private static final int LAYOUT_ITEMSHOWALLPRODUCTINTHISSERIES = 23;

  private static final int LAYOUT_ITEMSHOWMOREHORIZONTAL = 24;

  private static final int LAYOUT_ITEMSHOWMOREVERTICAL = 25;

  private static final int LAYOUT_ITEMSHOWMOREVERTICALCATALOG = 26;

  private static final int LAYOUT_ITEMSIMPLESKU = 27;

  private static final int LAYOUT_ITEMSLIDEIMAGE = 28;

  /**
   * Shared by the plain and watch variants of item_status_view, which are told apart only by the
   * view tag.
   */
  private static final int LAYOUT_ITEMSTATUSVIEW = 29;

  private static final int LAYOUT_ITEMTITLESEARCH = 30;

  private static final int LAYOUT_PROGRESSDIALOG = 31;

  private static final int LAYOUT_TABLAYOUTICON = 32;

  private static final int LAYOUT_VIEWDELIVERYSERVICE = 33;

  private static final int LAYOUT_VIEWLABELPRESCRIPTION = 34;

  private static final int LAYOUT_VIEWSMARTTOOLTIP = 35;

  /**
   * Highest code, equal to the number of layouts, which is also the initial capacity given to
   * layoutCodes below.
   */
  private static final int LAYOUT_VIEWWARMING = 36;

  /**
   * The key is an R.layout id and the value is one of the local codes above. getDataBinder reads
   * it on every call, so each layout put here needs a matching case in the switch; a code above 0
   * with no case falls through the switch and the method returns null.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(36);

  static {
    // Each layout is registered once, even a layout with several tag variants, because all of its
    // variants share one R.layout id.
    layoutCodes.put(R.layout.custom_chose_quantity, LAYOUT_CUSTOMCHOSEQUANTITY);
    layoutCodes.put(R.layout.custom_circle_image_view, LAYOUT_CUSTOMCIRCLEIMAGEVIEW);
    layoutCodes.put(R.layout.custom_edit_text, LAYOUT_CUSTOMEDITTEXT);
    layoutCodes.put(R.layout.custom_multiline_edit_text, LAYOUT_CUSTOMMULTILINEEDITTEXT);
    layoutCodes.put(R.layout.custom_social_button, LAYOUT_CUSTOMSOCIALBUTTON);
    layoutCodes.put(R.layout.dialog_fragment_image, LAYOUT_DIALOGFRAGMENTIMAGE);
    layoutCodes.put(R.layout.fragment_dialog_search, LAYOUT_FRAGMENTDIALOGSEARCH);
    layoutCodes.put(R.layout.item_authorized_popup, LAYOUT_ITEMAUTHORIZEDPOPUP);
    layoutCodes.put(R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    // Registered once for the plain, watch and w360dp variants; getDataBinder separates them by
    // tag.
    layoutCodes.put(R.layout.item_card_in_reserve, LAYOUT_ITEMCARDINRESERVE);
    layoutCodes.put(R.layout.item_custom_calendar, LAYOUT_ITEMCUSTOMCALENDAR);
    layoutCodes.put(R.layout.item_empty_chips, LAYOUT_ITEMEMPTYCHIPS);
    layoutCodes.put(R.layout.item_empty_chips_big, LAYOUT_ITEMEMPTYCHIPSBIG);
    layoutCodes.put(R.layout.item_empty_state, LAYOUT_ITEMEMPTYSTATE);
    layoutCodes.put(R.layout.item_fake, LAYOUT_ITEMFAKE);
    layoutCodes.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    layoutCodes.put(R.layout.item_header_bottom_sheet, LAYOUT_ITEMHEADERBOTTOMSHEET);
    layoutCodes.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    layoutCodes.put(R.layout.item_offline_features, LAYOUT_ITEMOFFLINEFEATURES);
    layoutCodes.put(R.layout.item_pagination_loading, LAYOUT_ITEMPAGINATIONLOADING);
    layoutCodes.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    layoutCodes.put(R.layout.item_promotion_sceleton, LAYOUT_ITEMPROMOTIONSCELETON);
    layoutCodes.put(R.layout.item_show_all_product_in_this_series, LAYOUT_ITEMSHOWALLPRODUCTINTHISSERIES);
    layoutCodes.put(R.layout.item_show_more_horizontal, LAYOUT_ITEMSHOWMOREHORIZONTAL);
    layoutCodes.put(R.layout.item_show_more_vertical, LAYOUT_ITEMSHOWMOREVERTICAL);
    layoutCodes.put(R.layout.item_show_more_vertical_catalog, LAYOUT_ITEMSHOWMOREVERTICALCATALOG);
    layoutCodes.put(R.layout.item_simple_sku, LAYOUT_ITEMSIMPLESKU);
    layoutCodes.put(R.layout.item_slide_image, LAYOUT_ITEMSLIDEIMAGE);
    // One entry serves both the plain and the watch variant of this layout.
    layoutCodes.put(R.layout.item_status_view, LAYOUT_ITEMSTATUSVIEW);
    layoutCodes.put(R.layout.item_title_search, LAYOUT_ITEMTITLESEARCH);
    layoutCodes.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    layoutCodes.put(R.layout.tab_layout_icon, LAYOUT_TABLAYOUTICON);
    layoutCodes.put(R.layout.view_delivery_service, LAYOUT_VIEWDELIVERYSERVICE);
    layoutCodes.put(R.layout.view_label_prescription, LAYOUT_VIEWLABELPRESCRIPTION);
    layoutCodes.put(R.layout.view_smart_tooltip, LAYOUT_VIEWSMARTTOOLTIP);
    // Last of the 36 entries, matching the highest code and the capacity given to layoutCodes.
    layoutCodes.put(R.layout.view_warming, LAYOUT_VIEWWARMING);
  }

  /**
   * Builds a new list with new mapper instances on every call, so callers get no shared list. It
   * holds the library's base adapters mapper and the mappers of the core and resources modules, so
   * that layouts and property ids not known here can be resolved by those mappers.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a numeric property id to its name through InnerBrLookup. Referring to that nested
   * class here is what first loads it and fills its table.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 45 give a name; any other id gives null, since SparseArray.get returns null for a
    // missing key. Example: 22 gives "imageUrl" and 0 gives "_all".
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout id not in layoutCodes,
   * throws RuntimeException when the view has no tag, throws IllegalArgumentException when the tag
   * is not one expected for that layout, and otherwise returns a new binding object on every call.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from layoutCodes yields 0, which skips the whole block and ends in the final
    // return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells apart variants of one layout, so it is read only once the layout is
      // known to belong here.
      final Object tag = view.getTag();
      // A view from a handled layout must carry a tag; without one, no variant can be chosen, so
      // the call fails instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings listed for its layout, compared with
      // String.equals, and throws with the received tag for anything else, so a tag from a
      // different layout never gets the wrong binding class.
      switch(localizedLayoutId) {
        // Example: a view inflated from custom_chose_quantity gives code 1; with tag
        // "layout/custom_chose_quantity_0" it gets a CustomChoseQuantityBindingImpl, and with any
        // other tag the call throws.
        case  LAYOUT_CUSTOMCHOSEQUANTITY: {
          if ("layout/custom_chose_quantity_0".equals(tag)) {
            return new CustomChoseQuantityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_chose_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCIRCLEIMAGEVIEW: {
          if ("layout/custom_circle_image_view_0".equals(tag)) {
            return new CustomCircleImageViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_circle_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEDITTEXT: {
          if ("layout/custom_edit_text_0".equals(tag)) {
            return new CustomEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMULTILINEEDITTEXT: {
          if ("layout/custom_multiline_edit_text_0".equals(tag)) {
            return new CustomMultilineEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_multiline_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSOCIALBUTTON: {
          if ("layout/custom_social_button_0".equals(tag)) {
            return new CustomSocialButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_social_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTIMAGE: {
          if ("layout/dialog_fragment_image_0".equals(tag)) {
            return new DialogFragmentImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_image is invalid. Received: " + tag);
        }
        // In this case the constructor takes the view first. The argument order differs from one
        // binding class to another, so each call must follow the signature of its own class.
        case  LAYOUT_FRAGMENTDIALOGSEARCH: {
          if ("layout/fragment_dialog_search_0".equals(tag)) {
            return new FragmentDialogSearchBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORIZEDPOPUP: {
          if ("layout/item_authorized_popup_0".equals(tag)) {
            return new ItemAuthorizedPopupBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_authorized_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDAY: {
          if ("layout/item_calendar_day_0".equals(tag)) {
            return new ItemCalendarDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
        }
        // Three tags are accepted for this layout, one for each resource folder variant, and each
        // tag leads to its own binding class. Because the strings are compared exactly, the order
        // of the three checks does not change the result.
        case  LAYOUT_ITEMCARDINRESERVE: {
          // Example: tag "layout-watch/item_card_in_reserve_0" leads to
          // ItemCardInReserveBindingWatchImpl, built with the component before the view.
          if ("layout-watch/item_card_in_reserve_0".equals(tag)) {
            return new ItemCardInReserveBindingWatchImpl(bindingComponent, view);
          }
          // The w360dp class takes its arguments in the opposite order to the watch class above
          // it.
          if ("layout-w360dp/item_card_in_reserve_0".equals(tag)) {
            return new ItemCardInReserveBindingW360dpImpl(view, bindingComponent);
          }
          // Tag for the plain layout folder; the two tags checked above cover the qualified
          // folders.
          if ("layout/item_card_in_reserve_0".equals(tag)) {
            return new ItemCardInReserveBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_card_in_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMCALENDAR: {
          if ("layout/item_custom_calendar_0".equals(tag)) {
            return new ItemCustomCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYCHIPS: {
          if ("layout/item_empty_chips_0".equals(tag)) {
            return new ItemEmptyChipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_chips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYCHIPSBIG: {
          if ("layout/item_empty_chips_big_0".equals(tag)) {
            return new ItemEmptyChipsBigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_chips_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSTATE: {
          if ("layout/item_empty_state_0".equals(tag)) {
            return new ItemEmptyStateBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKE: {
          if ("layout/item_fake_0".equals(tag)) {
            return new ItemFakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fake is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERBOTTOMSHEET: {
          if ("layout/item_header_bottom_sheet_0".equals(tag)) {
            return new ItemHeaderBottomSheetBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_header_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEFEATURES: {
          if ("layout/item_offline_features_0".equals(tag)) {
            return new ItemOfflineFeaturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGINATIONLOADING: {
          if ("layout/item_pagination_loading_0".equals(tag)) {
            return new ItemPaginationLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pagination_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if ("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTIONSCELETON: {
          if ("layout/item_promotion_sceleton_0".equals(tag)) {
            return new ItemPromotionSceletonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_sceleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWALLPRODUCTINTHISSERIES: {
          if ("layout/item_show_all_product_in_this_series_0".equals(tag)) {
            return new ItemShowAllProductInThisSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_show_all_product_in_this_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMOREHORIZONTAL: {
          if ("layout/item_show_more_horizontal_0".equals(tag)) {
            return new ItemShowMoreHorizontalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_show_more_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMOREVERTICAL: {
          if ("layout/item_show_more_vertical_0".equals(tag)) {
            return new ItemShowMoreVerticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_show_more_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMOREVERTICALCATALOG: {
          if ("layout/item_show_more_vertical_catalog_0".equals(tag)) {
            return new ItemShowMoreVerticalCatalogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_show_more_vertical_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLESKU: {
          if ("layout/item_simple_sku_0".equals(tag)) {
            return new ItemSimpleSkuBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_simple_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDEIMAGE: {
          if ("layout/item_slide_image_0".equals(tag)) {
            return new ItemSlideImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_image is invalid. Received: " + tag);
        }
        // Two tags are accepted for item_status_view. Example:
        // getLayoutId("layout-watch/item_status_view_0") returns R.layout.item_status_view,
        // layoutCodes turns that id into 29, and this case then matches the second check and
        // returns an ItemStatusViewBindingWatchImpl.
        case  LAYOUT_ITEMSTATUSVIEW: {
          if ("layout/item_status_view_0".equals(tag)) {
            return new ItemStatusViewBindingImpl(view, bindingComponent);
          }
          if ("layout-watch/item_status_view_0".equals(tag)) {
            return new ItemStatusViewBindingWatchImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLESEARCH: {
          if ("layout/item_title_search_0".equals(tag)) {
            return new ItemTitleSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTICON: {
          if ("layout/tab_layout_icon_0".equals(tag)) {
            return new TabLayoutIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELIVERYSERVICE: {
          if ("layout/view_delivery_service_0".equals(tag)) {
            return new ViewDeliveryServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELPRESCRIPTION: {
          if ("layout/view_label_prescription_0".equals(tag)) {
            return new ViewLabelPrescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_label_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSMARTTOOLTIP: {
          if ("layout/view_smart_tooltip_0".equals(tag)) {
            return new ViewSmartTooltipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_smart_tooltip is invalid. Received: " + tag);
        }
        // Last case. Adding a layout means adding its code, its layoutCodes entry, a case here and
        // its keys in InnerLayoutIdLookup.
        case  LAYOUT_VIEWWARMING: {
          if ("layout/view_warming_0".equals(tag)) {
            return new ViewWarmingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for view_warming is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an id absent from layoutCodes, and for a registered code that has no case in the
    // switch.
    return null;
  }

  /**
   * Maps a view tag back to a layout resource id, returning 0 for a null tag or an unknown tag.
   * Example: "layout-w360dp/item_card_in_reserve_0" and "layout/item_card_in_reserve_0" both give
   * R.layout.item_card_in_reserve.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 directly rather than being used as a
    // map key.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // tmpVal is checked before unboxing, because returning a null Integer as an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views. After its checks it has no
   * switch, so for any layout of this module it returns null or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null and empty arrays both return null before views[0] is read, which avoids an index or
    // null failure.
    if(views == null || views.length == 0) {
      return null;
    }

    // Same lookup as the single-view overload: an id without a code gives 0 and ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(!(localizedLayoutId > 0)) {
      return null;
    }
    // Only the first view's tag is inspected; the other views in the array are not read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      // A known layout with an untagged first view fails here, just as in the single-view
      // overload.
      throw new RuntimeException("view must have a tag");
    }
    // A tagged first view of a known layout still gets null here, since no layout in this class is
    // matched through this overload.
    return null;
  }

  /**
   * Holds the property names behind convertBrIdToString. As a nested static class it is
   * initialised on first use, so its table is built on the first name lookup and not when the
   * outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Ids run from 0 to 45 without gaps, 46 in total, which matches the initial capacity.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(46);

    static {
      // Id 0 is named "_all"; every other id below names a single bindable property.
      brNames.put(0, "_all");
      brNames.put(1, "back");
      brNames.put(2, "backgroundColor");
      brNames.put(3, "btnText");
      brNames.put(4, "cityName");
      brNames.put(5, "clearSearchText");
      brNames.put(6, "closeItemDetailsBottomSheet");
      brNames.put(7, "data");
      brNames.put(8, "description");
      brNames.put(9, "detailsClicked");
      brNames.put(10, "disabled");
      brNames.put(11, "drawableEnd");
      brNames.put(12, "fromOrder");
      brNames.put(13, "fullScreen");
      brNames.put(14, "goneClickableText");
      brNames.put(15, "goodsName");
      brNames.put(16, "handler");
      brNames.put(17, "haveDrawable");
      brNames.put(18, "icon");
      brNames.put(19, "iconBackgroundTint");
      brNames.put(20, "iconEnd");
      brNames.put(21, "iconTint");
      brNames.put(22, "imageUrl");
      brNames.put(23, "isAuthorized");
      brNames.put(24, "isBtnTutorialShow");
      brNames.put(25, "isCurrentDay");
      brNames.put(26, "isCurrentMonth");
      brNames.put(27, "isGoogle");
      brNames.put(28, "isOffline");
      brNames.put(29, "isProduct");
      brNames.put(30, "isSelectedDay");
      brNames.put(31, "isTextGravityCentre");
      brNames.put(32, "onSingInButtonClick");
      brNames.put(33, "onSingUnButtonClick");
      brNames.put(34, "producer");
      brNames.put(35, "readAllSelected");
      brNames.put(36, "searchText");
      brNames.put(37, "shouldShowEmptyDiscount");
      brNames.put(38, "shouldShowLoading");
      brNames.put(39, "show");
      brNames.put(40, "textColor");
      brNames.put(41, "textEnd");
      brNames.put(42, "timerText");
      brNames.put(43, "title");
      brNames.put(44, "url");
      // Highest id; convertBrIdToString returns null for 46 and above and for any negative id.
      brNames.put(45, "yellowBackground");
    }
  }

  /**
   * Holds the tag strings behind getLayoutId. Like InnerBrLookup, it is filled on first use of the
   * class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 39 keys in all: one per layout for 36 layouts, plus two extra tags for item_card_in_reserve
     * and one extra for item_status_view.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(39);

    static {
      // Each key is the exact tag that getDataBinder compares against. Changing a string in one
      // place and not the other makes getLayoutId and getDataBinder disagree for that layout.
      layoutIds.put("layout/custom_chose_quantity_0", R.layout.custom_chose_quantity);
      layoutIds.put("layout/custom_circle_image_view_0", R.layout.custom_circle_image_view);
      layoutIds.put("layout/custom_edit_text_0", R.layout.custom_edit_text);
      layoutIds.put("layout/custom_multiline_edit_text_0", R.layout.custom_multiline_edit_text);
      layoutIds.put("layout/custom_social_button_0", R.layout.custom_social_button);
      layoutIds.put("layout/dialog_fragment_image_0", R.layout.dialog_fragment_image);
      layoutIds.put("layout/fragment_dialog_search_0", R.layout.fragment_dialog_search);
      layoutIds.put("layout/item_authorized_popup_0", R.layout.item_authorized_popup);
      layoutIds.put("layout/item_calendar_day_0", R.layout.item_calendar_day);
      // These three keys map to one layout id, so getLayoutId gives the same result for all of
      // them, and getDataBinder then uses the tag again to pick a class.
      layoutIds.put("layout-watch/item_card_in_reserve_0", R.layout.item_card_in_reserve);
      layoutIds.put("layout-w360dp/item_card_in_reserve_0", R.layout.item_card_in_reserve);
      layoutIds.put("layout/item_card_in_reserve_0", R.layout.item_card_in_reserve);
      layoutIds.put("layout/item_custom_calendar_0", R.layout.item_custom_calendar);
      layoutIds.put("layout/item_empty_chips_0", R.layout.item_empty_chips);
      layoutIds.put("layout/item_empty_chips_big_0", R.layout.item_empty_chips_big);
      layoutIds.put("layout/item_empty_state_0", R.layout.item_empty_state);
      layoutIds.put("layout/item_fake_0", R.layout.item_fake);
      layoutIds.put("layout/item_header_0", R.layout.item_header);
      layoutIds.put("layout/item_header_bottom_sheet_0", R.layout.item_header_bottom_sheet);
      layoutIds.put("layout/item_menu_0", R.layout.item_menu);
      layoutIds.put("layout/item_offline_features_0", R.layout.item_offline_features);
      layoutIds.put("layout/item_pagination_loading_0", R.layout.item_pagination_loading);
      layoutIds.put("layout/item_promotion_0", R.layout.item_promotion);
      layoutIds.put("layout/item_promotion_sceleton_0", R.layout.item_promotion_sceleton);
      layoutIds.put("layout/item_show_all_product_in_this_series_0", R.layout.item_show_all_product_in_this_series);
      layoutIds.put("layout/item_show_more_horizontal_0", R.layout.item_show_more_horizontal);
      layoutIds.put("layout/item_show_more_vertical_0", R.layout.item_show_more_vertical);
      layoutIds.put("layout/item_show_more_vertical_catalog_0", R.layout.item_show_more_vertical_catalog);
      layoutIds.put("layout/item_simple_sku_0", R.layout.item_simple_sku);
      layoutIds.put("layout/item_slide_image_0", R.layout.item_slide_image);
      // This key and the next share R.layout.item_status_view, mirroring the two tags accepted in
      // its switch case.
      layoutIds.put("layout/item_status_view_0", R.layout.item_status_view);
      layoutIds.put("layout-watch/item_status_view_0", R.layout.item_status_view);
      layoutIds.put("layout/item_title_search_0", R.layout.item_title_search);
      layoutIds.put("layout/progress_dialog_0", R.layout.progress_dialog);
      layoutIds.put("layout/tab_layout_icon_0", R.layout.tab_layout_icon);
      layoutIds.put("layout/view_delivery_service_0", R.layout.view_delivery_service);
      layoutIds.put("layout/view_label_prescription_0", R.layout.view_label_prescription);
      layoutIds.put("layout/view_smart_tooltip_0", R.layout.view_smart_tooltip);
      // Last key; its tag and layout match the final case of getDataBinder.
      layoutIds.put("layout/view_warming_0", R.layout.view_warming);
    }
  }
}
