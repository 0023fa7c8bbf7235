/*
 * Runs one of two UI actions on a ProfileFragment, chosen by eNoPoint. A value of 0 shows the
 * fragment's popup at the top of its root view and logs any exception. Any other value scrolls the
 * root view back to the top and shows the profile-loading error message.
 */
package com.evladex.tabletki.profile_feature.profile

import android.view.Gravity

import com.evladex.tabletki.profile_feature.R

import timber.log.Timber

class ProfileFragmentRunnable(private val fragment: ProfileFragment, private val eNoPoint: Int) :
    Runnable {
    override fun run() {
        when (eNoPoint) {
            0 -> {
                try {
                    fragment.apply {
                        // The y offset is the action bar height plus the margin_top dimension,
                        // which places the popup below the bar; the x offset is 0.
                        popUp.showAtLocation(binding.root, Gravity.TOP, 0,
                            actionBarHeight + resources.getDimensionPixelOffset(R.dimen.margin_top))
                    }
                } catch (e: Exception) {
                    Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                }
            }
            else -> {
                fragment.apply {
                    binding.root.scrollTo(0, 0)
                    binding.errorState.error.set(resources.getString(R.string.errorLoadingProfile))
                }
            }
        }
    }
}
