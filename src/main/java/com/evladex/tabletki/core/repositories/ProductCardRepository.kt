/*
 * Declares suspend fetches of a product card, full or simple, each wrapped in Result. The full
 * fetch accepts nullable supplier and goods ids and two flags that default to false.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.SimpleCardProductDomain

interface ProductCardRepository {
    suspend fun getCardProduct(
        supplierId: String?,
        goodsId: Int?,
        isFirst: Boolean = false,
        isSecond: Boolean = false
    ): Result<CardProductDomain>

    suspend fun getSimpleCardProduct(goodsId: Int): Result<SimpleCardProductDomain>
}
