/*
 * Builds a cold flow that fetches the tutorial of the given type once per collection, using
 * getTutorialDevelop when isDev is true and getTutorial otherwise, then emits that single result.
 */
package com.evladex.tabletki.tutorial

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.TutorialDomain
import com.evladex.tabletki.core.domain.TutorialType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//region Flow
internal fun TutorialViewModel.getTutorialFlow(
    isDev: Boolean,
    type: TutorialType
): Flow<Result<TutorialDomain>> = flow {
    val result = if(isDev.not()) {
        tutorialRepository.getTutorial(type)
    } else {
        tutorialRepository.getTutorialDevelop(type)
    }

    emit(result)
}
//endregion
