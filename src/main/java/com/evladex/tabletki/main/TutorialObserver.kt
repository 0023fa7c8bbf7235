package com.evladex.tabletki.main

import androidx.core.os.bundleOf
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.domain.TutorialType

internal class TutorialObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    /**
     * Each call logs the app-start tutorial dialog with dev mode off.
     */
    override fun invoke(p1: Any?) {
        val needToShowTutorial = p1 as Boolean?
        mainActivity.logDialogScreen(
            ActivityJob.DialogScreenViewType.Tutorial, bundleOf(
                "tutorialType" to TutorialType.appstart, "isDevMode" to false
            )
        )
    }
}
