/*
 * Maps a click to one of four profile actions, chosen by the integer passed to the constructor,
 * and hands each one to the owning ProfileFragment.
 */
package com.evladex.tabletki.profile_feature.profile

import android.view.View
import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialog

class ProfileClickListener(private val fragment: ProfileFragment, private val action : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any value other than 0, 1 or 2, such as 3 or -1, dismisses the pop-up.
        when(action){
            0 -> fragment.showDialogFragment(ProfileDefaultDialog("update_password", null), "update_email_password")
            1 -> fragment.socialManager.value.signIn("Google", true)
            2 -> fragment.socialManager.value.signIn("Facebook", true)
            else -> fragment.dismissPopUp()
        }
    }
}
