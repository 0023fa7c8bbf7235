/*
 * Maps this module's data-binding layouts to their binding classes and answers the reverse lookups
 * the binding runtime asks for. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and only after that is the matching binding built. getLayoutId goes
 * the other way, turning such a tag back into a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding-variable id into its name through InnerBrLookup. All
 * three tables are filled once in static initializers and only read afterwards, and
 * collectDependencies lists the mappers of the other modules and libraries this one builds on.
 */
package com.evladex.tabletki;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evladex.tabletki.base.custom_views.CustomMultiLineEditText;
import com.evladex.tabletki.base.databinding.ItemHeaderBottomSheetBinding;
import com.evladex.tabletki.base.databinding.ItemSimpleSkuBinding;
import com.evladex.tabletki.databinding.ActivityMainBindingImpl;
import com.evladex.tabletki.databinding.DialogCalendarSetDateBindingImpl;
import com.evladex.tabletki.databinding.DialogCommentBindingImpl;
import com.evladex.tabletki.databinding.DialogFragmentAdvancedSearchBindingImpl;
import com.evladex.tabletki.databinding.DialogFragmentAppreciateAppBindingImpl;
import com.evladex.tabletki.databinding.DialogFragmentBrowserBindingImpl;
import com.evladex.tabletki.databinding.DialogFragmentOfflineCardBindingImpl;
import com.evladex.tabletki.databinding.FragmentFavoriteProductsBindingImpl;
import com.evladex.tabletki.databinding.FragmentOfflineMainBindingImpl;
import com.evladex.tabletki.databinding.DialogGetHelpBindingImpl;
import com.evladex.tabletki.databinding.DialogNotifyWhenAppearsApproveBindingImpl;
import com.evladex.tabletki.databinding.DialogNotifyWhenAppearsBindingImpl;
import com.evladex.tabletki.databinding.DialogReserveChangesBindingImpl;
import com.evladex.tabletki.databinding.FragmentOfflineBindingImpl;
import com.evladex.tabletki.databinding.ItemTutorialImageBindingImpl;
import com.evladex.tabletki.databinding.ItemTutorialVideoBindingImpl;
import com.evladex.tabletki.databinding.SplashScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way and can be created freely, as
 * collectDependencies does for the other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local ids are used only as switch keys in getDataBinder. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not one of this module's
     * layouts". A new constant must therefore be positive and unique, and it needs both a lookup
     * entry and a switch case.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_DIALOGCALENDARSETDATE = 2;
    private static final int LAYOUT_DIALOGCOMMENT = 3;
    private static final int LAYOUT_DIALOGFRAGMENTADVANCEDSEARCH = 4;
    private static final int LAYOUT_DIALOGFRAGMENTAPPRECIATEAPP = 5;
    private static final int LAYOUT_DIALOGFRAGMENTBROWSER = 6;
    private static final int LAYOUT_DIALOGGETHELP = 7;
    private static final int LAYOUT_DIALOGNOTIFYWHENAPPEARS = 8;
    private static final int LAYOUT_DIALOGNOTIFYWHENAPPEARSAPPROVE = 9;
    private static final int LAYOUT_DIALOGRESERVECHANGES = 10;
    private static final int LAYOUT_FRAGMENTOFFLINE = 11;
    private static final int LAYOUT_ITEMTUTORIALIMAGE = 12;
    private static final int LAYOUT_ITEMTUTORIALVIDEO = 13;
    private static final int LAYOUT_SPLASHSCREEN = 14;
    private static final int LAYOUT_DIALOGFRAGMENTOFFLINECARD = 15;
    private static final int LAYOUT_FRAGMENTFAVORITEPRODUCTS = 16;
    private static final int LAYOUT_FRAGMENTOFFLINEMAIN = 17;
    /**
     * Keyed by R.layout resource id and valued by the LAYOUT_* constants above. The capacity of 17
     * equals the number of entries put in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // The resource ids are whatever the R class assigns, so the local ids follow the order of
        // the put calls here, not the numeric order of the resources.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_set_date, LAYOUT_DIALOGCALENDARSETDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_advanced_search, LAYOUT_DIALOGFRAGMENTADVANCEDSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_appreciate_app, LAYOUT_DIALOGFRAGMENTAPPRECIATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_browser, LAYOUT_DIALOGFRAGMENTBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_help, LAYOUT_DIALOGGETHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify_when_appears, LAYOUT_DIALOGNOTIFYWHENAPPEARS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notify_when_appears_approve, LAYOUT_DIALOGNOTIFYWHENAPPEARSAPPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reserve_changes, LAYOUT_DIALOGRESERVECHANGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_image, LAYOUT_ITEMTUTORIALIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_video, LAYOUT_ITEMTUTORIALVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_offline_card, LAYOUT_DIALOGFRAGMENTOFFLINECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_products, LAYOUT_FRAGMENTFAVORITEPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_main, LAYOUT_FRAGMENTOFFLINEMAIN);
    }

    /**
     * Builds the binding for a single-root layout. It throws if the view has no tag or has the tag
     * of another layout, and returns null when layoutId is not one of the 17 layouts registered
     * here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here, which skips the whole block and reaches the final
        // return of null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of foreign
            // layouts are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // An untagged root means the view was not inflated from a data-binding layout, so
                // no binding can be matched to it.
                throw new RuntimeException("view must have a tag");
            }
            // Every local id from 1 to 17 has a case, and each case either returns or throws. Only
            // a lookup entry that has no case of its own could fall through to the null at the
            // end.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The string is the literal on the left, so equals is called on a non-null
                    // receiver, and a tag of another type, such as an Integer, just fails the
                    // match and throws below. For example, a view tagged "layout/dialog_comment_0"
                    // that is passed with R.layout.activity_main ends up in the exception, not in
                    // a binding of the wrong type.
                    if("layout/activity_main_0".equals(tag)) {
                        return ActivityMainBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCALENDARSETDATE: {
                    if("layout/dialog_calendar_set_date_0".equals(tag)) {
                        return DialogCalendarSetDateBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_calendar_set_date is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMENT: {
                    if("layout/dialog_comment_0".equals(tag)) {
                        return DialogCommentBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTADVANCEDSEARCH: {
                    if("layout/dialog_fragment_advanced_search_0".equals(tag)) {
                        return DialogFragmentAdvancedSearchBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_advanced_search is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTAPPRECIATEAPP: {
                    if("layout/dialog_fragment_appreciate_app_0".equals(tag)) {
                        return DialogFragmentAppreciateAppBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_appreciate_app is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTBROWSER: {
                    if("layout/dialog_fragment_browser_0".equals(tag)) {
                        return DialogFragmentBrowserBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGETHELP: {
                    if("layout/dialog_get_help_0".equals(tag)) {
                        return DialogGetHelpBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_get_help is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTIFYWHENAPPEARS: {
                    if("layout/dialog_notify_when_appears_0".equals(tag)) {
                        // Built through a constructor and not a static create method, with the
                        // view passed first and the component second, which is the order this
                        // class's constructor takes.
                        return new DialogNotifyWhenAppearsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notify_when_appears is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTIFYWHENAPPEARSAPPROVE: {
                    if("layout/dialog_notify_when_appears_approve_0".equals(tag)) {
                        return DialogNotifyWhenAppearsApproveBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notify_when_appears_approve is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRESERVECHANGES: {
                    if("layout/dialog_reserve_changes_0".equals(tag)) {
                        return DialogReserveChangesBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reserve_changes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOFFLINE: {
                    if("layout/fragment_offline_0".equals(tag)) {
                        return FragmentOfflineBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUTORIALIMAGE: {
                    if("layout/item_tutorial_image_0".equals(tag)) {
                        return ItemTutorialImageBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorial_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUTORIALVIDEO: {
                    if("layout/item_tutorial_video_0".equals(tag)) {
                        return ItemTutorialVideoBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tutorial_video is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHSCREEN: {
                    if("layout/splash_screen_0".equals(tag)) {
                        return SplashScreenBindingImpl.create(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTOFFLINECARD: {
                    if("layout/dialog_fragment_offline_card_0".equals(tag)) {
                        // Also built through a constructor, but here the component comes first,
                        // unlike DialogNotifyWhenAppearsBindingImpl above, so each constructor
                        // call must match the argument order of its own class.
                        return new DialogFragmentOfflineCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_offline_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITEPRODUCTS: {
                    if("layout/fragment_favorite_products_0".equals(tag)) {
                        return new FragmentFavoriteProductsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite_products is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOFFLINEMAIN: {
                    if("layout/fragment_offline_main_0".equals(tag)) {
                        return new FragmentOfflineMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offline_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not registered here. The caller gets no binding and
        // no exception.
        return null;
    }

    /**
     * The overload for layouts whose binding spans several root views. Only views[0] is checked
     * for a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // As in the single-view overload, a registered layout whose first root has no tag
            // throws before the switch.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases because none of this module's layouts is registered as
            // multi-root. A registered layout with a tagged first view therefore still returns
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * The reverse of the tag checks in getDataBinder: it turns a tag such as
     * "layout/splash_screen_0" into R.layout.splash_screen.
     */
    @Override
    public int getLayoutId(String tag) {
        // 0 is returned as the "not found" value both for a null tag and for an unknown tag, which
        // matches the 0 that SparseIntArray uses for missing keys.
        if (tag == null) {
            return 0;
        }
        // The Integer is null when the tag is not among the 17 keys, so the unboxing is guarded by
        // the ternary on the next line.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name of a binding-variable id, for example 117 gives "viewModel" and 0 gives
     * "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that has no entry, so callers receive null for
        // anything outside 0 to 121.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A new list with a fresh instance of each mapper is built on every call, so repeated calls
     * share no list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 19 equals the number of add calls below, so the list never grows
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        // The first entry is the androidx base-adapters mapper. The rest are the mappers of the
        // app's other modules, each in its own package but sharing this class name, which is why
        // fully qualified names are used.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.alarm_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.base.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.basket_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.card_product_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.catalog_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.core.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.graphs_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.home_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.instruction_and_faq_module.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.marketing_data_module.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.modifier_module.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.player_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.pop_up_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.product_filter_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.profile_feature.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.repository.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.resources.DataBinderMapperImpl());
        result.add(new com.evladex.tabletki.where_is_feature.DataBinderMapperImpl());
        return result;
    }

    /**
     * A lookup table from binding-variable id to variable name, read by convertBrIdToString.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 122 fits the ids, which run without gaps from 0 to 121.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(122);

        static {
            // Each id must match the id of the same variable used elsewhere in the app, because
            // convertBrIdToString returns whatever name is stored under the number. Renumbering an
            // entry here would make it report the wrong variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "alertWithBtn");
            sKeys.put(2, "allInStockSelected");
            sKeys.put(3, "argIsEditMode");
            sKeys.put(4, "back");
            sKeys.put(5, "backgroundColor");
            sKeys.put(6, "backgroundTint");
            sKeys.put(7, "bindingViewModel");
            sKeys.put(8, "bottomViewIsInvisible");
            sKeys.put(9, "btnLayoutIsGone");
            sKeys.put(10, "btnText");
            sKeys.put(11, "city");
            sKeys.put(12, "cityName");
            sKeys.put(13, "clearSearchText");
            sKeys.put(14, "clickListener");
            sKeys.put(15, "closeItemDetailsBottomSheet");
            sKeys.put(16, "color");
            sKeys.put(17, "comment");
            sKeys.put(18, "count");
            sKeys.put(19, "data");
            sKeys.put(20, "description");
            sKeys.put(21, "detailsClicked");
            sKeys.put(22, "disable");
            sKeys.put(23, "disabled");
            sKeys.put(24, "drawableEnd");
            sKeys.put(25, "drawableStart");
            sKeys.put(26, "email");
            sKeys.put(27, "enabled");
            sKeys.put(28, "errorResource");
            sKeys.put(29, "fractionalFilterEnabled");
            sKeys.put(30, "fractionalOnlySelected");
            sKeys.put(31, "fromOrder");
            sKeys.put(32, "fullScreen");
            sKeys.put(33, "goneClickableText");
            sKeys.put(34, "goods");
            sKeys.put(35, "goodsImage");
            sKeys.put(36, "goodsName");
            sKeys.put(37, "goodsProducer");
            sKeys.put(38, "handler");
            sKeys.put(39, "haveDrawable");
            sKeys.put(40, "height");
            sKeys.put(41, "hintIsGone");
            sKeys.put(42, "icon");
            sKeys.put(43, "iconBackgroundTint");
            sKeys.put(44, "iconEnd");
            sKeys.put(45, "iconTint");
            sKeys.put(46, "imageUrl");
            sKeys.put(47, "index");
            sKeys.put(48, "isAddedToShoppingList");
            sKeys.put(49, "isAuthorized");
            sKeys.put(50, "isAvailable");
            sKeys.put(51, "isBottomSheet");
            sKeys.put(52, "isBtnTutorialShow");
            sKeys.put(53, "isCompare");
            sKeys.put(54, "isCurrentDay");
            sKeys.put(55, "isCurrentMonth");
            sKeys.put(56, "isDelivery");
            sKeys.put(57, "isDetails");
            sKeys.put(58, "isDialog");
            sKeys.put(59, "isEditMode");
            sKeys.put(60, "isError");
            sKeys.put(61, "isFavorite");
            sKeys.put(62, "isFromCard");
            sKeys.put(63, "isGoogle");
            sKeys.put(64, "isHorizontalScroll");
            sKeys.put(65, "isMinPrice");
            sKeys.put(66, "isNonAttachedProduct");
            sKeys.put(67, "isOffline");
            sKeys.put(68, "isOnlyShop");
            sKeys.put(69, "isPickUp");
            sKeys.put(70, "isProduct");
            sKeys.put(71, "isPromotion");
            sKeys.put(72, "isRegistration");
            sKeys.put(73, "isSelected");
            sKeys.put(74, "isSelectedDay");
            sKeys.put(75, "isShoppingList");
            sKeys.put(76, "isSingle");
            sKeys.put(77, "isSwipeRefreshEnabled");
            sKeys.put(78, "isTab");
            sKeys.put(79, "isTextGravityCentre");
            sKeys.put(80, "isZooType");
            sKeys.put(81, "key");
            sKeys.put(82, "maxCount");
            sKeys.put(83, "name");
            sKeys.put(84, "onClick");
            sKeys.put(85, "onSingInButtonClick");
            sKeys.put(86, "onSingUnButtonClick");
            sKeys.put(87, "onlyWholeListSelected");
            sKeys.put(88, "price");
            sKeys.put(89, "producer");
            sKeys.put(90, "promotionCode");
            sKeys.put(91, "quantity");
            sKeys.put(92, "quantityObs");
            sKeys.put(93, "quantitySelected");
            sKeys.put(94, "readAllSelected");
            sKeys.put(95, "searchText");
            sKeys.put(96, "shouldShowBarcode");
            sKeys.put(97, "shouldShowEmptyDiscount");
            sKeys.put(98, "shouldShowLoading");
            sKeys.put(99, "shouldShowProgress");
            sKeys.put(100, "show");
            sKeys.put(101, "showAlert");
            sKeys.put(102, "showSaveBtn");
            sKeys.put(103, "showTradeNameFilter");
            sKeys.put(104, "sku");
            sKeys.put(105, "skuModifiersQty");
            sKeys.put(106, "skuModifiersShow");
            sKeys.put(107, "socialPrograms");
            sKeys.put(108, "state");
            sKeys.put(109, "status");
            sKeys.put(110, "textColor");
            sKeys.put(111, "textEnd");
            sKeys.put(112, "timerText");
            sKeys.put(113, "title");
            sKeys.put(114, "type");
            sKeys.put(115, "url");
            sKeys.put(116, "userStatistic");
            sKeys.put(117, "viewModel");
            sKeys.put(118, "viewModelBinding");
            sKeys.put(119, "vm");
            sKeys.put(120, "width");
            sKeys.put(121, "yellowBackground");
        }
    }

    /**
     * A lookup table from layout tag to resource id, read by getLayoutId.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Holds exactly the 17 tags that getDataBinder accepts, so a tag that getLayoutId resolves
         * is also one that passes the tag check there.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Every key ends in "_0" and matches the literal compared in the switch of
            // getDataBinder. A layout added or renamed must be changed in the switch, in
            // INTERNAL_LAYOUT_ID_LOOKUP and here together, or getLayoutId and getDataBinder will
            // disagree.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_calendar_set_date_0", R.layout.dialog_calendar_set_date);
            sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
            sKeys.put("layout/dialog_fragment_advanced_search_0", R.layout.dialog_fragment_advanced_search);
            sKeys.put("layout/dialog_fragment_appreciate_app_0", R.layout.dialog_fragment_appreciate_app);
            sKeys.put("layout/dialog_fragment_browser_0", R.layout.dialog_fragment_browser);
            sKeys.put("layout/dialog_get_help_0", R.layout.dialog_get_help);
            sKeys.put("layout/dialog_notify_when_appears_0", R.layout.dialog_notify_when_appears);
            sKeys.put("layout/dialog_notify_when_appears_approve_0", R.layout.dialog_notify_when_appears_approve);
            sKeys.put("layout/dialog_reserve_changes_0", R.layout.dialog_reserve_changes);
            sKeys.put("layout/fragment_offline_0", R.layout.fragment_offline);
            sKeys.put("layout/item_tutorial_image_0", R.layout.item_tutorial_image);
            sKeys.put("layout/item_tutorial_video_0", R.layout.item_tutorial_video);
            sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
            sKeys.put("layout/dialog_fragment_offline_card_0", R.layout.dialog_fragment_offline_card);
            sKeys.put("layout/fragment_favorite_products_0", R.layout.fragment_favorite_products);
            sKeys.put("layout/fragment_offline_main_0", R.layout.fragment_offline_main);
        }
    }
}
