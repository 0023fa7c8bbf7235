/*
 * Declares an empty class with no fields, methods or navigation actions.
 */
package com.evladex.tabletki.where_is_feature.set_city;

public class SetCityDialogFragmentDirections {
}
