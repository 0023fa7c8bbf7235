/*
 * Declares catalog loading: three suspend calls post the same BaseDataBodyDomain to get base data,
 * blocks or search results, each in a Result, and a pair of non-suspend calls reads and writes a
 * tiles-selected flag.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.SearchResultDomain

interface CatalogRepository {

    suspend fun postBaseData(domain: BaseDataBodyDomain, updateContent: Boolean = false): Result<BaseDataDomain>

    suspend fun postBaseBlocks(domain: BaseDataBodyDomain): Result<BaseBlocksDomain>

    suspend fun postSearchResult(domain: BaseDataBodyDomain): Result<SearchResultDomain>

    fun checkTilesSelected(): Boolean

    fun setTilesSelected(selected: Boolean)
}
