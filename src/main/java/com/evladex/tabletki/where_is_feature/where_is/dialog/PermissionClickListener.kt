/*
 * Handles the cancel and confirm buttons of the location-permission footer, and both first record
 * under "key_location" that the prompt was shown. Cancel hides the footer and runs the dismiss
 * callback. Confirm hands off to PermissionLayoutRunnable with kind 1, which makes the actual
 * permission request.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog

import android.view.View
import com.evladex.tabletki.base.extensions.recordPermissionShown

class PermissionClickListener(
  private val fragment: WhereIsDialogFragment,
  private val dismissPopUp: () -> Unit,
  private val kind: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    // 0: hide the permission layout, otherwise: go on to the permission request
    when (kind) {
      0 -> {
        fragment.activity?.run {
          recordPermissionShown(
            this,
            "key_location"
          )
        }
        fragment.binding.footerLayout.visibility = View.GONE
        dismissPopUp()
      }
      else -> {
        fragment.activity?.run {
          recordPermissionShown(
            this,
            "key_location"
          )
        }
        // If the fragment is detached, activity is null and nothing is posted, so no request is
        // made.
        fragment.activity?.runOnUiThread(
          PermissionLayoutRunnable(
            fragment,
            dismissPopUp,
            1
          )
        )
      }
    }
  }
}
