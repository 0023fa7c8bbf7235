/*
 * Styles an order status TextView with a background, tint, text colour, leading icon and padding
 * chosen from the basket's state. The branches are tested in order and the first match wins. A
 * closed basket therefore gets the rejected style whatever its status, and statuses 6 and 7 are
 * styled before isReadyToGet is consulted.
 */
package com.evladex.tabletki.base.extensions

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evladex.tabletki.base.R
import com.evladex.tabletki.core.domain.BasketDomain

fun BasketDomain.applyOrderStatusStyle(
    view: TextView
) {
    with(view) {
        // Base padding unit: most branches put it on three sides and twice it on the end, so a 10
        // px dimension gives (10, 10, 20, 10).
        val resPadding = resources.getDimensionPixelOffset(R.dimen.padding_5)
        if (!this@applyOrderStatusStyle.isOpenNow) { // rejected
            background = ContextCompat.getDrawable(context, R.drawable.bg_order_status)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grady_100))
            setTextColor(ContextCompat.getColor(context, R.color.grady_900))
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_status_rejected), null, null, null)
            setPadding(resPadding, resPadding, resPadding * 2, resPadding)
        } else if (this@applyOrderStatusStyle.statusDetailed?.toInt() == 6) { // collected
            ContextCompat.getColor(context, R.color.colorPrimaryDark).let {
                background = ContextCompat.getDrawable(context, R.drawable.bg_order_status)
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_green_light))
                setTextColor(it)
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_status_collected), null, null, null)
                setPadding(resPadding, resPadding, resPadding * 2, resPadding)
            }
        } else if (this@applyOrderStatusStyle.statusDetailed?.toInt() == 7) { // returned
            ContextCompat.getColor(context, R.color.gray_700).let {
                background = ContextCompat.getDrawable(context, R.drawable.bg_order_status)
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grady_100))
                setTextColor(it)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // The returned style has no icon, so it uses triple padding on both sides instead
                // of the usual start and end pair.
                setPadding(resPadding * 3, resPadding, resPadding * 3, resPadding)
            }
        } else if (this@applyOrderStatusStyle.isReadyToGet()) { // ready to collect
            background = ContextCompat.getDrawable(context, R.drawable.bg_order_status_filled)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_status_ready_to_collect), null, null, null)
            setPadding(resPadding, resPadding, resPadding * 2, resPadding)
        } else if (this@applyOrderStatusStyle.statusDetailed?.toInt() == 1 || this@applyOrderStatusStyle.statusDetailed?.toInt() == 0) { // processing or not accepted
            ContextCompat.getColor(context, R.color.colorPrimaryDark).let {
                background = ContextCompat.getDrawable(context, R.drawable.bg_order_status)
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_green_light))
                setTextColor(it)
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_status_processing), null, null, null)
                setPadding(resPadding, resPadding, resPadding * 2, resPadding)
            }
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.bg_order_status)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grady_100))
            setTextColor(ContextCompat.getColor(context, R.color.grady_900))
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_status_pending_payment), null, null, null)
            setPadding(resPadding, resPadding, resPadding * 2, resPadding)
        }
    }
}
