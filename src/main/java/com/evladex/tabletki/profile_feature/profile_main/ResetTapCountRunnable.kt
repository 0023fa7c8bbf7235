/*
 * Clears the fragment's tap counter when run.
 */
package com.evladex.tabletki.profile_feature.profile_main

class ResetTapCountRunnable(private val fragment: ProfileMainFragment) : Runnable {
    override fun run() {
        fragment.counter = 0
    }
}
