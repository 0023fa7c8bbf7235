/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes of 24
 * item layouts, and maps numeric binding-variable ids to their names. A static block fills
 * layoutIdToType from each R.layout id to a case number from 1 to 24. getDataBinder looks that
 * number up, checks the root view's tag against the one expected string, and builds the matching
 * binding. getLayoutId goes the other way through InnerLayoutIdLookup, from a tag string to an
 * R.layout id, and convertBrIdToString reads names from InnerBrLookup. All tables are static and
 * filled once at class initialisation, before any method can read them.
 */
package com.evladex.tabletki.marketing_data_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.marketing_data_module.databinding.ItemButtonBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonHorizontalBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardVerticalBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemCatalogLevelBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemFastFilterBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemGroupLinkBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemImageSmallBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemMarketingSkeletonBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemMaybeYouSearchBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemProductInThisSeriesBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemRoundImageBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemRoundImageSkeletonBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemSimpleImageBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemSimpleImageSkeletonBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemSmallContentBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemSpaceBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemTitleGroupBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerV2BindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCatalogBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCategoryBindingImpl;
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnTitleBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups that fall outside this class's tables give null or 0 rather than throwing; only a known
 * layout with a bad or missing tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers for the switch in getDataBinder start at 1, not 0, because SparseIntArray.get
     * returns 0 for a missing key, so 0 stands for a layout this mapper does not know. They run
     * without gaps up to 24, one per layout.
     */
    private static final int LAYOUT_ITEMBUTTON = 1;
    private static final int LAYOUT_ITEMCARDHORIZONTAL = 2;
    private static final int LAYOUT_ITEMCARDSCELETON = 3;
    private static final int LAYOUT_ITEMCARDSCELETONHORIZONTAL = 4;
    private static final int LAYOUT_ITEMCARDVERTICAL = 5;
    private static final int LAYOUT_ITEMCATALOGLEVEL = 6;
    private static final int LAYOUT_ITEMFASTFILTER = 7;
    private static final int LAYOUT_ITEMGROUPLINK = 8;
    private static final int LAYOUT_ITEMIMAGESMALL = 9;
    private static final int LAYOUT_ITEMMARKETINGSKELETON = 10;
    private static final int LAYOUT_ITEMMAYBEYOUSEARCH = 11;
    private static final int LAYOUT_ITEMPRODUCTINTHISSERIES = 12;
    private static final int LAYOUT_ITEMROUNDIMAGE = 13;
    private static final int LAYOUT_ITEMROUNDIMAGESKELETON = 14;
    private static final int LAYOUT_ITEMSIMPLEIMAGE = 15;
    private static final int LAYOUT_ITEMSIMPLEIMAGESKELETON = 16;
    private static final int LAYOUT_ITEMSMALLCONTENT = 17;
    private static final int LAYOUT_ITEMSPACE = 18;
    private static final int LAYOUT_ITEMTITLEGROUP = 19;
    private static final int LAYOUT_ITEMTNBANNER = 20;
    private static final int LAYOUT_ITEMTNBANNERV2 = 21;
    private static final int LAYOUT_ITEMTNCATALOG = 22;
    private static final int LAYOUT_ITEMTNCATEGORY = 23;
    private static final int LAYOUT_ITEMTNTITLE = 24;

    /**
     * Capacity 24 matches the 24 puts below. Keys are R.layout ids and values are the case numbers
     * above. A new layout needs an entry here, a constant, a switch case and a tag in
     * InnerLayoutIdLookup, or getDataBinder returns null for it.
     */
    public static final SparseIntArray layoutIdToType = new SparseIntArray(24);

    static {
        // Each R.layout id must map to its own case number; if two ids shared a number, the switch
        // would compare against the other layout's tag and throw.
        layoutIdToType.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
        layoutIdToType.put(R.layout.item_card_horizontal, LAYOUT_ITEMCARDHORIZONTAL);
        layoutIdToType.put(R.layout.item_card_sceleton, LAYOUT_ITEMCARDSCELETON);
        layoutIdToType.put(R.layout.item_card_sceleton_horizontal, LAYOUT_ITEMCARDSCELETONHORIZONTAL);
        layoutIdToType.put(R.layout.item_card_vertical, LAYOUT_ITEMCARDVERTICAL);
        layoutIdToType.put(R.layout.item_catalog_level, LAYOUT_ITEMCATALOGLEVEL);
        layoutIdToType.put(R.layout.item_fast_filter, LAYOUT_ITEMFASTFILTER);
        layoutIdToType.put(R.layout.item_group_link, LAYOUT_ITEMGROUPLINK);
        layoutIdToType.put(R.layout.item_image_small, LAYOUT_ITEMIMAGESMALL);
        layoutIdToType.put(R.layout.item_marketing_skeleton, LAYOUT_ITEMMARKETINGSKELETON);
        layoutIdToType.put(R.layout.item_maybe_you_search, LAYOUT_ITEMMAYBEYOUSEARCH);
        layoutIdToType.put(R.layout.item_product_in_this_series, LAYOUT_ITEMPRODUCTINTHISSERIES);
        layoutIdToType.put(R.layout.item_round_image, LAYOUT_ITEMROUNDIMAGE);
        layoutIdToType.put(R.layout.item_round_image_skeleton, LAYOUT_ITEMROUNDIMAGESKELETON);
        layoutIdToType.put(R.layout.item_simple_image, LAYOUT_ITEMSIMPLEIMAGE);
        layoutIdToType.put(R.layout.item_simple_image_skeleton, LAYOUT_ITEMSIMPLEIMAGESKELETON);
        layoutIdToType.put(R.layout.item_small_content, LAYOUT_ITEMSMALLCONTENT);
        layoutIdToType.put(R.layout.item_space, LAYOUT_ITEMSPACE);
        layoutIdToType.put(R.layout.item_title_group, LAYOUT_ITEMTITLEGROUP);
        layoutIdToType.put(R.layout.item_tn_banner, LAYOUT_ITEMTNBANNER);
        layoutIdToType.put(R.layout.item_tn_banner_v2, LAYOUT_ITEMTNBANNERV2);
        layoutIdToType.put(R.layout.item_tn_catalog, LAYOUT_ITEMTNCATALOG);
        layoutIdToType.put(R.layout.item_tn_category, LAYOUT_ITEMTNCATEGORY);
        layoutIdToType.put(R.layout.item_tn_title, LAYOUT_ITEMTNTITLE);
    }

    /**
     * The dependencies are only listed here; none of the lookup methods in this class consults
     * them.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added, and a fresh instance of each is built on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The data-binding library's base-adapters mapper comes first, followed by the mappers of
        // the base, core and resources packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns a binding for a single root view, or null when layoutId is not in layoutIdToType.
     * For a known layout, a missing tag throws RuntimeException and a tag that differs from the
     * expected string throws IllegalArgumentException. Null therefore only ever means the layout
     * id is unknown here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an id absent from layoutIdToType yields 0, the if below is skipped and the
        // method returns null. R.layout.item_space yields 18 and reaches the LAYOUT_ITEMSPACE
        // case.
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read before the switch, so a missing tag fails the same way for every
            // layout. view must not be null, since getTag is called on it without a check.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case checks the root tag, then the binding's constructor maps the views, marks
            // every binding dirty and asks for the first rebind.
            switch (localizedLayoutId) {
                // equals is called on the literal, so a tag that is not a String simply fails the
                // match and reaches the throw instead of causing a ClassCastException.
                case LAYOUT_ITEMBUTTON: {
                    if ("layout/item_button_0".equals(tag)) {
                        return new ItemButtonBindingImpl(component, view);
                    }
                    // The message names the layout and shows the tag actually received. For
                    // example, passing a view inflated from item_space with item_button's id gives
                    // "The tag for item_button is invalid. Received: layout/item_space_0".
                    throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCARDHORIZONTAL: {
                    if ("layout/item_card_horizontal_0".equals(tag)) {
                        // This constructor takes (view, component), as do the cases for
                        // item_card_vertical, item_marketing_skeleton and item_tn_category, while
                        // the other cases pass (component, view). When editing a case, match the
                        // argument order of that binding class's constructor.
                        return new ItemCardHorizontalBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_card_horizontal is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCARDSCELETON: {
                    if ("layout/item_card_sceleton_0".equals(tag)) {
                        return new ItemCardSceletonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_card_sceleton is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCARDSCELETONHORIZONTAL: {
                    if ("layout/item_card_sceleton_horizontal_0".equals(tag)) {
                        return new ItemCardSceletonHorizontalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_card_sceleton_horizontal is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCARDVERTICAL: {
                    if ("layout/item_card_vertical_0".equals(tag)) {
                        return new ItemCardVerticalBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_card_vertical is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATALOGLEVEL: {
                    if ("layout/item_catalog_level_0".equals(tag)) {
                        return new ItemCatalogLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_catalog_level is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFASTFILTER: {
                    if ("layout/item_fast_filter_0".equals(tag)) {
                        return new ItemFastFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_filter is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGROUPLINK: {
                    if ("layout/item_group_link_0".equals(tag)) {
                        return new ItemGroupLinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_link is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMIMAGESMALL: {
                    if ("layout/item_image_small_0".equals(tag)) {
                        return new ItemImageSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_small is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMARKETINGSKELETON: {
                    if ("layout/item_marketing_skeleton_0".equals(tag)) {
                        return new ItemMarketingSkeletonBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_marketing_skeleton is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMAYBEYOUSEARCH: {
                    if ("layout/item_maybe_you_search_0".equals(tag)) {
                        return new ItemMaybeYouSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_maybe_you_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPRODUCTINTHISSERIES: {
                    if ("layout/item_product_in_this_series_0".equals(tag)) {
                        return new ItemProductInThisSeriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_in_this_series is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMROUNDIMAGE: {
                    if ("layout/item_round_image_0".equals(tag)) {
                        return new ItemRoundImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_round_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMROUNDIMAGESKELETON: {
                    if ("layout/item_round_image_skeleton_0".equals(tag)) {
                        return new ItemRoundImageSkeletonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_round_image_skeleton is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSIMPLEIMAGE: {
                    if ("layout/item_simple_image_0".equals(tag)) {
                        return new ItemSimpleImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSIMPLEIMAGESKELETON: {
                    if ("layout/item_simple_image_skeleton_0".equals(tag)) {
                        return new ItemSimpleImageSkeletonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_image_skeleton is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSMALLCONTENT: {
                    if ("layout/item_small_content_0".equals(tag)) {
                        return new ItemSmallContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_small_content is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSPACE: {
                    if ("layout/item_space_0".equals(tag)) {
                        return new ItemSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTITLEGROUP: {
                    if ("layout/item_title_group_0".equals(tag)) {
                        return new ItemTitleGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title_group is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTNBANNER: {
                    if ("layout/item_tn_banner_0".equals(tag)) {
                        return new ItemTnBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tn_banner is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTNBANNERV2: {
                    if ("layout/item_tn_banner_v2_0".equals(tag)) {
                        return new ItemTnBannerV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tn_banner_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTNCATALOG: {
                    if ("layout/item_tn_catalog_0".equals(tag)) {
                        return new ItemTnCatalogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tn_catalog is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTNCATEGORY: {
                    if ("layout/item_tn_category_0".equals(tag)) {
                        // Argument order is (view, component) here as well; keep it matching this
                        // binding class's constructor.
                        return new ItemTnCategoryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_tn_category is invalid. Received: " + tag);
                }
                // Last of the 24 cases. The switch needs no default because every value
                // layoutIdToType holds, 1 to 24, has a case.
                case LAYOUT_ITEMTNTITLE: {
                    if ("layout/item_tn_title_0".equals(tag)) {
                        return new ItemTnTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tn_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIdToType has no entry for layoutId, because every known case
        // number either returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Overload for a layout whose root is several views. A null or empty array returns null before
     * layoutIdToType is consulted.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; an unknown id gives 0 and skips the tag check
        // entirely.
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; for a known layout whose first view has no
            // tag this throws RuntimeException.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload returns null for all 24 known
        // layouts as well as for unknown ids.
        return null;
    }

    /**
     * Turns a root-view tag back into its R.layout id, the reverse of the tag check in
     * getDataBinder.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0 before the map is touched. 0 is also the result for any unknown tag,
        // so callers cannot tell these two cases apart.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_tn_title_0" returns R.layout.item_tn_title, while
        // "layout/item_tn_title_1" has no entry, so get returns null and the method returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check has to come before unboxing, because auto-unboxing a null Integer would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding-variable id in InnerBrLookup, or null for an id with
     * no entry, since SparseArray.get returns null for a missing key. Example: 45 gives "title"
     * and 48 gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds 48 binding-variable names under contiguous ids 0 to 47. After "_all" at 0, the names
     * appear in alphabetical order by id.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 48 matches the 48 puts in the static block below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(48);

        static {
            // Id 0 holds "_all"; the named variables start at id 1.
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
            sKeys.put(28, "isHorizontalScroll");
            sKeys.put(29, "isOffline");
            sKeys.put(30, "isProduct");
            sKeys.put(31, "isPromotion");
            sKeys.put(32, "isSelectedDay");
            sKeys.put(33, "isTextGravityCentre");
            sKeys.put(34, "onSingInButtonClick");
            sKeys.put(35, "onSingUnButtonClick");
            sKeys.put(36, "producer");
            sKeys.put(37, "readAllSelected");
            sKeys.put(38, "searchText");
            sKeys.put(39, "shouldShowEmptyDiscount");
            sKeys.put(40, "shouldShowLoading");
            sKeys.put(41, "show");
            sKeys.put(42, "textColor");
            sKeys.put(43, "textEnd");
            sKeys.put(44, "timerText");
            sKeys.put(45, "title");
            sKeys.put(46, "url");
            // 47 is the highest id, so convertBrIdToString gives null for any id above it or below
            // 0.
            sKeys.put(47, "yellowBackground");
        }
    }

    /**
     * Reverse table for getLayoutId. Each of the 24 tag strings maps to the same R.layout id that
     * layoutIdToType stores for that layout. A tag passed through getLayoutId and then
     * getDataBinder therefore reaches the case that expects that very tag.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by tag String, so lookups use String equality, the same comparison as the tag
         * check in getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

        static {
            // These tag strings must stay identical to the literals in getDataBinder's cases. A
            // mismatch would let getLayoutId find a layout whose binding then rejects the same tag
            // with IllegalArgumentException.
            sKeys.put("layout/item_button_0", R.layout.item_button);
            sKeys.put("layout/item_card_horizontal_0", R.layout.item_card_horizontal);
            sKeys.put("layout/item_card_sceleton_0", R.layout.item_card_sceleton);
            sKeys.put("layout/item_card_sceleton_horizontal_0", R.layout.item_card_sceleton_horizontal);
            sKeys.put("layout/item_card_vertical_0", R.layout.item_card_vertical);
            sKeys.put("layout/item_catalog_level_0", R.layout.item_catalog_level);
            sKeys.put("layout/item_fast_filter_0", R.layout.item_fast_filter);
            sKeys.put("layout/item_group_link_0", R.layout.item_group_link);
            sKeys.put("layout/item_image_small_0", R.layout.item_image_small);
            sKeys.put("layout/item_marketing_skeleton_0", R.layout.item_marketing_skeleton);
            sKeys.put("layout/item_maybe_you_search_0", R.layout.item_maybe_you_search);
            sKeys.put("layout/item_product_in_this_series_0", R.layout.item_product_in_this_series);
            sKeys.put("layout/item_round_image_0", R.layout.item_round_image);
            sKeys.put("layout/item_round_image_skeleton_0", R.layout.item_round_image_skeleton);
            sKeys.put("layout/item_simple_image_0", R.layout.item_simple_image);
            sKeys.put("layout/item_simple_image_skeleton_0", R.layout.item_simple_image_skeleton);
            sKeys.put("layout/item_small_content_0", R.layout.item_small_content);
            sKeys.put("layout/item_space_0", R.layout.item_space);
            sKeys.put("layout/item_title_group_0", R.layout.item_title_group);
            sKeys.put("layout/item_tn_banner_0", R.layout.item_tn_banner);
            sKeys.put("layout/item_tn_banner_v2_0", R.layout.item_tn_banner_v2);
            sKeys.put("layout/item_tn_catalog_0", R.layout.item_tn_catalog);
            sKeys.put("layout/item_tn_category_0", R.layout.item_tn_category);
            // All 24 layouts from layoutIdToType now have a tag here, one entry each, so the two
            // tables cover the same set of layouts.
            sKeys.put("layout/item_tn_title_0", R.layout.item_tn_title);
        }
    }
}
