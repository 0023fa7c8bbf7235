/*
 * Handles a tap on the location permission prompt. Mode 0 only dismisses the prompt; any other
 * mode also asks for coarse and fine location and turns off the city permission prompt. Both paths
 * record the prompt as shown under "key_location", hide permissionLayout and then call onDismiss.
 */
package com.evladex.tabletki.main

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import com.evladex.tabletki.base.extensions.disableCityPermissionPrompt
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.recordPermissionShown
import com.evladex.tabletki.databinding.ActivityMainBinding

class LocationPermissionListener(private val activity: MainActivity,
                                 private val binding: ActivityMainBinding,
                                 private val onDismiss: () -> Unit,
                                 private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                getRestoreStatePrefs(activity).getInt("enable_to_show_permission_layout_quantity", 0)
                recordPermissionShown(activity, "key_location")
                binding.permissionLayout.visibility = View.GONE
                onDismiss()
            }

            else -> {
                recordPermissionShown(activity, "key_location")
                val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                // The user's answer comes back to the activity's onRequestPermissionsResult with
                // request code 102.
                ActivityCompat.requestPermissions(activity, permissions, 102)
                binding.permissionLayout.visibility = View.GONE
                onDismiss()
                // Only this branch turns off the city prompt. Dismissing through mode 0 leaves it
                // enabled.
                activity.disableCityPermissionPrompt()
            }
        }
    }
}
