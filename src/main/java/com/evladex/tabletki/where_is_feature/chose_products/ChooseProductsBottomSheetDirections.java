/*
 * Empty class: it declares no navigation actions, fields or methods.
 */
package com.evladex.tabletki.where_is_feature.chose_products;

public class ChooseProductsBottomSheetDirections {

}
