/*
 * Describes one product offer as a parcelable value that carries its name, price, discount,
 * quantity, codes, reserve and delivery flags, and fractional sale details, plus an observable
 * basket flag. One method builds a localized pick-up message from the next opening timestamp.
 */
package com.evladex.tabletki.core.domain

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.core.R
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
data class Sku(
    val name: String?,
    val price: Double?,
    val discount: Double?,
    val quantity: Double?,
    val intCode: Int?,
    val innerCode: Long?,
    val url: String?,
    val reserveID: String?,
    val orderDescription: String?,
    val producer: String?,
    var inBasket: ObservableBoolean = ObservableBoolean(),
    val socialProgramDescription: String?,
    val inCartDescription: String?,
    val reserveEnabledDescription: String?,
    val reserveEnabled: Boolean = true,
    val hidePrice: Boolean = false,
    val canBeDelivered: Boolean = false,
    val nextOpenDateTime: String? = null,
    val fractionalInfo: FractionalInfo?,
    val isMobilePharmacy: Boolean
) : Parcelable {
    /**
     * Returns null when nextOpenDateTime is null; otherwise the string resource gets the day word
     * and the opening time as its two format arguments.
     */
    fun getShopTimeOpenedFormatted(
        resources: Resources,
        @StringRes messageStringId: Int = R.string.pick_up_after_open_desc_short
    ): String? {
        val open = nextOpenDateTime ?: return null
        val calendar = Calendar.getInstance()
        // The timestamp has no zone, so it is read in the device's default time zone.
        val schemeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val openDate: Date? = schemeFormat.parse(open)
        // Days are compared by day and month alone, ignoring the year.
        val dateFormat: DateFormat = SimpleDateFormat("dd.MM", Locale.getDefault())
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        return openDate?.let {
            val opensTime = timeFormat.format(openDate)

            // "today", "tomorrow" or the plain day and month of the opening date
            val day = if (dateFormat.format(calendar.time) == dateFormat.format(openDate))
                resources.getString(R.string.today)
            else {
                // Moves the current date one day forward, so an opening on 01.01 checked on 31.12
                // yields "tomorrow".
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                if (dateFormat.format(calendar.time) == dateFormat.format(openDate))
                    resources.getString(R.string.tomorrow)
                else dateFormat.format(openDate)
            }.lowercase(Locale.ROOT)

            resources.getString(messageStringId, day, opensTime)
        }
    }

    /**
     * Nested parcelable with optional texts, a button title and a quantity for fractional sales.
     */
    @Parcelize
    data class FractionalInfo(
        val description: String?,
        val countDescription: String?,
        val buttonTitle: String?,
        val quantity: Double?
    ) : Parcelable
}
