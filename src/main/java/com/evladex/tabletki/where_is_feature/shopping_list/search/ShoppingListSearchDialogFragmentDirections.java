/*
 * Declares an empty class with no members and no navigation actions defined.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.search;

public class ShoppingListSearchDialogFragmentDirections {
}
