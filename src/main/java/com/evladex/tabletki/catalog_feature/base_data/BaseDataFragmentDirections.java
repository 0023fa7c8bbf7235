/*
 * Declares no navigation actions from the base-data screen; the class has no members.
 */
package com.evladex.tabletki.catalog_feature.base_data;

public class BaseDataFragmentDirections {
}
