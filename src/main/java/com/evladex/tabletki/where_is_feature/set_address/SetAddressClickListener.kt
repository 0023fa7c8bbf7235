/*
 * Reacts to a click in the set-address dialog according to the action code it was built with: 0
 * only hides the dialog's content layout, and any other value first requests location permissions.
 */
package com.evladex.tabletki.where_is_feature.set_address

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat

class SetAddressClickListener(
    val fragment: SetAddressDialogFragment,
    val action: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0 -> {
                fragment.binding.contentLayout.visibility = View.GONE
            }
            else -> {
                // Without an attached activity nothing happens, not even hiding the layout. The
                // permission result comes back under request code 102.
                if (fragment.activity != null) {
                    ActivityCompat.requestPermissions(
                        fragment.activity!!,
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        102
                    )

                    fragment.binding.contentLayout.visibility = View.GONE
                }
            }
        }
    }
}
