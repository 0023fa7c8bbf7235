/*
 * Holds one graph value with an optional title.
 */
package com.evladex.tabletki.graphs_feature

data class GraphModel(val title: String? = null, val value: Float)
