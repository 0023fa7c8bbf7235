/*
 * Declares no navigation actions or other members, so it exposes nothing to call.
 */
package com.evladex.tabletki.where_is_feature.modifier;

public class ModifierBottomSheetDirections {

}
