/*
 * Loads the user's statistics from the authorization repository on a background coroutine. A
 * successful result is published through an observable field that bound views can read. Any other
 * result is only logged under the "api" tag and leaves the field unchanged.
 */
package com.evladex.tabletki.home_feature.statistics

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class StatisticsViewModel(
    private val authorizationRepository: AuthorizationRepository
) : ViewModel() {

    private val backScope = viewModelScope + Dispatchers.IO

    val userStatisticObservable = ObservableField<UserStatisticsDomain.UserStatistics>()

    fun getUserStatistics() {
        backScope.launch {
            // The flow emits exactly one value, so collectLatest never cancels a previous item.
            // Each call to getUserStatistics launches its own request.
            flow {
                emit(authorizationRepository.getUserStatistic())
            }.collectLatest {
                when (it) {
                    is Result.Success -> userStatisticObservable.set(it.result.userStatistics)
                    else -> Timber.tag("api").e(it.toString())
                }
            }
        }
    }
}
