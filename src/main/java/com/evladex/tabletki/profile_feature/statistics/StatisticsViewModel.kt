/*
 * Loads the user's statistics on each getUserStatistics call and publishes them through an
 * observable field for data binding; a failed result is only logged.
 */
package com.evladex.tabletki.profile_feature.statistics

import androidx.databinding.ObservableField
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StatisticsViewModel(
    private val authorizationRepository: AuthorizationRepository
) : BaseViewModel() {

    /**
     * Stays null until a load succeeds; a failed load leaves whatever value was set before.
     */
    val statistics = ObservableField<UserStatisticsDomain.UserStatistics?>()

    fun getUserStatistics() {
        scope.launch {
            // The flow emits exactly one result, so collectLatest gets a single value and has
            // nothing earlier to cancel.
            flow {
                emit(authorizationRepository.getUserStatistic())
            }.collectLatest { result ->
                if (result is Result.Success) {
                    statistics.set(result.result.userStatistics)
                } else {
                    Timber.tag("api").e(result.toString())
                }
            }
        }
    }
}
