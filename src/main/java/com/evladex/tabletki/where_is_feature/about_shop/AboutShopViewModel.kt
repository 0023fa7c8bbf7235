/*
 * Loads one pharmacy branch's details into a StateFlow and toggles whether it is a favorite. The
 * branch id, fromKey and an optional ready-made branch come from saved state. getBranchInfo must
 * run first, because saveShopToFavorites returns early until the state holds Success.
 */
package com.evladex.tabletki.where_is_feature.about_shop

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.SavedStateHandle
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.requireValue
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.repositories.BranchInfoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AboutShopViewModel (
    savedStateHandle: SavedStateHandle,
    private val branchInfoRepository: BranchInfoRepository
) : BaseViewModel() {

    /**
     * The as String casts throw if the saved value is not a String.
     */
    private val branchId: String = savedStateHandle.requireValue("branchId") as String
    private val fromKey: String = savedStateHandle.requireValue("fromKey") as String
    private val branchInfo: BranchInfoDomain? = savedStateHandle.get<BranchInfoDomain>("branch")
    var isFavoriteState = ObservableBoolean()

    // MutableStateFlow только здесь — внутри ViewModel
    private val _state = MutableStateFlow<AboutShopState>(AboutShopState.Loading)

    // Наружу - только через asStateFlow()
    val state: StateFlow<AboutShopState> = _state.asStateFlow()

    suspend fun getBranchInfo(){
        // When isFavoriteState is set, the branch from saved state is shown without a repository
        // call. If that branch is absent, domain is null and the state stays Loading.
        val domain = if (isFavoriteState.get()) {
            branchInfo
        } else {
            branchInfoRepository.getBranchInfo(branchId, fromKey)
        }
        domain?.let { branch ->
            _state.update {
                AboutShopState.Success(branch.apply {
                    // Joins the schedule lines with newlines, so ["Mon 9-18", "Tue 9-18"] becomes
                    // "Mon 9-18\nTue 9-18"; a null schedule gives "". Because apply is used, this
                    // changes the branch object itself.
                    workSchedule = branch.schedule?.fold(""){ acc, i ->
                        if (acc.isNotEmpty()) acc.plus("\n").plus(i)
                        else acc.plus(i)
                    } ?: ""
                })
            }
        }
    }

    suspend fun saveShopToFavorites(){
        val branchInfo = (_state.value as? AboutShopState.Success)?.data ?: return
        // A null isFavorite counts as not favorite, so the first tap saves the shop, and the next
        // one deletes it by id.
        val newIsFavorite = if (branchInfo.isFavorite != true) {
            branchInfoRepository.saveShopToFavorites(branchInfo)
            true
        } else {
            branchInfoRepository.deleteShopFromFavorites(branchInfo.id)
            false
        }
        _state.update {
            AboutShopState.Success(
                branchInfo.copy(isFavorite = newIsFavorite)
            )
        }
    }
}
