/*
 * Maps this module's nineteen layout resources to the binding classes that bind them, and answers
 * Data Binding's lookups for those layouts and for binding-variable names. The static layoutIdMap
 * turns a resource id into a local index from 1 to 19. getDataBinder switches on that index,
 * checks the root view's tag against one exact expected string, and builds the matching binding.
 * InnerLayoutIdLookup maps the other way, from a tag string back to a resource id, and
 * InnerBrLookup maps binding-variable ids 0–50 to their names. collectDependencies names six
 * further mappers, so that layouts and variables of those modules can be resolved too.
 */
package com.evladex.tabletki.basket_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.basket_feature.databinding.DialogAlsoBuyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentDeliveryBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentOrderBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentRemoveBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogSearchInPharmacyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogThanksForReservationBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.DialogVerificationResultBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.FragmentBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemAlsoBuyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemCardInBasketBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemContactInformationBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryAddressBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemDeliveryDepartmentBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemReserveBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyCategoryBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ViewDeliveryFilterBindingImpl;
import com.evladex.tabletki.basket_feature.databinding.ViewDeliveryMethodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class allows Data Binding to resolve and create the necessary classes to bind data
 * for this app and its dependencies.
 * It declares which {@link DataBinderMapper}s to query.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with a local index from 1 to 19 as the value; that index selects the
     * switch case in getDataBinder, and the capacity of 19 matches the number of entries.
     * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as an index. A new
     * layout needs the next positive number here and a case with that number below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(19);

    static {
        // Each index put here must equal the case number in getDataBinder that builds this
        // layout's binding. Renumbering only one side makes a layout build another layout's
        // binding, or fall through the switch and return null.
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_also_buy, 1);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_delivery, 2);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_order, 3);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_remove_basket, 4);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_search_in_pharmacy, 5);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_thanks_for_reservation, 6);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.dialog_verification_result, 7);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.fragment_basket, 8);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_also_buy, 9);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_basket, 10);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_card_in_basket, 11);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_contact_information, 12);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_delivery_address, 13);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_delivery_department, 14);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_reserve, 15);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy, 16);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy_category, 17);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.view_delivery_filter, 18);
        layoutIdMap.put(com.evladex.tabletki.basket_feature.R.layout.view_delivery_method, 19);
    }

    /**
     * Builds the binding for a single inflated root view through its Impl's create (where the
     * binding's protected members are reachable). It returns null for layouts this module does not
     * register and throws if the view's tag is missing or does not match that layout. The layout
     * variants of another version (h560dp, w360dp) are not in the build; each layout has its
     * default variant only.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // An id not put into layoutIdMap, such as a layout from another module, yields 0 here. The
        // method then skips straight to return null, which lets a caller that holds several
        // mappers try the others.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module, so views of
            // unrelated layouts are never required to carry a tag.
            final Object tag = view.getTag();
            // A registered layout whose root has no tag cannot be matched against its expected
            // string. In that case the method fails with a RuntimeException rather than returning
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Trace: fragment_basket's resource id maps to 8, so case 8 runs. With the tag
            // "layout/fragment_basket_0" it returns FragmentBasketBindingImpl.create(component,
            // view), and with any other non-null tag it throws IllegalArgumentException naming the
            // tag it received. All indices 1–19 have a case, so a registered layout always either
            // returns a binding or throws.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/dialog_also_buy_0".equals(tag)) {
                        // equals is called on the literal, so a tag that is not a String, for
                        // example an Integer set by other code, fails the match and reaches the
                        // throw instead of causing a ClassCastException.
                        return DialogAlsoBuyBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_also_buy is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_fragment_delivery_0".equals(tag)) {
                        return DialogFragmentDeliveryBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_delivery is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_fragment_order_0".equals(tag)) {
                        return DialogFragmentOrderBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_order is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_fragment_remove_basket_0".equals(tag)) {
                        return DialogFragmentRemoveBasketBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_remove_basket is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_search_in_pharmacy_0".equals(tag)) {
                        // This case builds the binding through its constructor rather than a
                        // static create method, and the constructor takes its arguments in the
                        // order view, component.
                        return new DialogSearchInPharmacyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_search_in_pharmacy is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_thanks_for_reservation_0".equals(tag)) {
                        return DialogThanksForReservationBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_thanks_for_reservation is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/dialog_verification_result_0".equals(tag)) {
                        return DialogVerificationResultBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_verification_result is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_basket_0".equals(tag)) {
                        return FragmentBasketBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/item_also_buy_0".equals(tag)) {
                        return ItemAlsoBuyBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_also_buy is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/item_basket_0".equals(tag)) {
                        return ItemBasketBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_basket is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/item_card_in_basket_0".equals(tag)) {
                        return ItemCardInBasketBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_card_in_basket is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/item_contact_information_0".equals(tag)) {
                        return new ItemContactInformationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_contact_information is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/item_delivery_address_0".equals(tag)) {
                        return ItemDeliveryAddressBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/item_delivery_department_0".equals(tag)) {
                        return ItemDeliveryDepartmentBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_department is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/item_reserve_0".equals(tag)) {
                        return ItemReserveBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_reserve is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/item_search_in_pharmacy_0".equals(tag)) {
                        return ItemSearchInPharmacyBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_in_pharmacy is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/item_search_in_pharmacy_category_0".equals(tag)) {
                        return ItemSearchInPharmacyCategoryBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_in_pharmacy_category is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/view_delivery_filter_0".equals(tag)) {
                        return ViewDeliveryFilterBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_delivery_filter is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/view_delivery_method_0".equals(tag)) {
                        return ViewDeliveryMethodBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_delivery_method is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in layoutIdMap, because every registered index
        // either returns from its case or throws.
        return null;
    }

    /**
     * Overload for a layout whose content has several root views; the tag is read from the first
     * of them. A null or empty array returns null before any lookup, so views[0] is never read
     * when no element exists.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-absent rule as the single-view overload: unregistered layouts go
        // straight to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked; tags on the other elements of the array
            // are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a registered layout whose first view is tagged still
            // ends at return null. Only a missing tag makes this overload throw.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: the tag "layout/item_reserve_0" gives
     * R.layout.item_reserve. A null tag and an unknown tag both give 0, the same value that marks
     * an absent key in layoutIdMap, so 0 means not found throughout this class.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 early for null, which also keeps a null key away from the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
        // The Integer is unboxed only on the non-null branch; unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding-variable id, e.g. 17 gives "handler" and 48 gives
     * "viewModel".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0–50, and that null is passed back to
        // the caller unchanged.
        String tmpVal = InnerBrLookup.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * New instances of the six mappers are built on every call and listed in this order. A layout
     * or variable that is missing from this module's tables can only be resolved through one of
     * them.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Presized to the six mappers added below, so filling the list never grows its backing
        // array.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.repository.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holding the table in a nested class means Java fills it only when the class is first used,
     * i.e. on the first call to convertBrIdToString, not when the outer mapper is loaded.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 51 equals the number of ids, 0 to 50, put below. After id 0 the names
         * run in alphabetical order, and each id is one higher than the one before it.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(51);
        static {
            // Id 0 is reserved for "_all", the id Data Binding uses to signal that every property
            // of an observable object has changed.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "back");
            brIdToName.put(2, "backgroundColor");
            brIdToName.put(3, "bindingViewModel");
            brIdToName.put(4, "btnText");
            brIdToName.put(5, "cityName");
            brIdToName.put(6, "clearSearchText");
            brIdToName.put(7, "closeItemDetailsBottomSheet");
            brIdToName.put(8, "data");
            brIdToName.put(9, "description");
            brIdToName.put(10, "detailsClicked");
            brIdToName.put(11, "disabled");
            brIdToName.put(12, "drawableEnd");
            brIdToName.put(13, "fromOrder");
            brIdToName.put(14, "fullScreen");
            brIdToName.put(15, "goneClickableText");
            brIdToName.put(16, "goodsName");
            brIdToName.put(17, "handler");
            brIdToName.put(18, "haveDrawable");
            brIdToName.put(19, "icon");
            brIdToName.put(20, "iconBackgroundTint");
            brIdToName.put(21, "iconEnd");
            brIdToName.put(22, "iconTint");
            brIdToName.put(23, "imageUrl");
            brIdToName.put(24, "isAuthorized");
            brIdToName.put(25, "isBtnTutorialShow");
            brIdToName.put(26, "isCurrentDay");
            brIdToName.put(27, "isCurrentMonth");
            brIdToName.put(28, "isError");
            brIdToName.put(29, "isGoogle");
            brIdToName.put(30, "isOffline");
            brIdToName.put(31, "isPickUp");
            brIdToName.put(32, "isProduct");
            brIdToName.put(33, "isSelectedDay");
            brIdToName.put(34, "isTextGravityCentre");
            brIdToName.put(35, "onSingInButtonClick");
            brIdToName.put(36, "onSingUnButtonClick");
            brIdToName.put(37, "producer");
            brIdToName.put(38, "readAllSelected");
            brIdToName.put(39, "searchText");
            brIdToName.put(40, "shouldShowEmptyDiscount");
            brIdToName.put(41, "shouldShowLoading");
            brIdToName.put(42, "show");
            brIdToName.put(43, "textColor");
            brIdToName.put(44, "textEnd");
            brIdToName.put(45, "timerText");
            brIdToName.put(46, "title");
            brIdToName.put(47, "url");
            brIdToName.put(48, "viewModel");
            brIdToName.put(49, "vm");
            brIdToName.put(50, "yellowBackground");
        }
    }

    /**
     * Reverse table used by getLayoutId, from an exact tag string to its R.layout id. Like
     * InnerBrLookup, it is nested so that the map is built only when getLayoutId first needs it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 22 up to 32 buckets, which with the default load factor
         * of 0.75 gives a resize threshold of 24. The 19 entries below therefore never trigger a
         * rehash while the map is filled.
         */
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(22);
        static {
            // Each key must match, character for character, the tag tested in the corresponding
            // case of getDataBinder. Otherwise a tag that getLayoutId accepts here would be
            // rejected when the binding is built.
            layoutTagToId.put("layout/dialog_also_buy_0", com.evladex.tabletki.basket_feature.R.layout.dialog_also_buy);
            layoutTagToId.put("layout/dialog_fragment_delivery_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_delivery);
            layoutTagToId.put("layout/dialog_fragment_order_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_order);
            layoutTagToId.put("layout/dialog_fragment_remove_basket_0", com.evladex.tabletki.basket_feature.R.layout.dialog_fragment_remove_basket);
            layoutTagToId.put("layout/dialog_search_in_pharmacy_0", com.evladex.tabletki.basket_feature.R.layout.dialog_search_in_pharmacy);
            layoutTagToId.put("layout/dialog_thanks_for_reservation_0", com.evladex.tabletki.basket_feature.R.layout.dialog_thanks_for_reservation);
            layoutTagToId.put("layout/dialog_verification_result_0", com.evladex.tabletki.basket_feature.R.layout.dialog_verification_result);
            layoutTagToId.put("layout/fragment_basket_0", com.evladex.tabletki.basket_feature.R.layout.fragment_basket);
            layoutTagToId.put("layout/item_also_buy_0", com.evladex.tabletki.basket_feature.R.layout.item_also_buy);
            layoutTagToId.put("layout/item_basket_0", com.evladex.tabletki.basket_feature.R.layout.item_basket);
            layoutTagToId.put("layout/item_card_in_basket_0", com.evladex.tabletki.basket_feature.R.layout.item_card_in_basket);
            layoutTagToId.put("layout/item_contact_information_0", com.evladex.tabletki.basket_feature.R.layout.item_contact_information);
            layoutTagToId.put("layout/item_delivery_address_0", com.evladex.tabletki.basket_feature.R.layout.item_delivery_address);
            layoutTagToId.put("layout/item_delivery_department_0", com.evladex.tabletki.basket_feature.R.layout.item_delivery_department);
            layoutTagToId.put("layout/item_reserve_0", com.evladex.tabletki.basket_feature.R.layout.item_reserve);
            layoutTagToId.put("layout/item_search_in_pharmacy_0", com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy);
            layoutTagToId.put("layout/item_search_in_pharmacy_category_0", com.evladex.tabletki.basket_feature.R.layout.item_search_in_pharmacy_category);
            layoutTagToId.put("layout/view_delivery_filter_0", com.evladex.tabletki.basket_feature.R.layout.view_delivery_filter);
            layoutTagToId.put("layout/view_delivery_method_0", com.evladex.tabletki.basket_feature.R.layout.view_delivery_method);
        }
    }
}
