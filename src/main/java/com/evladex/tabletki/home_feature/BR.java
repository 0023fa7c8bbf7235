/*
 * Empty class with no members.
 */
package com.evladex.tabletki.home_feature;

public class BR {
}
