/*
 * Checks whether tutorial data exists for a TutorialType and fetches tutorials by delegating to
 * TutorialApiDataSource. The two fetch methods differ only in whether they call the regular or the
 * develop endpoint, and both go through NetworkProvider's executeWithErrorHandling. The
 * availability check goes through handleResponseError instead and reduces its outcome to a plain
 * Boolean.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.TutorialDomain
import com.evladex.tabletki.core.domain.TutorialType
import com.evladex.tabletki.core.repositories.TutorialRepository
import com.evladex.tabletki.network.data_sources.TutorialApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider

class TutorialRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val tutorialApiDataSource: TutorialApiDataSource
) : TutorialRepository {

    override suspend fun checkTutorialDataAvailability(type: TutorialType, isDev: Boolean): Boolean {
        val response = handleResponseError(false) { tutorialApiDataSource.checkTutorialDataAvailability(type, isDev) }
        // Any result other than Success yields false, so a failed check looks the same to callers
        // as data that is not available.
        return if (response is Result.Success) response.result else false
    }

    override suspend fun getTutorial(type: TutorialType): Result<TutorialDomain> {
        return networkProvider.executeWithErrorHandling { tutorialApiDataSource.getTutorial(type) }
    }

    override suspend fun getTutorialDevelop(type: TutorialType): Result<TutorialDomain> {
        return networkProvider.executeWithErrorHandling { tutorialApiDataSource.getTutorialDevelop(type) }
    }
}
