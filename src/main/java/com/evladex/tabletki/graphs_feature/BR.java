/*
 * Declares an empty public class in the charts package, with no members.
 */
package com.evladex.tabletki.graphs_feature;

public class BR {
}
