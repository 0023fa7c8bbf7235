/*
 * Manages custom lists by forwarding create, rename, delete, fetch and membership-change calls to
 * CustomListApiDataSource through NetworkProvider.executeWithErrorHandling. The Room-backed
 * CustomListDBDataSource is written here only by getCustomLists, which replaces the stored lists
 * after a successful fetch. It is read by checkCustomListName for local name checks.
 * changeCustomList also triggers SyncRepository.postOfflineFavoritesData once its request block
 * has run.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CustomListBody
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.network.body.CustomListsBody
import com.evladex.tabletki.network.data_sources.CustomListApiDataSource
import com.evladex.tabletki.network.exceptions.requireSuccessfulCode
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.CustomListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.toCustomListDomain
import java.util.Locale

internal class CustomListRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val syncRepository: SyncRepository,
    private val customListDataSource: CustomListApiDataSource,
    private val customListDBDataSource: CustomListDBDataSource,
) : CustomListRepository {

    override suspend fun addCustomList(name: String): Result<List<CustomListDomain>> {
        return networkProvider.executeWithErrorHandling {
            customListDataSource.addCustomList(name)
        }
    }

    override suspend fun changeCustomList(body: CustomListBody) {
        networkProvider.executeWithErrorHandling {
            // Uses the raw api call with execute() and requireSuccessfulCode instead of a
            // data-source wrapper; the Result from executeWithErrorHandling is not inspected
            // before the sync step below.
            customListDataSource.api.changeCustomLists(
                body = CustomListsBody(
                    customListIds = body.customListIds,
                    goodsIntCode = body.goodsIntCode
                )
            ).execute().requireSuccessfulCode()
        }
        syncRepository.postOfflineFavoritesData()
        return Unit
    }

    override suspend fun checkCustomListName(name: String): Boolean {
        // Lowercases with the default locale before lookup, so "Vitamins" is searched as
        // "vitamins"; the answer is true only when the DAO returns a row.
        return customListDBDataSource.customListDao.getByName(name.lowercase(Locale.getDefault()))
            ?.toCustomListDomain() != null
    }

    override suspend fun deleteCustomList(id: String): Result<Int> {
        return networkProvider.executeWithErrorHandling {
            customListDataSource.deleteCustomList(id)
        }
    }

    override suspend fun getCustomLists(intCode: Int?): Result<List<CustomListDomain>> {
        return networkProvider.executeWithErrorHandling {
            customListDataSource.getCustomLists(intCode)
        }.also { result ->
            if (result is Result.Success<*>) {
                // Only a Success replaces the stored lists, and the unchecked cast relies on
                // getCustomLists yielding a List<CustomListDomain>; an error result leaves local
                // data untouched.
                customListDBDataSource.replaceList(result.result as List<CustomListDomain>)
            }
        }
    }

    override suspend fun renameCustomList(id: String, name: String): Result<List<CustomListDomain>> {
        return networkProvider.executeWithErrorHandling {
            customListDataSource.renameCustomList(id, name)
        }
    }
}
