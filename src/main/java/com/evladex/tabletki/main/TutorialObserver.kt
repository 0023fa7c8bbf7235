package com.evladex.tabletki.main

import androidx.core.os.bundleOf
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.domain.TutorialType

internal class TutorialObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    /**
     * Logs the app-start tutorial dialog with dev mode off when the flag is true.
     */
    override fun invoke(showTutorial: Any?) {
        val needToShowTutorial = showTutorial as Boolean?
        if (needToShowTutorial != true) return
        mainActivity.logDialogScreen(
            ActivityJob.DialogScreenViewType.Tutorial, bundleOf(
                "tutorialType" to TutorialType.appstart, "isDevMode" to false
            )
        )
    }
}
