package com.evladex.tabletki.where_is_feature.default_filters

/**
 * How many filters of one key are chosen, as the filters dialog reports it to its host.
 */
data class FiltersModel(
    val filterKey: String,
    val count: Int
)
