/*
 * Maps each data-binding variable name of the module to an int id, from _all at 0 up to
 * yellowBackground at 70, with no gaps and no repeats. The ids follow the alphabetical order of
 * the names, so the position of a name in the list is its value. Every field is a static final int
 * initialised with a literal, which makes it a Java constant variable: classes that read it copy
 * the value at build time, so a changed number only reaches classes rebuilt against it.
 */
package com.evladex.tabletki.catalog_feature;

/**
 * The module's binding ids, as its DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
    /**
     * _all sorts first because the underscore comes before every lower-case letter in ASCII, so it
     * takes id 0 ahead of alertWithBtn.
     */
    public static final int _all = 0;
    public static final int alertWithBtn = 1;
    public static final int back = 2;
    public static final int backgroundColor = 3;
    public static final int bindingViewModel = 4;
    public static final int btnText = 5;
    public static final int cityName = 6;
    public static final int clearSearchText = 7;
    public static final int closeItemDetailsBottomSheet = 8;
    public static final int data = 9;
    public static final int description = 10;
    public static final int detailsClicked = 11;
    public static final int disabled = 12;
    public static final int drawableEnd = 13;
    public static final int email = 14;
    public static final int fromOrder = 15;
    public static final int fullScreen = 16;
    public static final int goneClickableText = 17;
    public static final int goodsName = 18;
    public static final int handler = 19;
    public static final int haveDrawable = 20;
    public static final int height = 21;
    public static final int hintIsGone = 22;
    public static final int icon = 23;
    public static final int iconBackgroundTint = 24;
    public static final int iconEnd = 25;
    public static final int iconTint = 26;
    public static final int imageUrl = 27;
    public static final int index = 28;
    public static final int isAddedToShoppingList = 29;
    public static final int isAuthorized = 30;
    public static final int isAvailable = 31;
    public static final int isBtnTutorialShow = 32;
    public static final int isCurrentDay = 33;
    public static final int isCurrentMonth = 34;
    public static final int isDetails = 35;
    /**
     * isSelected (44) and isSelectedDay (45) are separate ids, so a binding that passes one never
     * sets the variable of the other.
     */
    public static final int isDialog = 36;
    public static final int isGoogle = 37;
    public static final int isHorizontalScroll = 38;
    public static final int isNonAttachedProduct = 39;
    public static final int isOffline = 40;
    public static final int isProduct = 41;
    public static final int isPromotion = 42;
    public static final int isRegistration = 43;
    public static final int isSelected = 44;
    public static final int isSelectedDay = 45;
    public static final int isTab = 46;
    public static final int isTextGravityCentre = 47;
    public static final int isZooType = 48;
    public static final int onClick = 49;
    public static final int onSingInButtonClick = 50;
    public static final int onSingUnButtonClick = 51;
    public static final int producer = 52;
    public static final int readAllSelected = 53;
    public static final int searchText = 54;
    public static final int shouldShowEmptyDiscount = 55;
    public static final int shouldShowLoading = 56;
    public static final int shouldShowProgress = 57;
    public static final int show = 58;
    public static final int showAlert = 59;
    public static final int showSaveBtn = 60;
    public static final int textColor = 61;
    public static final int textEnd = 62;
    public static final int timerText = 63;
    public static final int title = 64;
    public static final int url = 65;
    public static final int userStatistic = 66;
    public static final int viewModel = 67;
    public static final int viewModelBinding = 68;
    public static final int width = 69;
    /**
     * yellowBackground is the last and largest id, so the 71 names here fill exactly the range 0
     * to 70.
     */
    public static final int yellowBackground = 70;

    /**
     * The constructor sets no state; every use of this class goes through the static ids.
     */
    public BR() {
    }
}
