/*
 * Keeps the loaded tutorial and its video media items for observers, exposing them read-only while
 * the package's tutorial extensions write the mutable copy; it also stores the start coordinates
 * of a swipe.
 */
package com.evladex.tabletki.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.domain.TutorialDomain
import com.evladex.tabletki.core.repositories.TutorialRepository

class TutorialViewModel(internal val tutorialRepository: TutorialRepository) : BaseViewModel() {

    internal val mutableTutorialData = MutableLiveData<Pair<TutorialDomain, List<MediaItem>>>()
    val tutorialData: LiveData<Pair<TutorialDomain, List<MediaItem>>> = mutableTutorialData

    var swipeStartX: Float = 0F
    var swipeStartY: Float = 0F
}
