package com.evladex.tabletki.catalog_feature;

/**
 * Declares no fields or binding ids; only the public no-arg constructor exists.
 */
public class BR {
    public BR() {}
}
