/*
 * Handles clicks on profile views by kind. Kind 0 counts rapid taps on the fragment's counter, and
 * any other kind dismisses the popup.
 */
package com.evladex.tabletki.profile_feature.profile_main

import android.view.View
import com.evladex.tabletki.profile_feature.dev_settings.DialogPasswordDevFragment

class ProfileMenuClickListener(private val fragment: ProfileMainFragment, val kind: Int) :
    View.OnClickListener {
    private val resetTapCount = ResetTapCountRunnable(fragment)
    override fun onClick(view: View) {

        when (kind) {
            0 -> {
                // Repeated taps within the reset delay open the developer password dialog
                fragment.counter++
                if (fragment.counter >= fragment.itemLimit) {
                    fragment.showDialogFragment(
                        DialogPasswordDevFragment(SetUpMenuCallback(fragment)),
                        DialogPasswordDevFragment::class.java.name
                    )
                }
                // Removing the pending reset before posting a new one leaves a single reset, so
                // the counter clears 2 seconds after the last tap rather than the first.
                fragment.binding.devSettingsTrigger.handler.removeCallbacks(resetTapCount)
                fragment.binding.devSettingsTrigger.handler.postDelayed(resetTapCount, 2000L)

            }
            else -> {
                fragment.dismissPopUp()
            }

        }
    }


}
