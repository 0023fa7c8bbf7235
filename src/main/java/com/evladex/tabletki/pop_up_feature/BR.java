/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.evladex.tabletki.pop_up_feature;

public class BR {
}
