/*
 * Declares no navigation actions or other members, so it exposes nothing to call.
 */
package com.evladex.tabletki.where_is_feature.dialog_map;

public class MapWhereIsDialogFragmentDirections {

}
