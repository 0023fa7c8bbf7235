/*
 * Declares an empty class; it holds no fields, methods or navigation actions.
 */
package com.evladex.tabletki.where_is_feature.shopping_list;

public class ShoppingListFragmentDirections {
}
