/*
 * Routes this module's layouts to their binding classes. A layout resource id is turned into a
 * local code through localLayoutCodes, the root view's tag is checked against the one tag expected
 * for that layout, and the matching binding is created. getLayoutId and convertBrIdToString answer
 * the reverse lookups from the two nested tables, and collectDependencies lists the mappers of
 * four other modules. Both tables are filled in static initializers and are only read after that.
 */
package com.evladex.tabletki.product_filter_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.TagAndBundleHelpers;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.evladex.tabletki.base.custom_views.ClearFocusEditText;
import com.evladex.tabletki.product_filter_feature.databinding.FragmentDialogFilterBindingImpl;
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterCheckboxBindingImpl;
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterGroupBindingImpl;
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterPriceBindingImpl;
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSelectedClearBindingImpl;
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterShowMoreBindingImpl;
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state; the lookup tables are static and shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
     * "not one of this module's layouts".
     */
    private static final int LAYOUT_FRAGMENTDIALOGFILTER = 1;

    private static final int LAYOUT_ITEMFILTERCHECKBOX = 2;

    private static final int LAYOUT_ITEMFILTERGROUP = 3;

    private static final int LAYOUT_ITEMFILTERPRICE = 4;

    private static final int LAYOUT_ITEMFILTERSELECTEDCLEAR = 5;

    private static final int LAYOUT_ITEMFILTERSHOWMORE = 6;

    private static final int LAYOUT_ITEMFILTERSWITCH = 7;

    /**
     * Maps layout resource ids to the local layout codes above.
     */
    public static final SparseIntArray localLayoutCodes = new SparseIntArray(7);

    static {
        // Each of the seven layout ids gets a distinct code; the same ids reappear with their tags
        // in InnerLayoutIdLookup, and the two tables must stay in step.
        localLayoutCodes.put(2131558572, LAYOUT_FRAGMENTDIALOGFILTER);
        localLayoutCodes.put(2131558653, LAYOUT_ITEMFILTERCHECKBOX);
        localLayoutCodes.put(2131558656, LAYOUT_ITEMFILTERGROUP);
        localLayoutCodes.put(2131558658, LAYOUT_ITEMFILTERPRICE);
        localLayoutCodes.put(2131558661, LAYOUT_ITEMFILTERSELECTEDCLEAR);
        localLayoutCodes.put(2131558663, LAYOUT_ITEMFILTERSHOWMORE);
        localLayoutCodes.put(2131558664, LAYOUT_ITEMFILTERSWITCH);
    }

    /**
     * No layout of this module has several root views, so this only checks
     * that the first root view of a known layout carries a tag.
     *
     * @return always null
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array ends the call before views[0] is read, so no index error can
        // occur.
        if(views == null || views.length == 0) {
            return null;
        }
        // An unknown layout id gives 0 here and skips the tag check.
        int localizedLayoutId = localLayoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // Even though this overload returns null, a known layout whose first root has no tag
            // still throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Creates the binding for the root view of one of this module's layouts,
     * or returns null if the layout id is not one of them.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: 2131558653 maps to code 2, so the view's tag must equal
        // "layout/item_filter_checkbox_0"; an id absent from the table yields 0, and the method
        // falls through to null.
        int localizedLayoutId = localLayoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every known layout requires its root to carry the layout tag; a missing tag throws
            // RuntimeException before any binding type is chosen.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTDIALOGFILTER: {
                    // The literal's equals compares the whole tag, so a tag of another type or
                    // with another suffix never matches and ends in the IllegalArgumentException
                    // below.
                    if ("layout/fragment_dialog_filter_0".equals(tag)) {
                        // This binding is built with a constructor that takes the view first and
                        // the component second, whereas the other six layouts go through a static
                        // create that takes the component first.
                        return new FragmentDialogFilterBindingImpl(view, component);
                    }
                    // The received tag and a fixed prefix go to messageWithTag to form the
                    // exception text.
                    throw new IllegalArgumentException(TagAndBundleHelpers.messageWithTag(tag, "The tag for fragment_dialog_filter is invalid. Received: "));
                }
                case  LAYOUT_ITEMFILTERCHECKBOX: {
                    if ("layout/item_filter_checkbox_0".equals(tag)) {
                        return ItemFilterCheckboxBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException(TagAndBundleHelpers.messageWithTag(tag, "The tag for item_filter_checkbox is invalid. Received: "));
                }
                case  LAYOUT_ITEMFILTERGROUP: {
                    if ("layout/item_filter_group_0".equals(tag)) {
                        return ItemFilterGroupBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException(TagAndBundleHelpers.messageWithTag(tag, "The tag for item_filter_group is invalid. Received: "));
                }
                case  LAYOUT_ITEMFILTERPRICE: {
                    if ("layout/item_filter_price_0".equals(tag)) {
                        return ItemFilterPriceBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException(TagAndBundleHelpers.messageWithTag(tag, "The tag for item_filter_price is invalid. Received: "));
                }
                case  LAYOUT_ITEMFILTERSELECTEDCLEAR: {
                    if ("layout/item_filter_selected_clear_0".equals(tag)) {
                        return ItemFilterSelectedClearBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException(TagAndBundleHelpers.messageWithTag(tag, "The tag for item_filter_selected_clear is invalid. Received: "));
                }
                case  LAYOUT_ITEMFILTERSHOWMORE: {
                    if ("layout/item_filter_show_more_0".equals(tag)) {
                        return ItemFilterShowMoreBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException(TagAndBundleHelpers.messageWithTag(tag, "The tag for item_filter_show_more is invalid. Received: "));
                }
                case  LAYOUT_ITEMFILTERSWITCH: {
                    if ("layout/item_filter_switch_0".equals(tag)) {
                        return ItemFilterSwitchBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException(TagAndBundleHelpers.messageWithTag(tag, "The tag for item_filter_switch is invalid. Received: "));
                }
            }
        }
        // Reached only when the layout id is missing from localLayoutCodes, because every known
        // code either returns or throws above.
        return null;
    }


    /**
     * Returns the layout id for the given layout tag, or 0 if the tag is null or unknown.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map, and the ternary below returns 0 instead of
        // unboxing it; for example, "layout/item_filter_switch_0" returns 2131558664.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of the BR field with the given id.
     *
     * @param id the BR id
     * @return the field name, or null if the id is unknown
     */
    @Override
    public final String convertBrIdToString(int id) {
        // Ids come from BR, and all of 0 to 46 resolve; for example, 43 gives "title".
        return InnerBrLookup.brIdToName.get(id);
    }

    /**
     * Returns the mappers of the modules this mapper depends on.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; each call creates new mapper instances
        // rather than reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
        return result;
    }


    /**
     * BR ids mapped to their field names.
     */
    public static class InnerBrLookup {

        /**
         * Capacity 47 equals the number of entries, ids 0 through 46, which match the constants in
         * BR one for one.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(47);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "back");
            brIdToName.put(2, "backgroundColor");
            brIdToName.put(3, "btnText");
            brIdToName.put(4, "cityName");
            brIdToName.put(5, "clearSearchText");
            brIdToName.put(6, "closeItemDetailsBottomSheet");
            brIdToName.put(7, "data");
            brIdToName.put(8, "description");
            brIdToName.put(9, "detailsClicked");
            brIdToName.put(10, "disabled");
            brIdToName.put(11, "drawableEnd");
            brIdToName.put(12, "fromOrder");
            brIdToName.put(13, "fullScreen");
            brIdToName.put(14, "goneClickableText");
            brIdToName.put(15, "goodsName");
            brIdToName.put(16, "handler");
            brIdToName.put(17, "haveDrawable");
            brIdToName.put(18, "icon");
            brIdToName.put(19, "iconBackgroundTint");
            brIdToName.put(20, "iconEnd");
            brIdToName.put(21, "iconTint");
            brIdToName.put(22, "imageUrl");
            brIdToName.put(23, "isAuthorized");
            brIdToName.put(24, "isBtnTutorialShow");
            brIdToName.put(25, "isCurrentDay");
            brIdToName.put(26, "isCurrentMonth");
            brIdToName.put(27, "isGoogle");
            brIdToName.put(28, "isOffline");
            brIdToName.put(29, "isProduct");
            brIdToName.put(30, "isSelectedDay");
            brIdToName.put(31, "isTextGravityCentre");
            brIdToName.put(32, "onSingInButtonClick");
            brIdToName.put(33, "onSingUnButtonClick");
            brIdToName.put(34, "producer");
            brIdToName.put(35, "readAllSelected");
            brIdToName.put(36, "searchText");
            brIdToName.put(37, "shouldShowEmptyDiscount");
            brIdToName.put(38, "shouldShowLoading");
            brIdToName.put(39, "show");
            brIdToName.put(40, "textColor");
            brIdToName.put(41, "textEnd");
            brIdToName.put(42, "timerText");
            brIdToName.put(43, "title");
            brIdToName.put(44, "url");
            brIdToName.put(45, "viewModel");
            brIdToName.put(46, "yellowBackground");
        }
    }

    /**
     * Layout tags mapped to their layout resource ids.
     */
    public static class InnerLayoutIdLookup {

        /**
         * Capacity 7 matches the seven layout tags; each tag ends in _0 and is the exact string
         * getDataBinder expects on the root view.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            // Each putTwoLayouts call receives two id-and-tag pairs, so three calls cover six
            // layouts.
            TagAndBundleHelpers.putTwoLayouts(2131558572, sKeys, "layout/fragment_dialog_filter_0", 2131558653, "layout/item_filter_checkbox_0");
            TagAndBundleHelpers.putTwoLayouts(2131558656, sKeys, "layout/item_filter_group_0", 2131558658, "layout/item_filter_price_0");
            TagAndBundleHelpers.putTwoLayouts(2131558661, sKeys, "layout/item_filter_selected_clear_0", 2131558663, "layout/item_filter_show_more_0");
            // The seventh layout is stored directly, since seven layouts cannot be split into
            // pairs.
            sKeys.put("layout/item_filter_switch_0", 2131558664);
        }
    }
}
