/*
 * Click listener for the dev screen whose action code picks one of three behaviours: saving a
 * typed API base URL, or stepping the fragment's mapPadding down or up by 0.01.
 */
package com.evladex.tabletki.profile_feature.dev_settings

import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.showToast

class DevelopScreenSettingsListener(
    val fragment: DevelopScreenFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Stores the typed URL under "base_url" in the restore-state prefs, then confirms
                // with a toast and asks the activity to restart Koin on it (ActivityJob.changeBaseUrl).
                fragment.apply {
                    activity?.let(::getRestoreStatePrefs)?.edit()
                        ?.putString("base_url", binding.etApiUrl.text.toString())
                        ?.apply()
                    showToast(this, "Сервер изменен", true)
                    ActivityJob.changeBaseUrl()
                    hideKeyboard(this)
                }
            }
            1 -> {
                fragment.apply {
                    // Steps down only while the value is above 0, e.g. 0.02 → 0.01 → about 0,
                    // after which clicks do nothing; a value under 0.01, such as 0.005, still
                    // steps once and ends just below 0.
                    if (mapPadding.get() > 0f) {
                        mapPadding.set(mapPadding.get() - 0.01f)
                    }
                }
            }
            else -> {
                // Any action other than 0 and 1 raises mapPadding by 0.01, with no upper limit.
                fragment.apply {
                    mapPadding.set(mapPadding.get() + 0.01f)
                }
            }
        }
    }

}
