/*
 * Holds the review state of one order and sends the user's answers through OrderReviewRepository.
 * readyForComment loads the order's review data and copies each non-null field into the observable
 * fields that bound views read. When the result has no phone, it falls back to the reservation's
 * phone, and it posts the question list to reserveQa. leaveAnswer and leaveAnswers start
 * repository calls in viewModelScope and ignore what they return.
 */
package com.evladex.tabletki.profile_feature.reservation.review

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.formatPhone
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AnswerBodyDomain
import com.evladex.tabletki.core.domain.QaDomain
import com.evladex.tabletki.core.repositories.orders.OrderReviewRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderReviewViewModel(val repository: OrderReviewRepository, ) :
    BaseViewModel() {
    private val _reserveQa = MutableLiveData<List<QaDomain.ReserveQA>>()
    val reserveQa = _reserveQa


    /**
     * isDraft and canEdit start as true and only change when a successful result carries a value
     * for them.
     */
    val isDraft = ObservableBoolean(true)
    val canEdit = ObservableBoolean(true)
    val comment = ObservableString()
    val phone = ObservableString()

    fun leaveAnswer(orderCode: Int, idQuestion: String, answer: Int) {
        viewModelScope.launch {
            repository.leaveAnswer(orderCode, idQuestion, answer)
        }
    }


    fun leaveAnswers(answerBody: AnswerBodyDomain) {
        viewModelScope.launch {
            repository.leaveAnswers(answerBody)
        }
    }

    fun readyForComment(orderCode: Int, readyForComment: Int, boughtOk: Int, phoneFromReserve: String) {
        viewModelScope.launch {
            // The flow emits exactly one repository result, so collectLatest handles a single
            // value.
            flow { emit(repository.readyForComment(orderCode, readyForComment, boughtOk)) }.collectLatest {
                when (it) {
                    is Result.Success -> {
                        it.result.isDraft?.let { isDraft.set(it) }
                        it.result.canEdit?.let { canEdit.set(it) }
                        it.result.comment?.let { comment.set(it) }
                        // A returned phone is formatted before it is shown, while phoneFromReserve
                        // is set exactly as passed.
                        it.result.phone?.let { this@OrderReviewViewModel.phone.set(it.formatPhone()) } ?: run { this@OrderReviewViewModel.phone.set(phoneFromReserve) }

                        // A missing question list is posted as an empty list, so observers see a
                        // value rather than the old one.
                        _reserveQa.postIfNotNull(
                            it.result.reserveQA ?: emptyList()
                        )
                    }
                    else -> {
                        // Failures are only logged, so every observable field keeps its previous
                        // value.
                        Timber.tag("api").d(it.toString())
                    }
                }
            }
        }
    }

}
