/*
 * Loads advanced content for one screen type and code as soon as the view model is created, and
 * exposes it as a read-only state flow that starts as Loading and becomes Success only when the
 * repository call succeeds.
 */
package com.evladex.tabletki.card_product_feature.a_plus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.requireValue
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.ContentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class APlusViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentRepository: ContentRepository
) : BaseViewModel() {

    /**
     * Both values are read once from the saved state; each cast throws ClassCastException if the
     * stored value has another type.
     */
    private val screenViewType: ScreenViewType = savedStateHandle.requireValue("type") as ScreenViewType
    private val code: String = savedStateHandle.requireValue("code") as String

    private val mutableState = MutableStateFlow<APlusState>(APlusState.Loading)

    val state: StateFlow<APlusState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val result = contentRepository.getAdvancedContent(screenViewType,code)
            // Only a successful result changes the state, so on any other outcome the screen stays
            // in Loading with no error state.
            result.doOnSuccess { content ->
                mutableState.update { APlusState.Success(content) }
            }
        }
    }


}
