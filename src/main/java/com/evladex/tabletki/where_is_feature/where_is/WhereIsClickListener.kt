/*
 * Handles clicks for the WhereIs fragment in one of two modes: mode 0 posts a one-off loading
 * event and sets the progress flag to false on the view model, while any other mode dismisses the
 * popup window if it is showing.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.view.View
import com.evladex.tabletki.base.extensions.postSingleEvent

class WhereIsClickListener(private val mode: Int, private val fragment: WhereIsFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {

                fragment.whereIsViewModel.run {
                    loadingSource.postSingleEvent(true)
                    progressSource.postValue(false)
                }
            }
            else -> {
                if (fragment.popUpWindow.isShowing)
                    fragment.popUpWindow.dismiss()
            }
        }
    }
}
