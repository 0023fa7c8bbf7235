/*
 * Gives each of 122 names a distinct int id, from 0 to 121, one step per constant, in the order
 * the names sort by character code. Code refers to a name through these constants rather than by
 * string. No two names share an id, even when they read alike.
 */
package com.evladex.tabletki.core;

public class BR {
  /**
   * _all takes 0, below every named id, so it never collides with any single name.
   */
  public static final int _all = 0;

  /**
   * Each constant is a static final int with a constant initializer, so Java copies the number
   * into the classes that use it. A renumbering reaches those classes only after they are
   * recompiled.
   */
  public static final int alertWithBtn = 1;

  public static final int allInStockSelected = 2;

  /**
   * argIsEditMode (3) and isEditMode (59) are separate ids; using one in place of the other
   * addresses a different name.
   */
  public static final int argIsEditMode = 3;

  public static final int back = 4;

  public static final int backgroundColor = 5;

  public static final int backgroundTint = 6;

  /**
   * bindingViewModel (7), viewModel (117), viewModelBinding (118) and vm (119) are four distinct
   * ids, not aliases.
   */
  public static final int bindingViewModel = 7;

  public static final int bottomViewIsInvisible = 8;

  public static final int btnLayoutIsGone = 9;

  public static final int btnText = 10;

  public static final int city = 11;

  /**
   * city (11) and cityName (12) are separate ids.
   */
  public static final int cityName = 12;

  public static final int clearSearchText = 13;

  public static final int clickListener = 14;

  public static final int closeItemDetailsBottomSheet = 15;

  public static final int color = 16;

  public static final int comment = 17;

  public static final int count = 18;

  public static final int data = 19;

  public static final int description = 20;

  public static final int detailsClicked = 21;

  /**
   * disable (22) and disabled (23) differ by one letter and by one in value.
   */
  public static final int disable = 22;

  public static final int disabled = 23;

  public static final int drawableEnd = 24;

  public static final int drawableStart = 25;

  public static final int email = 26;

  public static final int enabled = 27;

  public static final int errorResource = 28;

  public static final int fractionalFilterEnabled = 29;

  public static final int fractionalOnlySelected = 30;

  public static final int fromOrder = 31;

  public static final int fullScreen = 32;

  public static final int goneClickableText = 33;

  public static final int goods = 34;

  public static final int goodsImage = 35;

  public static final int goodsName = 36;

  public static final int goodsProducer = 37;

  public static final int handler = 38;

  public static final int haveDrawable = 39;

  public static final int height = 40;

  public static final int hintIsGone = 41;

  public static final int icon = 42;

  public static final int iconBackgroundTint = 43;

  public static final int iconEnd = 44;

  public static final int iconTint = 45;

  public static final int imageUrl = 46;

  public static final int index = 47;

  public static final int isAddedToShoppingList = 48;

  public static final int isAuthorized = 49;

  public static final int isAvailable = 50;

  public static final int isBottomSheet = 51;

  public static final int isBtnTutorialShow = 52;

  public static final int isCompare = 53;

  public static final int isCurrentDay = 54;

  public static final int isCurrentMonth = 55;

  public static final int isDelivery = 56;

  public static final int isDetails = 57;

  public static final int isDialog = 58;

  public static final int isEditMode = 59;

  public static final int isError = 60;

  public static final int isFavorite = 61;

  public static final int isFromCard = 62;

  public static final int isGoogle = 63;

  public static final int isHorizontalScroll = 64;

  public static final int isMinPrice = 65;

  public static final int isNonAttachedProduct = 66;

  public static final int isOffline = 67;

  public static final int isOnlyShop = 68;

  public static final int isPickUp = 69;

  public static final int isProduct = 70;

  public static final int isPromotion = 71;

  public static final int isRegistration = 72;

  public static final int isSelected = 73;

  public static final int isSelectedDay = 74;

  public static final int isShoppingList = 75;

  public static final int isSingle = 76;

  public static final int isSwipeRefreshEnabled = 77;

  public static final int isTab = 78;

  public static final int isTextGravityCentre = 79;

  public static final int isZooType = 80;

  public static final int key = 81;

  public static final int maxCount = 82;

  public static final int name = 83;

  public static final int onClick = 84;

  public static final int onSingInButtonClick = 85;

  public static final int onSingUnButtonClick = 86;

  public static final int onlyWholeListSelected = 87;

  public static final int price = 88;

  public static final int producer = 89;

  public static final int promotionCode = 90;

  /**
   * quantity (91), quantityObs (92) and quantitySelected (93) are three separate ids.
   */
  public static final int quantity = 91;

  public static final int quantityObs = 92;

  public static final int quantitySelected = 93;

  public static final int readAllSelected = 94;

  public static final int searchText = 95;

  public static final int shouldShowBarcode = 96;

  public static final int shouldShowEmptyDiscount = 97;

  public static final int shouldShowLoading = 98;

  public static final int shouldShowProgress = 99;

  /**
   * show (100) and showAlert (101) are distinct even though one name starts the other.
   */
  public static final int show = 100;

  public static final int showAlert = 101;

  public static final int showSaveBtn = 102;

  public static final int showTradeNameFilter = 103;

  public static final int sku = 104;

  public static final int skuModifiersQty = 105;

  public static final int skuModifiersShow = 106;

  public static final int socialPrograms = 107;

  /**
   * state (108) and status (109) are separate ids.
   */
  public static final int state = 108;

  public static final int status = 109;

  public static final int textColor = 110;

  public static final int textEnd = 111;

  public static final int timerText = 112;

  public static final int title = 113;

  public static final int type = 114;

  public static final int url = 115;

  public static final int userStatistic = 116;

  public static final int viewModel = 117;

  public static final int viewModelBinding = 118;

  public static final int vm = 119;

  public static final int width = 120;

  /**
   * yellowBackground is last and largest at 121, so an array indexed by these ids needs 122 slots.
   */
  public static final int yellowBackground = 121;
}
