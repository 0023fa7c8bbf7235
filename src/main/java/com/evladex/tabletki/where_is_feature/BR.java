/*
 * Declares no members, so it supplies no constants to any code referencing it.
 */
package com.evladex.tabletki.where_is_feature;

public class BR {
}
