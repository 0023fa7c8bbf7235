/*
 * Turns a tutorial load result into the view model's live data. On success it keeps only the video
 * items, in their original order, and wraps each as an ExoPlayer MediaItem keyed by the item id.
 * It then hands the tutorial and that list as a pair to postIfNotNull. Any other result is only
 * logged under the "api" tag.
 */
package com.evladex.tabletki.tutorial

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.TutorialDomain
import com.evladex.tabletki.core.domain.TutorialItemType
import timber.log.Timber

//region Flow collector
internal fun TutorialViewModel.handleTutorialResult(tutorialResult: Result<TutorialDomain>) {
    when (tutorialResult) {
        is Result.Success -> {
            val tutorial = tutorialResult.result
            val videos = tutorial.items
                .filter { it.type == TutorialItemType.video }
                .map { videoItem ->
                    val item = MediaItem.Builder()
                        .setMediaId(videoItem.id)
                        .setUri(videoItem.url?.let(Uri::parse))
                        .build()

                    item
                }

            mutableTutorialData.postIfNotNull(Pair(tutorial, videos))
        }
        else -> {
            Timber.tag("api").d(tutorialResult.toString())
        }
    }
}
//endregion
