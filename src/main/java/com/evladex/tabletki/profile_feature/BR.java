package com.evladex.tabletki.profile_feature;

/**
 * The variable ids this module's bindings name: core's BR numbers where core has the name, the
 * SKU rows' favourite flag as the card module numbers it, and the next free ids for the names no
 * table has (offline, listener, branchInfoDomain).
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 19;

  public static final int disabled = 23;

  public static final int drawableStart = 25;

  public static final int isAddedToShoppingList = 48;

  public static final int isOffline = 67;

  public static final int title = 113;

  public static final int viewModel = 117;

  public static final int isAddedToFavoriteItems = 122;

  public static final int offline = 123;

  public static final int listener = 124;

  public static final int branchInfoDomain = 125;
}
