/*
 * Holds the navigation actions out of the default-filters dialog, and this one declares none.
 */
package com.evladex.tabletki.where_is_feature.default_filters;

public class DefaultFiltersDialogFragmentDirections {
}
