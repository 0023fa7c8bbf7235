/*
 * Fetches help content once, at creation, for the key passed in through the SavedStateHandle. It
 * exposes the result as a read-only StateFlow that starts at Loading and moves to Success or
 * Error.
 */
package com.evladex.tabletki.dialogs.get_help

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.requireValue
import com.evladex.tabletki.base.extensions.safeLaunchApi
import com.evladex.tabletki.core.doOnError
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.repositories.ContentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GetHelpViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentRepository: ContentRepository
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<GetHelpState>(GetHelpState.Loading)
    val state: StateFlow<GetHelpState> = mutableState.asStateFlow()

    init {
        // The cast throws if the stored value is not a String.
        val key = savedStateHandle.requireValue("helpKey") as String
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.safeLaunchApi {
            contentRepository.getHelp(key)
                .doOnSuccess { data ->
                    mutableState.update { GetHelpState.Success(data) }
                }
                .doOnError {
                    mutableState.update { GetHelpState.Error }
                }
        }
    }

}
