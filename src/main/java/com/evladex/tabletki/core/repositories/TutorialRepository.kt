/*
 * Declares a suspend availability check per TutorialType, with isCleared defaulting to false, and
 * two Result-wrapped fetches, getTutorial and getTutorialDevelop.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.TutorialDomain
import com.evladex.tabletki.core.domain.TutorialType

interface TutorialRepository {
    suspend fun checkTutorialDataAvailability(type: TutorialType, isCleared: Boolean = false): Boolean

    suspend fun getTutorialDevelop(screen: TutorialType): Result<TutorialDomain>

    suspend fun getTutorial(screen: TutorialType): Result<TutorialDomain>
}
