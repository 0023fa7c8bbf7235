/*
 * Bundle key under which both map fragments nest the map view's state.
 */
package com.evladex.tabletki.map_feature.map

const val MAP_VIEW_KEY = "map_view"
