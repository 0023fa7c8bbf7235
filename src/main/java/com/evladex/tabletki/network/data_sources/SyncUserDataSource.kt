/*
 * Loads and posts user sync data through SyncDataApi, converting items between the response and
 * domain shapes. Both calls run execute() synchronously and pass the response to handleResponse,
 * whose lambda builds the result from the parsed body.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.network.SyncDataApi
import com.evladex.tabletki.network.exceptions.handleResponse
import com.evladex.tabletki.network.response.UserSyncDataResponse

class SyncUserDataSource(
    private val api: SyncDataApi
) {

    fun getUserSyncData(key: String): UserSyncDataDomain {
        // execute() blocks the calling thread until the server answers.
        val response = api.getUserSyncData(key).execute()
        return response.handleResponse {
            UserSyncDataDomain(
                it.items.map { item -> item.toDomainModel() },
                it.code,
                it.description
            )
        }
    }

    fun setUserSyncData(method: String, body: List<UserSyncDataDomain.Item>) {
        val response = api.setUserSyncData(method, body.map { it.toPostModel() }).execute()
        response.handleResponse { it }
    }

    // Unknown keys map to a null type instead of failing
    private fun UserSyncDataResponse.Item.toDomainModel(): UserSyncDataDomain.Item {
        return UserSyncDataDomain.Item(
            key = try {
                // valueOf needs the exact constant name, and a mismatch throws, which the catch
                // below turns into null.
                UserSyncDataDomain.Item.Type.valueOf(key.toString())
            } catch (e: Exception) {
                null
            },
            value = this.value
        )
    }

    private fun UserSyncDataDomain.Item.toPostModel(): UserSyncDataResponse.Item {
        return UserSyncDataResponse.Item(
            key = this.key?.name,
            value = this.value
        )
    }

}
