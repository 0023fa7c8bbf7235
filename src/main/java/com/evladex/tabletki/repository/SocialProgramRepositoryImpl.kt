/*
 * Fetches all social programs or a single one from the API, routing each call through the network
 * provider's executeWithErrorHandling with its default arguments.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.repositories.SocialProgramRepository
import com.evladex.tabletki.network.data_sources.SocialProgramApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider

class SocialProgramRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val socialProgramApiDataSource: SocialProgramApiDataSource
) : SocialProgramRepository {
    override suspend fun getSocialPrograms() =
        networkProvider.executeWithErrorHandling { socialProgramApiDataSource.getSocialPrograms() }

    /**
     * The intCode is passed to the API data source unchanged.
     */
    override suspend fun getSocialProgram(intCode: Int) =
        networkProvider.executeWithErrorHandling { socialProgramApiDataSource.getSocialProgram(intCode) }
}
