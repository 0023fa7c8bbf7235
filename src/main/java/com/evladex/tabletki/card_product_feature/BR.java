package com.evladex.tabletki.card_product_feature;

/**
 * The variable ids this module's bindings name (the app's table is core's BR; the SKU rows'
 * favourite flag has none there, so it takes the next free id).
 */
public class BR {
  public static final int _all = 0;

  public static final int isAddedToShoppingList = 48;

  public static final int isAddedToFavoriteItems = 122;
}
