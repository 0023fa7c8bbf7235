/*
 * Declares no members, so no navigation actions start from here.
 */
package com.evladex.tabletki.catalog_feature.category;

public class CategoryFragmentDirections {
}
