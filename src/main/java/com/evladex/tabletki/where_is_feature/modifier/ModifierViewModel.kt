/*
 * Fetches filter sections for a trade name code from the repository and exposes the modifier items
 * among them as a LiveData list. An initial call first gathers the items the response marks as
 * selected and immediately re-requests with them. A non-initial call turns the response into
 * modifier groups. The bottom sheet keeps tradeNameIntCode and selectedItems here and reads the
 * modifiers output.
 */
package com.evladex.tabletki.where_is_feature.modifier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.core.domain.toPostModel
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFilterRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ModifierViewModel(val baseFilterRepository: BaseFilterRepository) : BaseViewModel() {
    var tradeNameIntCode: String? = null
    /**
     * Shared with the bottom sheet, which fills and edits it; entries are kept with selected set
     * to false.
     */
    val selectedItems = arrayListOf<ModifierDomain.ModifierItem>()


    /**
     * Written only from getModifiers after a non-initial success; a failed result leaves it
     * unchanged.
     */
    private val modifiersLiveData = MutableLiveData<List<ModifierDomain>>()
    val modifiers: LiveData<List<ModifierDomain>> = modifiersLiveData


    fun getModifiers(
        tradeNameIntCode: String?,
        items: List<FilterItemDomain>?,
        isInitialCall: Boolean
    ) {
        scope.launch {
            flow {
                // A null code becomes an empty string and null items become an empty list, so the
                // request is always made.
                emit(
                    baseFilterRepository.postFilters(
                        tradeNameIntCode ?: "",
                        items ?: arrayListOf(),
                        ScreenViewType.TNCATV
                    )
                )
            }.collectLatest {
                if (it is Result.Success) {

                    // The initial response only supplies the selection it already marks, which is
                    // fed into a second, non-initial request; nothing is posted from the first
                    // one.
                    if (isInitialCall) {
                        val modifierItems = arrayListOf<FilterItemDomain>()
                        it.result.sections.forEach { section ->
                            section.value.forEach { item ->
                                if (item.selected == true)
                                    modifierItems.add(item.toPostModel())
                            }
                        }
                        getModifiers(tradeNameIntCode, modifierItems, false)
                    } else {
                        val modifiersSections = arrayListOf<ModifierDomain>()
                        // Only sections with at least one modifier item become groups, and mapIf
                        // keeps just those items. For example, a section with A (modifier,
                        // selected) and B (not a modifier) yields one group holding A with
                        // selected true.
                        it.result.sections.forEach { section ->
                            if (section.hasOnlyModifiers) {
                                modifiersSections.add(
                                    ModifierDomain(
                                        null,
                                        section.sectionName,
                                        ModifierDomain.ModifierType.text,
                                        section.value.mapIf(
                                            filter = { it.modifier },
                                            map = {
                                                ModifierDomain.ModifierItem(
                                                    it.id,
                                                    null,
                                                    ModifierDomain.ModifierType.text,
                                                    it.name,
                                                    it.selected == true,
                                                    true,
                                                    it.key
                                                )
                                            })
                                    )
                                )
                            }
                        }
                        // postValue can be called from any thread and delivers the list to
                        // observers on the main thread.
                        modifiersLiveData.postValue(modifiersSections)
                    }
                }
            }
        }
    }
}
