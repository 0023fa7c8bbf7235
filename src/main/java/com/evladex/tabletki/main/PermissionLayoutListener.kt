/*
 * Click listener for the city permission prompt. Its mode is fixed by which public constructor is
 * used: (binding, activity) gives 0 and (activity, binding) gives 1. Both modes hide
 * permissionLayout and disable the city permission prompt. Mode 1 first logs a SetCity dialog
 * screen.
 */
package com.evladex.tabletki.main

import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.disableCityPermissionPrompt
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.databinding.ActivityMainBinding

class PermissionLayoutListener private constructor(
    private val mode: Int,
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : View.OnClickListener {

    // Only hides the permission prompt
    constructor(binding: ActivityMainBinding, activity: MainActivity) : this(0, activity, binding)

    // Opens the city picker before hiding the permission prompt
    constructor(activity: MainActivity, binding: ActivityMainBinding) : this(1, activity, binding)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                setVisibleIf(binding.permissionLayout, false)
                activity.disableCityPermissionPrompt()
            }

            else -> {
                with(activity) {
                    // The stored location, mapped to a city, is passed in, or null when there is
                    // no stored location.
                    logDialogScreen(ActivityJob.DialogScreenViewType.SetCity, mainViewModel.locationRepository.getMyLocation()?.toCityDomain(), null, null)
                }
                setVisibleIf(binding.permissionLayout, false)
                activity.disableCityPermissionPrompt()
            }
        }
    }
}
