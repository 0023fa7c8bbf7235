/*
 * Holds the single binding-resource id constant used by this module.
 */
package com.evladex.tabletki.alarm_feature;

public class BR {
    public static final int _all = 0;
}
