/*
 * Declares Result-wrapped suspend calls that get a shopping-list URL and turn a URL into a
 * UrlDomain.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.UrlDomain

interface SharingRepository {
    suspend fun getShoppingListUrl(): Result<String>

    suspend fun getModelFromUrl(url: String): Result<UrlDomain>
}
