/*
 * Declares one suspend call that posts the chosen filter items to a given URL for a screen type
 * and returns a filter list in a Result.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.FilterListDomain
import com.evladex.tabletki.core.enums.ScreenViewType

interface BaseFilterRepository {
    suspend fun postFilters(url: String, domain: List<FilterItemDomain>, screenViewType: ScreenViewType): Result<FilterListDomain>
}
