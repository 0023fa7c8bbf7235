package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentCancelReservationBinding
import com.evladex.tabletki.profile_feature.settings.SettingsDefaultDialog
import kotlin.jvm.internal.Ref

class RadioGroupCheckListener(
    private val kind: Int,
    val host: Any,
    val target: Any,
): RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // kind 0: cancel reservation reasons, otherwise: language choice in settings
        when (kind) {
            0-> {
                // The host and target types are fixed by kind; a mismatched pair throws
                // ClassCastException.
                val binding = host as DialogFragmentCancelReservationBinding
                @Suppress("UNCHECKED_CAST")
                val checkedRadioButton = target as Ref.ObjectRef<View?>

                binding.etComment.setVisibleIf(
                    checkedId == binding.otherReasonButton.id
                )

                // The checked view goes into the caller's shared ObjectRef so the selection can be
                // read later; group must be non-null.
                checkedRadioButton.element = group!!.findViewById<View>(checkedId)

            }
            else-> {
                val dialog = host as SettingsDefaultDialog
                val radioButtonUkr = target as RadioButton

                // Any checked button other than the Ukrainian one sets false.
                dialog.isUkrainian = checkedId == radioButtonUkr.id

            }
        }
    }
}
