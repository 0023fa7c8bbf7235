package com.evladex.tabletki.base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData

/**
 * Hands the card-preview dialog its arguments (the keys of CardPreviewDialogArgs) for a product
 * named in a list, a statistic or a card; each request is delivered once.
 */
class CardReviewViewModel : BaseViewModel() {

    private val cardReviewArgs = LiveEvent<Bundle>(true)
    val cardReviewArgsLiveData: LiveData<Bundle> = cardReviewArgs

    fun getCardReview(name: String, intCode: Int?, headerTitle: String?) {
        cardReviewArgs.postValue(bundleOf("name" to name, "intCode" to (intCode ?: 0), "headerTitle" to headerTitle))
    }
}
