/*
 * Loads social program data from the repository for the UI. Both fetches launch a coroutine in the
 * inherited scope, wrap one repository call in a single-item flow and collect it. Successful
 * results go to a private MutableLiveData exposed read-only. Any other result is only logged under
 * the "api" tag.
 */
package com.evladex.tabletki.catalog_feature.social_programs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain
import com.evladex.tabletki.core.domain.SocialProgramDomain
import com.evladex.tabletki.core.repositories.SocialProgramRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class SocialProgramsViewModel(private val socialProgramRepository: SocialProgramRepository): BaseViewModel() {
    /**
     * Only this class writes the list; observers get the read-only socialPrograms view.
     */
    private val socialProgramsLiveData = MutableLiveData<List<SocialProgramCatalogDomain>>()
    val socialPrograms: LiveData<List<SocialProgramCatalogDomain>>
        get() = socialProgramsLiveData

    private val socialProgramLiveData = MutableLiveData<SocialProgramDomain>()
    val socialProgram: LiveData<SocialProgramDomain>
        get() = socialProgramLiveData

    /**
     * Every call starts a new coroutine, so overlapping calls can both post, and the last one to
     * finish is posted last.
     */
    fun getSocialPrograms() {
        scope.launch {
            flow {
                emit(socialProgramRepository.getSocialPrograms())
            }
                .collect {
                    // On a non-success result observers keep their earlier value.
                    when(it) {
                        is Result.Success -> socialProgramsLiveData.postIfNotNull(it.result)
                        else -> Timber.tag("api").d(it.toString())
                    }
                }
        }
    }

    /**
     * Kept in a separate LiveData, so loading one program leaves the list unchanged.
     */
    fun getSocialProgram(intCode: Int) {
        scope.launch {
            flow {
                emit(socialProgramRepository.getSocialProgram(intCode))
            }
                .collect {
                    when(it) {
                        is Result.Success -> socialProgramLiveData.postIfNotNull(it.result)
                        else -> Timber.tag("api").d(it.toString())
                    }
                }
        }
    }
}
