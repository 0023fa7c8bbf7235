/*
 * Declares no members; no navigation actions leave this destination.
 */
package com.evladex.tabletki.profile_feature.custom_list;

public class CreateNewCustomListBottomSheetDialogDirections {
}
