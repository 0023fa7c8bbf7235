/*
 * Runs CustomListApi requests through blocking execute() calls and converts the custom lists in
 * each response body to CustomListDomain objects with toCustomListDomain.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.CustomListsResponse
import com.evladex.tabletki.network.services.CustomListApi

class CustomListApiDataSource(val api: CustomListApi) {

    companion object {
        fun toCustomListDomain(list: CustomListsResponse.CustomList): CustomListDomain =
            CustomListDomain(list.id, list.name, list.checked, list.skuCount)
    }

    /**
     * Returns every list in the add response's customLists, mapped in the same order.
     */
    fun addCustomList(name: String): List<CustomListDomain> =
        api.addCustomList(name).execute().unwrapBody {
            val list = ArrayList<CustomListDomain>()
            for (item in it.customLists)
                list.add(toCustomListDomain(item))
            list
        }

    /**
     * The body is returned as the Int it already is, with no mapping.
     */
    fun deleteCustomList(id: String): Int = api.deleteCustomList(id).execute().unwrapBody { it }

    /**
     * A null integer fetches through getCustomLists and any other value through
     * getCustomListsByIntCode; both branches map customLists the same way.
     */
    fun getCustomLists(integer: Int?): List<CustomListDomain> {
        val response = if (integer == null)
                api.getCustomLists().execute().unwrapBody { response ->
                val list = ArrayList<CustomListDomain>()
                for (item in response.customLists)
                    list.add(toCustomListDomain(item))
                list
            }
        else api.getCustomListsByIntCode(integer).execute().unwrapBody { response ->
            val list = ArrayList<CustomListDomain>()
            for (item in response.customLists)
                list.add(toCustomListDomain(item))
            list
        }
        return response
    }

    /**
     * Like addCustomList, returns the customLists of the rename response mapped to domain objects.
     */
    fun renameCustomList(id: String, name: String): List<CustomListDomain> =
        api.renameCustomList(id, name).execute().unwrapBody {
            val list = ArrayList<CustomListDomain>()
            for (item in it.customLists)
                list.add(toCustomListDomain(item))
            list
        }
}
