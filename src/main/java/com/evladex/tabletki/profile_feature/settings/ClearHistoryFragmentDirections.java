/*
 * Empty class: no navigation actions are defined for the clear-history fragment.
 */
package com.evladex.tabletki.profile_feature.settings;

public class ClearHistoryFragmentDirections {
}
