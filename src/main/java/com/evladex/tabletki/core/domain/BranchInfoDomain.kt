/*
 * Holds one branch's details as a Parcelable value and turns its next opening time into a
 * localized pickup message. Most fields are immutable, while workSchedule, distance, isFavorite
 * and isInCompare can be changed after construction. getShopTimeOpenedFormatted reads only
 * nextOpenDateTime and string resources.
 */
package com.evladex.tabletki.core.domain

import android.content.res.Resources
import android.os.Parcelable
import com.evladex.tabletki.core.R
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Parcelize
data class BranchInfoDomain(
    val id: String,
    val name: String?,
    val currentState: String?,
    val stateColor: Int?,
    val schedule: List<String>?,
    val averageResponseTime: String?,
    val telephone1: String?,
    val telephone2: String?,
    val address: String?,
    val latLng: LatLngObj,
    val enabled: Boolean?,
    val enabledDescription: String?,
    var workSchedule: String? = null,
    var distance: String? = null,
    var isFavorite: Boolean?,
    var isInCompare: Boolean? = false,
    val deliveryServices: DeliveryServicesDomain? = null,
    val withGenerator: String? = null,
    val images: List<ImageDomain> = emptyList(),
    val paymentAllowed: Boolean = false,
    val contractorName: String?,
    val edrpou: String?,
    val nextOpenDateTime: String?,
    val mobilePharmacy: MobilePharmacyDomain?,
    val licenseInfo: String?,

    ) : Parcelable {
    /**
     * Returns null when nextOpenDateTime is null; otherwise picks a day label of today, tomorrow
     * or dd.MM, and joins it with the HH:mm time through two resource templates.
     */
    fun getShopTimeOpenedFormatted(resources: Resources): String? {
        if (nextOpenDateTime == null) return null

        val calendar = Calendar.getInstance()

        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(nextOpenDateTime)
        val sdfDate = SimpleDateFormat("dd.MM", Locale.getDefault())
        val sdfTime = SimpleDateFormat("HH:mm", Locale.getDefault())

        var openedDescShort: String? = null
        if (date != null) {
            val timeDescShort = sdfTime.format(date)

            // Only day and month are compared, so the year of the parsed date does not affect the
            // match.
            if (sdfDate.format(calendar.time) == sdfDate.format(date)) {   // Today
                openedDescShort = resources.getString(R.string.today)
            } else {
                // Shifting the calendar forward one day lets the same dd.MM comparison detect
                // tomorrow, with Calendar handling month and year rollover.
                calendar.add(Calendar.DATE, 1)
                if (sdfDate.format(calendar.time) == sdfDate.format(date)) {  // Tomorrow
                    openedDescShort = resources.getString(R.string.tomorrow)
                } else {
                    openedDescShort = sdfDate.format(date) // dd.MM
                }
            }

            // The day label is lowercased before it goes into the short template, and the result
            // is then wrapped in the longer message below.
            openedDescShort = resources.getString(
                R.string.pick_up_after_open_desc_short,
                openedDescShort.lowercase(Locale.ROOT),
                timeDescShort
            )

            return resources.getString(R.string.pick_up_after_shop_opened_desc, openedDescShort)
        }

        return null
    }
}
