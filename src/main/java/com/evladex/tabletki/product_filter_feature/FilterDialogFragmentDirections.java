/*
 * Declares an empty public class with no members, so it offers no operations.
 */
package com.evladex.tabletki.product_filter_feature;

public class FilterDialogFragmentDirections {

}
