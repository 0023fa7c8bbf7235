/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.evladex.tabletki.player_feature;

public class BR {
}
