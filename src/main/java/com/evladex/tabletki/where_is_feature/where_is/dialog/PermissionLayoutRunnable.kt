/*
 * Runs the location-permission footer of the where-is dialog in one of two modes chosen by kind.
 * Kind 0 decides whether the footer is visible and wires its buttons to PermissionClickListener.
 * The confirm listener later posts this runnable again with kind 1, which requests coarse and fine
 * location, then hides the footer and calls the dismiss callback.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.base.extensions.isDateExpired
import com.evladex.tabletki.base.extensions.setVisibleIf

class PermissionLayoutRunnable(
  private val fragment: WhereIsDialogFragment,
  private val dismissPopUp: () -> Unit,
  private val kind: Int
) : Runnable {

  override fun run() {
    // 0: set up the permission layout, otherwise: request the location permissions
    when (kind) {
      0 -> {
        // The footer is shown only when location is not granted and the stored
        // "enable_to_show_permission_layout_time" has expired. A null activity falls back to
        // false, so the footer is hidden.
        fragment.binding.footerLayout.setVisibleIf(
          fragment.activity?.let {
            (!hasLocationPermission(it) && it.isDateExpired(
              "enable_to_show_permission_layout_time"
            ))
          }
            ?: false
        )
        fragment.binding.cancelButton.setOnClickListener(
          PermissionClickListener(
            fragment,
            dismissPopUp,
            0
          )
        )
        fragment.binding.confirmButton.setOnClickListener(
          PermissionClickListener(
            fragment,
            dismissPopUp,
            1
          )
        )
      }
      else -> {
        // The result arrives in the activity's permission callback under request code 102.
        // requireActivity throws if the fragment is detached.
        ActivityCompat.requestPermissions(
          fragment.requireActivity(),
          arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
          ),
          102
        )
        fragment.binding.footerLayout.visibility = View.GONE
        dismissPopUp()
      }
    }
  }
}
