/*
 * Empty class with no members, so it defines no navigation directions.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialogs;

public class SkuModifiersDialogDirections {
}
