/*
 * Starts loading in the view model scope, passing each emitted result to handleTutorialResult.
 */
package com.evladex.tabletki.tutorial

import com.evladex.tabletki.core.domain.TutorialType
import kotlinx.coroutines.launch

internal fun TutorialViewModel.getTutorial(isDev: Boolean, type: TutorialType) {
    scope.launch {
        getTutorialFlow(isDev, type).collect { handleTutorialResult(it) }
    }
}
