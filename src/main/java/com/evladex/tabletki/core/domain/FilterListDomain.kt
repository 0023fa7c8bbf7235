/*
 * Groups a list of filter sections with a results count that may be null.
 */
package com.evladex.tabletki.core.domain

data class FilterListDomain (
	val sections: List<FilterSectionDomain>,
	val resultsCount: Int?
)
