/*
 * Declares cart access: postCart sends an optional body, null by default, and returns a list of
 * baskets in a Result; getAlsoBuy returns an AlsoBuyDomain for an id.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AlsoBuyDomain
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain

interface BasketRepository {

    suspend fun postCart(domain: BasketBodyDomain? = null): Result<List<BasketDomain>>

    suspend fun getAlsoBuy(id: String): Result<AlsoBuyDomain>
}
