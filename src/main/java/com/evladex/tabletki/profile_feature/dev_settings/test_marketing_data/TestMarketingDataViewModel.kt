/*
 * Runs availability checks for marketing data and tutorial data in the base class scope and
 * publishes each Boolean result through its own LiveData, which the dev dialog observes.
 */
package com.evladex.tabletki.profile_feature.dev_settings.test_marketing_data

import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.domain.TutorialType
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.MarketingDataRepository
import com.evladex.tabletki.core.repositories.TutorialRepository
import kotlinx.coroutines.launch

class TestMarketingDataViewModel(
    private val marketingDataRepository: MarketingDataRepository, private val tutorialRepository: TutorialRepository
) : BaseViewModel() {
    private val marketingAvailability = MutableLiveData<Boolean>()
    val marketingAvailabilityData = marketingAvailability

    private val tutorialAvailability = MutableLiveData<Boolean>()
    val tutorialAvailabilityData = tutorialAvailability

    fun checkMarketingDataAvailability(screenViewType: ScreenViewType, code: String) {
        scope.launch {
            val isAvailable = marketingDataRepository.checkMarketingDataAvailability(screenViewType, code)
            // postValue is used because the value is set from the coroutine. If two checks finish
            // before the main thread handles them, observers may see only the later result.
            marketingAvailability.postValue(isAvailable)
        }
    }

    fun checkTutorialDataAvailability(tutorialType: TutorialType) {
        scope.launch {
            // The second argument is passed as true for every tutorial check made here.
            val isAvailable = tutorialRepository.checkTutorialDataAvailability(tutorialType, true)
            tutorialAvailability.postValue(isAvailable)
        }
    }
}
