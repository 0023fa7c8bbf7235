/*
 * Finds the Android data binding object for this module's layouts. When a layout is inflated with
 * binding, getDataBinder receives the layout's resource id and its root view. It turns the id into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one
 * expected "layout/<name>_0" string, and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns numeric binding variable ids into names through InnerBrLookup.
 * collectDependencies lists the mappers of the other modules this one builds on; every table is
 * static, filled in a static initializer, and never written again by this class.
 */
package com.evladex.tabletki.where_is_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.where_is_feature.databinding.BottomSheetAboutShopBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetChooseProductsBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetChoseQuantityBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetMapBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetOrderDescriptionBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.DialogDefaultFiltersBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.DialogSkuModifiersBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogMapBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogSetAddressBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogSetCityBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogWhereIsBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentShoppingListBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentShoppingListMainBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentViewPagerSetAddressBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.FragmentWhereIsBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemCheckboxShoppingListBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemComparePricesBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemDeliveryFilterBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemEmptyListBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterSelectedCardSubwayBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterShoppingListBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterTitleBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemLinkBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemParentSubwayLineBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemPriceBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemProductBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemProductDetailsBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemSearchBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressGeoBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemShopSkeletonBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemShoppingListBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemShopsBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemSkuModifierBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ItemTextBindingImpl;
import com.evladex.tabletki.where_is_feature.databinding.ViewShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For any layout id it does not hold it returns null rather than throwing, so a caller with
 * several mappers can try the next one. It throws only when it holds the id but the view's tag is
 * missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for this module's layouts, numbered from 1 upward. Code 0 is never used because
   * SparseIntArray.get reports a missing key as 0, and getDataBinder treats only values above 0 as
   * layouts it can bind.
   */
  private static final int LAYOUT_BOTTOMSHEETABOUTSHOP = 1;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEPRODUCTS = 2;

  private static final int LAYOUT_BOTTOMSHEETCHOSEQUANTITY = 3;

  private static final int LAYOUT_BOTTOMSHEETMAP = 4;

  private static final int LAYOUT_BOTTOMSHEETORDERDESCRIPTION = 5;

  private static final int LAYOUT_DIALOGDEFAULTFILTERS = 6;

  private static final int LAYOUT_DIALOGSKUMODIFIERS = 7;

  private static final int LAYOUT_FRAGMENTDIALOGMAP = 8;

  private static final int LAYOUT_FRAGMENTDIALOGSETADDRESS = 9;

  private static final int LAYOUT_FRAGMENTDIALOGSETCITY = 10;

  private static final int LAYOUT_FRAGMENTDIALOGWHEREIS = 11;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 12;

  private static final int LAYOUT_FRAGMENTSHOPPINGLISTMAIN = 13;

  private static final int LAYOUT_FRAGMENTVIEWPAGERSETADDRESS = 14;

  private static final int LAYOUT_FRAGMENTWHEREIS = 15;

  private static final int LAYOUT_ITEMCHECKBOXSHOPPINGLIST = 16;

  private static final int LAYOUT_ITEMCOMPAREPRICES = 17;

  private static final int LAYOUT_ITEMDELIVERYFILTER = 18;

  private static final int LAYOUT_ITEMEMPTYLIST = 19;

  private static final int LAYOUT_ITEMFILTERDEFAULTCARDWHERE = 20;

  private static final int LAYOUT_ITEMFILTERSELECTEDCARDSUBWAY = 21;

  private static final int LAYOUT_ITEMFILTERSHOPPINGLIST = 22;

  private static final int LAYOUT_ITEMFILTERTITLE = 23;

  private static final int LAYOUT_ITEMLINK = 24;

  private static final int LAYOUT_ITEMPARENTSUBWAYLINE = 25;

  private static final int LAYOUT_ITEMPRICE = 26;

  private static final int LAYOUT_ITEMPRODUCT = 27;

  private static final int LAYOUT_ITEMPRODUCTDETAILS = 28;

  private static final int LAYOUT_ITEMSEARCH = 29;

  private static final int LAYOUT_ITEMSETADDRESS = 30;

  private static final int LAYOUT_ITEMSETADDRESSGEO = 31;

  private static final int LAYOUT_ITEMSETTLEMENT = 32;

  private static final int LAYOUT_ITEMSHOP = 33;

  private static final int LAYOUT_ITEMSHOPSKELETON = 34;

  private static final int LAYOUT_ITEMSHOPPINGLIST = 35;

  private static final int LAYOUT_ITEMSHOPS = 36;

  private static final int LAYOUT_ITEMSKUMODIFIER = 37;

  private static final int LAYOUT_ITEMTEXT = 38;

  private static final int LAYOUT_TABLAYOUT = 39;

  private static final int LAYOUT_VIEWSHOP = 40;

  /**
   * Keys are layout resource ids and values are the local codes above. The 40 is only an initial
   * capacity, and SparseIntArray grows if more keys are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Only the layouts whose bindings are in the build are entered (with their cases below and
    // their tags in InnerLayoutIdLookup); the others come back with their Impls. The row
    // bindings whose constructors take their views are built through their create().
    // Filled in the static initializer, so it is complete before any getDataBinder call can read
    // it. Every constant above needs exactly one put here, keyed by its own layout's resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_about_shop, LAYOUT_BOTTOMSHEETABOUTSHOP);
    // The order of the puts does not matter, since SparseIntArray keeps its keys sorted itself.
    // What matters is that each key is the resource id of the layout the constant is named for,
    // because the switch pairs that constant with that layout's tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_choose_products, LAYOUT_BOTTOMSHEETCHOOSEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_chose_quantity, LAYOUT_BOTTOMSHEETCHOSEQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_map, LAYOUT_BOTTOMSHEETMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_order_description, LAYOUT_BOTTOMSHEETORDERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.dialog_default_filters, LAYOUT_DIALOGDEFAULTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.dialog_sku_modifiers, LAYOUT_DIALOGSKUMODIFIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_map, LAYOUT_FRAGMENTDIALOGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_set_address, LAYOUT_FRAGMENTDIALOGSETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_set_city, LAYOUT_FRAGMENTDIALOGSETCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_where_is, LAYOUT_FRAGMENTDIALOGWHEREIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_shopping_list_main, LAYOUT_FRAGMENTSHOPPINGLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_view_pager_set_address, LAYOUT_FRAGMENTVIEWPAGERSETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.fragment_where_is, LAYOUT_FRAGMENTWHEREIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_checkbox_shopping_list, LAYOUT_ITEMCHECKBOXSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_compare_prices, LAYOUT_ITEMCOMPAREPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_delivery_filter, LAYOUT_ITEMDELIVERYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_empty_list, LAYOUT_ITEMEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_filter_default_card_where, LAYOUT_ITEMFILTERDEFAULTCARDWHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_filter_selected_card_subway, LAYOUT_ITEMFILTERSELECTEDCARDSUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_filter_shopping_list, LAYOUT_ITEMFILTERSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_filter_title, LAYOUT_ITEMFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_link, LAYOUT_ITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_parent_subway_line, LAYOUT_ITEMPARENTSUBWAYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_product_details, LAYOUT_ITEMPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_set_address, LAYOUT_ITEMSETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_set_address_geo, LAYOUT_ITEMSETADDRESSGEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_shop_skeleton, LAYOUT_ITEMSHOPSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_shopping_list, LAYOUT_ITEMSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_shops, LAYOUT_ITEMSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_sku_modifier, LAYOUT_ITEMSKUMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.item_text, LAYOUT_ITEMTEXT);
    // With this last put the table holds 38 entries, one for each case in the switch of
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evladex.tabletki.where_is_feature.R.layout.view_shop, LAYOUT_VIEWSHOP);
  }

  /**
   * Binds a single root view. Worked case: R.layout.item_price looks up to 26, the view's tag must
   * then be exactly "layout/item_price_0", and a new ItemPriceBindingImpl is returned. A resource
   * id held by another module looks up to 0, and the method returns null without reading the
   * view's tag at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that was never put comes back as 0, the SparseIntArray default, and that drops
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so it must be a String identical to the expected
      // text. Any other object type, or a different suffix such as "_1", fails the match.
      final Object tag = view.getTag();
      // A missing tag gets a plain RuntimeException, kept apart from the IllegalArgumentException
      // thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the same string that InnerLayoutIdLookup maps to the
      // same layout. Every case ends in a return or a throw, so control never falls through into
      // the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETABOUTSHOP: {
          if ("layout/bottom_sheet_about_shop_0".equals(tag)) {
            // Constructor argument order differs between the Impl classes: some take (component,
            // view) and others (view, component). Each call must use the order its own class
            // declares, and a call in an undeclared order does not compile.
            return new BottomSheetAboutShopBindingImpl(component, view);
          }
          // The message includes the received tag, so a root view tagged for a different layout
          // file can be identified from the exception.
          throw new IllegalArgumentException("The tag for bottom_sheet_about_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSEPRODUCTS: {
          if ("layout/bottom_sheet_choose_products_0".equals(tag)) {
            return new BottomSheetChooseProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choose_products is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOSEQUANTITY: {
          if ("layout/bottom_sheet_chose_quantity_0".equals(tag)) {
            // This class takes the view first, unlike the two cases above it.
            return new BottomSheetChoseQuantityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chose_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMAP: {
          if ("layout/bottom_sheet_map_0".equals(tag)) {
            return new BottomSheetMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_map is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETORDERDESCRIPTION: {
          if ("layout/bottom_sheet_order_description_0".equals(tag)) {
            return new BottomSheetOrderDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_order_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTFILTERS: {
          if ("layout/dialog_default_filters_0".equals(tag)) {
            // View first again; this order also holds for the fragment dialog cases that follow.
            return new DialogDefaultFiltersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_default_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSKUMODIFIERS: {
          if ("layout/dialog_sku_modifiers_0".equals(tag)) {
            return new DialogSkuModifiersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sku_modifiers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMAP: {
          if ("layout/fragment_dialog_map_0".equals(tag)) {
            return new FragmentDialogMapBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETADDRESS: {
          if ("layout/fragment_dialog_set_address_0".equals(tag)) {
            return new FragmentDialogSetAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSETCITY: {
          if ("layout/fragment_dialog_set_city_0".equals(tag)) {
            return new FragmentDialogSetCityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGWHEREIS: {
          if ("layout/fragment_dialog_where_is_0".equals(tag)) {
            return new FragmentDialogWhereIsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_where_is is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLIST: {
          if ("layout/fragment_shopping_list_0".equals(tag)) {
            return new FragmentShoppingListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLISTMAIN: {
          if ("layout/fragment_shopping_list_main_0".equals(tag)) {
            // Built through the static create factory instead of a constructor, with the component
            // passed first. The factory's result is returned as the ViewDataBinding.
            return FragmentShoppingListMainBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERSETADDRESS: {
          if ("layout/fragment_view_pager_set_address_0".equals(tag)) {
            // Back to component first for this fragment.
            return new FragmentViewPagerSetAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager_set_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREIS: {
          if ("layout/fragment_where_is_0".equals(tag)) {
            return new FragmentWhereIsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_where_is is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKBOXSHOPPINGLIST: {
          if ("layout/item_checkbox_shopping_list_0".equals(tag)) {
            // The choice between create and new follows each Impl class, so a new layout's case
            // must copy the form its own binding class offers.
            return ItemCheckboxShoppingListBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREPRICES: {
          if ("layout/item_compare_prices_0".equals(tag)) {
            return new ItemComparePricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYFILTER: {
          if ("layout/item_delivery_filter_0".equals(tag)) {
            return ItemDeliveryFilterBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYLIST: {
          if ("layout/item_empty_list_0".equals(tag)) {
            return ItemEmptyListBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERDEFAULTCARDWHERE: {
          if ("layout/item_filter_default_card_where_0".equals(tag)) {
            return new ItemFilterDefaultCardWhereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_default_card_where is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSELECTEDCARDSUBWAY: {
          if ("layout/item_filter_selected_card_subway_0".equals(tag)) {
            return new ItemFilterSelectedCardSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_selected_card_subway is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSHOPPINGLIST: {
          if ("layout/item_filter_shopping_list_0".equals(tag)) {
            return ItemFilterShoppingListBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTITLE: {
          if ("layout/item_filter_title_0".equals(tag)) {
            // View first here, unlike the component-first constructors around it.
            return new ItemFilterTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_filter_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINK: {
          if ("layout/item_link_0".equals(tag)) {
            return ItemLinkBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARENTSUBWAYLINE: {
          if ("layout/item_parent_subway_line_0".equals(tag)) {
            return new ItemParentSubwayLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parent_subway_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return ItemProductBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILS: {
          if ("layout/item_product_details_0".equals(tag)) {
            return ItemProductDetailsBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return ItemSearchBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETADDRESS: {
          if ("layout/item_set_address_0".equals(tag)) {
            return new ItemSetAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETADDRESSGEO: {
          if ("layout/item_set_address_geo_0".equals(tag)) {
            return new ItemSetAddressGeoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_address_geo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOP: {
          if ("layout/item_shop_0".equals(tag)) {
            // View first, like the other direct constructors in this part of the switch except the
            // two address rows.
            return new ItemShopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSKELETON: {
          if ("layout/item_shop_skeleton_0".equals(tag)) {
            return ItemShopSkeletonBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGLIST: {
          if ("layout/item_shopping_list_0".equals(tag)) {
            return new ItemShoppingListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPS: {
          if ("layout/item_shops_0".equals(tag)) {
            return ItemShopsBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKUMODIFIER: {
          if ("layout/item_sku_modifier_0".equals(tag)) {
            return new ItemSkuModifierBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sku_modifier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return ItemTextBindingImpl.create(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // This is the last case. A code that passed the lookup but had no case here would leave
        // the switch and reach the final null without an exception.
        case  LAYOUT_VIEWSHOP: {
          if ("layout/view_shop_0".equals(tag)) {
            return new ViewShopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids this module's table does not hold, and for a held code that matches
    // no case.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. A null or empty array returns null
   * before the table is read. For a held id it requires the first view to carry a tag and throws
   * RuntimeException if it does not; no layout is matched in this overload, so every path that
   * does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: a root tag such as "layout/item_shop_0" becomes
   * R.layout.item_shop, which getDataBinder then maps to code 33. A null tag and an unknown tag
   * both give 0, so a caller cannot tell them apart, and the early return skips the map lookup for
   * null.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, for example 77 to "viewModel" and 0 to "_all". An id
   * outside 0 to 78 gives null because SparseArray.get returns null for a missing key, and that
   * null is passed back unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list, with a new instance of each dependent mapper, every time it is called:
   * the androidx base adapters mapper first, then six app modules. The capacity of 7 equals the
   * number of adds, so the list does not resize; an extra module line would only grow it past that
   * first size.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.map_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.modifier_module.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
    result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, keyed 0 through 78. As a static nested class it is
   * initialized the first time it is used, not when DataBinderMapperImpl itself is loaded.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 79 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Id 0 is the androidx data binding id for "all properties", used when every bound value is
      // to be refreshed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "allInStockSelected");
      sKeys.put(2, "back");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "bottomViewIsInvisible");
      sKeys.put(5, "btnLayoutIsGone");
      sKeys.put(6, "btnText");
      sKeys.put(7, "city");
      sKeys.put(8, "cityName");
      sKeys.put(9, "clearSearchText");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "closeItemDetailsBottomSheet");
      sKeys.put(12, "color");
      sKeys.put(13, "data");
      sKeys.put(14, "description");
      sKeys.put(15, "detailsClicked");
      sKeys.put(16, "disabled");
      sKeys.put(17, "drawableEnd");
      sKeys.put(18, "enabled");
      sKeys.put(19, "fractionalFilterEnabled");
      sKeys.put(20, "fractionalOnlySelected");
      sKeys.put(21, "fromOrder");
      sKeys.put(22, "fullScreen");
      sKeys.put(23, "goneClickableText");
      sKeys.put(24, "goodsName");
      sKeys.put(25, "handler");
      sKeys.put(26, "haveDrawable");
      sKeys.put(27, "icon");
      sKeys.put(28, "iconBackgroundTint");
      sKeys.put(29, "iconEnd");
      sKeys.put(30, "iconTint");
      sKeys.put(31, "imageUrl");
      sKeys.put(32, "index");
      sKeys.put(33, "isAuthorized");
      sKeys.put(34, "isBottomSheet");
      sKeys.put(35, "isBtnTutorialShow");
      sKeys.put(36, "isCompare");
      sKeys.put(37, "isCurrentDay");
      sKeys.put(38, "isCurrentMonth");
      sKeys.put(39, "isDelivery");
      sKeys.put(40, "isDialog");
      sKeys.put(41, "isFavorite");
      sKeys.put(42, "isFromCard");
      sKeys.put(43, "isGoogle");
      sKeys.put(44, "isMinPrice");
      sKeys.put(45, "isOffline");
      sKeys.put(46, "isOnlyShop");
      sKeys.put(47, "isProduct");
      sKeys.put(48, "isSelected");
      sKeys.put(49, "isSelectedDay");
      sKeys.put(50, "isShoppingList");
      sKeys.put(51, "isSingle");
      sKeys.put(52, "isSwipeRefreshEnabled");
      sKeys.put(53, "isTextGravityCentre");
      sKeys.put(54, "name");
      sKeys.put(55, "onClick");
      sKeys.put(56, "onSingInButtonClick");
      sKeys.put(57, "onSingUnButtonClick");
      sKeys.put(58, "onlyWholeListSelected");
      sKeys.put(59, "price");
      sKeys.put(60, "producer");
      sKeys.put(61, "promotionCode");
      sKeys.put(62, "quantitySelected");
      sKeys.put(63, "readAllSelected");
      sKeys.put(64, "searchText");
      sKeys.put(65, "shouldShowEmptyDiscount");
      sKeys.put(66, "shouldShowLoading");
      sKeys.put(67, "show");
      sKeys.put(68, "showTradeNameFilter");
      sKeys.put(69, "skuModifiersQty");
      sKeys.put(70, "skuModifiersShow");
      sKeys.put(71, "socialPrograms");
      sKeys.put(72, "textColor");
      sKeys.put(73, "textEnd");
      sKeys.put(74, "timerText");
      sKeys.put(75, "title");
      sKeys.put(76, "url");
      sKeys.put(77, "viewModel");
      sKeys.put(78, "yellowBackground");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId, also initialized on first use. Each key is the
   * same string the matching case in getDataBinder accepts, so a tag found here leads to a layout
   * that getDataBinder can bind. Changing a tag in one place and not the other breaks that round
   * trip.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 40 is only a sizing hint for the HashMap, which receives 38 entries here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // The "_0" suffix is part of the key, so a lookup of "layout/bottom_sheet_about_shop"
      // without it finds nothing and getLayoutId returns 0.
      sKeys.put("layout/bottom_sheet_about_shop_0", com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_about_shop);
      sKeys.put("layout/bottom_sheet_choose_products_0", com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_choose_products);
      sKeys.put("layout/bottom_sheet_chose_quantity_0", com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_chose_quantity);
      sKeys.put("layout/bottom_sheet_map_0", com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_map);
      sKeys.put("layout/bottom_sheet_order_description_0", com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_order_description);
      sKeys.put("layout/dialog_default_filters_0", com.evladex.tabletki.where_is_feature.R.layout.dialog_default_filters);
      sKeys.put("layout/dialog_sku_modifiers_0", com.evladex.tabletki.where_is_feature.R.layout.dialog_sku_modifiers);
      sKeys.put("layout/fragment_dialog_map_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_map);
      sKeys.put("layout/fragment_dialog_set_address_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_set_address);
      sKeys.put("layout/fragment_dialog_set_city_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_set_city);
      sKeys.put("layout/fragment_dialog_where_is_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_dialog_where_is);
      sKeys.put("layout/fragment_shopping_list_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_shopping_list_main_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_shopping_list_main);
      sKeys.put("layout/fragment_view_pager_set_address_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_view_pager_set_address);
      sKeys.put("layout/fragment_where_is_0", com.evladex.tabletki.where_is_feature.R.layout.fragment_where_is);
      sKeys.put("layout/item_checkbox_shopping_list_0", com.evladex.tabletki.where_is_feature.R.layout.item_checkbox_shopping_list);
      sKeys.put("layout/item_compare_prices_0", com.evladex.tabletki.where_is_feature.R.layout.item_compare_prices);
      sKeys.put("layout/item_delivery_filter_0", com.evladex.tabletki.where_is_feature.R.layout.item_delivery_filter);
      sKeys.put("layout/item_empty_list_0", com.evladex.tabletki.where_is_feature.R.layout.item_empty_list);
      sKeys.put("layout/item_filter_default_card_where_0", com.evladex.tabletki.where_is_feature.R.layout.item_filter_default_card_where);
      sKeys.put("layout/item_filter_selected_card_subway_0", com.evladex.tabletki.where_is_feature.R.layout.item_filter_selected_card_subway);
      sKeys.put("layout/item_filter_shopping_list_0", com.evladex.tabletki.where_is_feature.R.layout.item_filter_shopping_list);
      sKeys.put("layout/item_filter_title_0", com.evladex.tabletki.where_is_feature.R.layout.item_filter_title);
      sKeys.put("layout/item_link_0", com.evladex.tabletki.where_is_feature.R.layout.item_link);
      sKeys.put("layout/item_parent_subway_line_0", com.evladex.tabletki.where_is_feature.R.layout.item_parent_subway_line);
      sKeys.put("layout/item_price_0", com.evladex.tabletki.where_is_feature.R.layout.item_price);
      sKeys.put("layout/item_product_0", com.evladex.tabletki.where_is_feature.R.layout.item_product);
      sKeys.put("layout/item_product_details_0", com.evladex.tabletki.where_is_feature.R.layout.item_product_details);
      sKeys.put("layout/item_search_0", com.evladex.tabletki.where_is_feature.R.layout.item_search);
      sKeys.put("layout/item_set_address_0", com.evladex.tabletki.where_is_feature.R.layout.item_set_address);
      sKeys.put("layout/item_set_address_geo_0", com.evladex.tabletki.where_is_feature.R.layout.item_set_address_geo);
      sKeys.put("layout/item_shop_0", com.evladex.tabletki.where_is_feature.R.layout.item_shop);
      sKeys.put("layout/item_shop_skeleton_0", com.evladex.tabletki.where_is_feature.R.layout.item_shop_skeleton);
      sKeys.put("layout/item_shopping_list_0", com.evladex.tabletki.where_is_feature.R.layout.item_shopping_list);
      sKeys.put("layout/item_shops_0", com.evladex.tabletki.where_is_feature.R.layout.item_shops);
      sKeys.put("layout/item_sku_modifier_0", com.evladex.tabletki.where_is_feature.R.layout.item_sku_modifier);
      sKeys.put("layout/item_text_0", com.evladex.tabletki.where_is_feature.R.layout.item_text);
      sKeys.put("layout/view_shop_0", com.evladex.tabletki.where_is_feature.R.layout.view_shop);
    }
  }
}
