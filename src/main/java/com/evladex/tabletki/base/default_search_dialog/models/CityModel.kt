/*
 * Holds a city with flags for selection and settlement.
 */
package com.evladex.tabletki.base.default_search_dialog.models

import com.evladex.tabletki.core.domain.CityDomain

data class CityModel(val city: CityDomain, val selected: Boolean, val settlement: Boolean)
