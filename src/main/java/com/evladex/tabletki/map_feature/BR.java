/*
 * Declares no members; the class body is empty.
 */
package com.evladex.tabletki.map_feature;

public class BR {
}
