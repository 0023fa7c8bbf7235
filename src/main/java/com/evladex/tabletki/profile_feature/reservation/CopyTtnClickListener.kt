/*
 * Copies the delivery tracking number to the clipboard after stripping every character except
 * digits and dashes, then shows a toast.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.view.View
import com.evladex.tabletki.base.extensions.setClipboard
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.R
import java.util.regex.Pattern

class CopyTtnClickListener(
    private val basketDomain: BasketDomain?,
    private val dialog: ReservationDetailsDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        basketDomain?.deliveryData?.TTN_Number?.let { ttnNumber ->
            // Keep only digits and dash characters
            val pat = Pattern.compile("^[\\u002D\\u2010\\d]$")
            var ttnNumberSanitized = ""

            for (c in ttnNumber) {
                val char = c.toString()

                if (pat.matcher(char).matches()) {
                    ttnNumberSanitized += char
                }
            }

            // The toast shows even when there is no context to copy with.
            dialog.context?.let { context ->
                context.setClipboard(ttnNumberSanitized, "TTN")
            }

            dialog.showToast(dialog.resources.getString(R.string.ttn_is_copied))
        }
    }
}
