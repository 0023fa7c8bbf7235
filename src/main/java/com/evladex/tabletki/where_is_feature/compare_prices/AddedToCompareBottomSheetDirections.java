/*
 * An empty class that declares no fields, constructors or methods of its own.
 */
package com.evladex.tabletki.where_is_feature.compare_prices;

public class AddedToCompareBottomSheetDirections {
}
