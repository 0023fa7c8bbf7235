/*
 * Declares an empty public class named BR with no fields or methods.
 */
package com.evladex.tabletki;

public class BR {
}
