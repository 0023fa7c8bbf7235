/*
 * Declares one integer id per bindable name used by this module's layouts, numbered 0 to 46 with
 * _all first and the rest in alphabetical order. DataBinderMapperImpl.InnerBrLookup.brIdToName
 * holds the same 47 pairs in reverse, so convertBrIdToString(7) yields "data". Inserting a name
 * shifts every later id, so both tables must be renumbered together or lookups return the wrong
 * name.
 */
package com.evladex.tabletki.product_filter_feature;

/**
 * The module's binding ids, as its DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
    /**
     * The data binding library reserves id 0 to mean that all properties changed, so no named
     * property can take it.
     */
    public static final int _all = 0;
    public static final int back = 1;
    public static final int backgroundColor = 2;
    public static final int btnText = 3;
    public static final int cityName = 4;
    public static final int clearSearchText = 5;
    public static final int closeItemDetailsBottomSheet = 6;
    public static final int data = 7;
    public static final int description = 8;
    public static final int detailsClicked = 9;
    public static final int disabled = 10;
    public static final int drawableEnd = 11;
    public static final int fromOrder = 12;
    public static final int fullScreen = 13;
    public static final int goneClickableText = 14;
    public static final int goodsName = 15;
    public static final int handler = 16;
    public static final int haveDrawable = 17;
    public static final int icon = 18;
    public static final int iconBackgroundTint = 19;
    public static final int iconEnd = 20;
    public static final int iconTint = 21;
    public static final int imageUrl = 22;
    public static final int isAuthorized = 23;
    public static final int isBtnTutorialShow = 24;
    public static final int isCurrentDay = 25;
    public static final int isCurrentMonth = 26;
    public static final int isGoogle = 27;
    public static final int isOffline = 28;
    public static final int isProduct = 29;
    public static final int isSelectedDay = 30;
    public static final int isTextGravityCentre = 31;
    public static final int onSingInButtonClick = 32;
    public static final int onSingUnButtonClick = 33;
    public static final int producer = 34;
    public static final int readAllSelected = 35;
    public static final int searchText = 36;
    public static final int shouldShowEmptyDiscount = 37;
    public static final int shouldShowLoading = 38;
    public static final int show = 39;
    public static final int textColor = 40;
    public static final int textEnd = 41;
    public static final int timerText = 42;
    public static final int title = 43;
    public static final int url = 44;
    public static final int viewModel = 45;
    public static final int yellowBackground = 46;

    /**
     * The class holds only static constants, so an instance carries no state.
     */
    public BR() {
    }
}
