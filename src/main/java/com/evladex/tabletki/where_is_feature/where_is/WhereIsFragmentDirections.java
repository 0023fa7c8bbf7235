package com.evladex.tabletki.where_is_feature.where_is;

/**
 * Empty class that declares no navigation actions from this screen.
 */
public class WhereIsFragmentDirections {
}
