/*
 * Loads or updates the shopping cart through the API data source and marks each reserve line as a
 * favourite or not against the local favourites table. It also stores the total line count in
 * preferences. The "also buy" suggestions for a reserve are fetched separately through
 * handleResponseError.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AlsoBuyDomain
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.repositories.BasketRepository
import com.evladex.tabletki.network.data_sources.BasketApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteItemsDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

class BasketRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val basketApiDataSource: BasketApiDataSource,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val favoriteItemsDBDataSource: FavoriteItemsDBDataSource,
) : BasketRepository {

    override suspend fun postCart(domain: BasketBodyDomain?): Result<List<BasketDomain>> =
        networkProvider.executeWithErrorHandling {
            // A null body means a plain cart fetch; a non-null body posts changes and uses the
            // returned cart. If that call throws, nothing below runs and the stored count is left
            // unchanged.
            val basketList = if (domain == null) {
                basketApiDataSource.getCart()
            } else {
                basketApiDataSource.postCart(domain)
            }
            var inBasket = 0
            // The count is the number of reserve lines across all baskets, not the number of
            // baskets: baskets with 2 and 3 lines store 5.
            for (i in basketList.indices) {
                inBasket += basketList[i].reserveLines.size
                for (reserveLines in basketList[i].reserveLines) {
                    // A line is a favourite when any stored favourite has the same intCode. The
                    // full favourites list is queried again for each line.
                    val favorite = favoriteItemsDBDataSource.findAll()
                        .firstOrNull { it.intCode == reserveLines.intCode }
                    reserveLines.isFavorite = favorite != null
                }
            }
            sharedPreferencesDataSource.putData(inBasket, "count_in_basket")

            basketList
        }

    override suspend fun getAlsoBuy(reserveId: String): Result<AlsoBuyDomain> =
        handleResponseError(false) {
            basketApiDataSource.getAlsoBuy(reserveId)
        }
}
