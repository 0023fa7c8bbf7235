/*
 * On accept, opens the system overlay permission screen for this app's package and dismisses the
 * prompt.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class OverlayPermissionCallback(val dialog: MedicationTreatmentDialog): OnClickDialogCallback {
   override fun clickAccept(dialog: DialogFragment) {
      // The parameter shadows the property, so this.dialog starts the activity and the parameter
      // is dismissed.
      this.dialog.run(){
         startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity?.packageName}")), 0)
      }
      dialog.dismissAllowingStateLoss()
   }
}
