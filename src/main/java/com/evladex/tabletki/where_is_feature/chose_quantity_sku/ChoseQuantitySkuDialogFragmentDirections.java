/*
 * An empty class that declares no fields, constructors or methods of its own.
 */
package com.evladex.tabletki.where_is_feature.chose_quantity_sku;

public class ChoseQuantitySkuDialogFragmentDirections {
}
