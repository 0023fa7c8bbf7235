/*
 * Lists the media kinds a tutorial item may declare: image or video.
 */
package com.evladex.tabletki.core.domain

enum class TutorialItemType {
    image, video
}
