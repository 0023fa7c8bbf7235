/*
 * Exposes the where-is dialog's basket count and server reachability to the UI.
 * connectionStateLiveData is refreshed each time checkConnectionToServer runs.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class WhereIsDialogViewModel(
  cardsRepository: CardsRepository,
  private val offlineRepository: OfflineRepository
) : BaseViewModel() {
  val countInBasket: ObservableInt = cardsRepository.getCountInBasketObservable()

  private val connectionState = MutableLiveData<Boolean>()
  val connectionStateLiveData = connectionState

  /**
   * Each call launches a one-shot flow in scope that runs the repository check once. postValue
   * delivers the Boolean to observers on the main thread, whatever thread the check ran on.
   */
  fun checkConnectionToServer() {
    scope.launch {
      flow { emit(offlineRepository.checkConnectionToServer()) }
        .collectLatest { connectionState.postValue(it) }
    }
  }

}
