/*
 * Acts as the core module's link in data binding's chain of mappers. It binds no layouts and
 * answers every layout request with null or 0. It hands binding work to the base adapters mapper
 * that it lists as its dependency. What it does supply is the BR table, which turns a numeric
 * binding variable id back into its name: for example, 67 gives "isOffline", the id
 * ActivityMainBinding uses. The ids run from 0 for "_all" to 121, ordered by name.
 */
package com.evladex.tabletki.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The core module has no layouts: it only names its BR ids. Binding requests are served by the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty with capacity 0, since no layout in this module has an internal layout id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency, so whatever collects dependencies also
    // consults it; the list is sized for that one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0 to 121 yields null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Always null, whatever the layout id, because this module has no layout to create a binding
    // for.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value that means no layout here.
    if (tag == null) {
      return 0;
    }
    // The lookup map is empty, so every non-null tag also ends in 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same answer as the single-view overload, for layouts whose root inflates as several views.
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class InnerBrLookup {
    /**
     * Capacity 122 matches the ids 0 to 121 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(122);

    static {
      // Id 0, "_all", is the id data binding uses to mean that every variable changed.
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
}
