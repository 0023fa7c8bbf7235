/*
 * Declares no navigation actions; the class body is empty.
 */
package com.evladex.tabletki.home_feature.home;

public class HomeV2FragmentDirections {
}
