/*
 * Holds no members, so it offers no navigation actions from here.
 */
package com.evladex.tabletki.where_is_feature.set_address;

public class SetAddressDialogFragmentDirections {
}
