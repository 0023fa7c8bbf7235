/*
 * Pairs a city with a changeable selection flag and a settlement flag.
 */
package com.evladex.tabletki.where_is_feature.set_city.adapter

import com.evladex.tabletki.core.domain.CityDomain

data class CityModel(val city: CityDomain, var selected: Boolean, val settlement: Boolean)
