/*
 * Declares management of custom lists: fetch by optional status, rename, add and delete, plus a
 * name check.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CustomListBody
import com.evladex.tabletki.core.domain.CustomListDomain

interface CustomListRepository {

    suspend fun getCustomLists(status: Int?): Result<List<CustomListDomain>>

    /**
     * Rename and add return a list of CustomListDomain, delete returns an Int, and
     * changeCustomList returns nothing.
     */
    suspend fun renameCustomList(id: String, name: String): Result<List<CustomListDomain>>

    suspend fun deleteCustomList(id: String): Result<Int>

    suspend fun changeCustomList(body: CustomListBody)

    suspend fun addCustomList(name: String): Result<List<CustomListDomain>>

    suspend fun checkCustomListName(name: String): Boolean

}
