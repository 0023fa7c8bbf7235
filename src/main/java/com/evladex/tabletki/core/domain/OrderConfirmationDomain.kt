/*
 * Holds what an order confirmation screen needs, built from a basket by toConfirmationDomain and
 * parcelable so it can pass between Android components. getShopTimeOpenedFormatted turns
 * nextOpenDateTime into a localized pickup message, while isOpenNow and isDelivery derive flags
 * from nextOpenDateTime and receiving. Only receiver can change after creation, through
 * setReceiver.
 */
package com.evladex.tabletki.core.domain

import android.content.res.Resources
import android.os.Parcelable
import com.evladex.tabletki.core.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Parcelize
data class OrderConfirmationDomain(
    val orderID: String?,
    val orderCode: Int,
    val price: Double,
    val discount: Double,
    val comment: String?,
    val needOrderDescription: String?,
    val nextOpenDateTime: String?,
    val reserveExpired: String?,
    val expectedProcessingDescription: String?,
    val infoLabel: LabelDomain?,
    val receiving: String?,
    val payment: String?,
    private var receiver: String?,
    val pharmacyId: String?,
    val checkoutMessage: String?,
    val phoneNumberRequired: Boolean,
    val pharmacyName: String?,
    val openTime: String?,
    val address: String?,
    val reserveLines: List<ReserveItemDomain>,
    val warnings: List<WarningDomain>
) : Parcelable {

    fun getShopTimeOpenedFormatted(resources: Resources): String? {
        var shopTimeOpenedFormatted: String? = null
        nextOpenDateTime?.let { nextOpenDateTime ->
            val calendar = Calendar.getInstance()
            // Parses a zone-less local date-time; a string in another shape makes parse throw, and
            // nothing here catches it.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = inputFormat.parse(nextOpenDateTime)
            val dateFormat = SimpleDateFormat("dd.MM", Locale.getDefault())
            val fdd = SimpleDateFormat("HH:mm", Locale.getDefault())

            if (date != null) {
                val time = fdd.format(date)
                // Compares only the day.month text of now and of the opening date to decide
                // whether to say today.
                val datePart: String? = if (dateFormat.format(calendar.time) == dateFormat.format(date)) {
                    resources.getString(R.string.today)
                } else {
                    // Moves the calendar one day ahead so the same day.month comparison can detect
                    // tomorrow.
                    calendar.add(Calendar.DATE, 1)
                    if (dateFormat.format(calendar.time) == dateFormat.format(date)) {
                        resources.getString(R.string.tomorrow)
                    } else {
                        // Any other day is shown as its plain day.month text.
                        dateFormat.format(date)
                    }
                }
                // The day label is lowercased and put with the HH:mm time into the short string,
                // which is then wrapped in the longer pickup description.
                shopTimeOpenedFormatted = resources.getString(
                    R.string.pick_up_after_shop_opened_desc,
                    resources.getString(
                        R.string.pick_up_after_open_desc_short,
                        datePart!!.lowercase(Locale.ROOT),
                        time
                    )
                )
            }
        }
        // Stays null when nextOpenDateTime is null or parsing returns null.
        return shopTimeOpenedFormatted
    }

    /**
     * Not written to the parcel; it is computed again whenever an instance is built, including
     * after unparcelling. Any delivery order counts as open.
     */
    @IgnoredOnParcel
    val isOpenNow: Boolean = (nextOpenDateTime == null) || isDelivery

    /**
     * Recomputed on each read, so it is true whenever receiving is neither null nor empty.
     */
    val isDelivery: Boolean
        get() = !receiving.isNullOrEmpty()

    fun getReceiver(): String? = receiver

    /**
     * Since receiver is a constructor property, a new value is also parcelled and counts in equals
     * and hashCode.
     */
    fun setReceiver(receiver: String?) {
        this.receiver = receiver
    }
}

/**
 * The receiving, payment and receiver arguments default to null. The branch's current state goes
 * to openTime. An empty labels list yields a null infoLabel.
 */
fun BasketDomain.toConfirmationDomain(
    receiving: String? = null,
    payment: String? = null,
    receiver: String? = null
) = OrderConfirmationDomain(
    orderID = orderID,
    orderCode = orderCode,
    price = price,
    discount = discount,
    comment = comment,
    needOrderDescription = needOrderDescription,
    nextOpenDateTime = branch?.nextOpenDateTime,
    reserveExpired = reserveExpired,
    expectedProcessingDescription = expectedProcessingDescription,
    infoLabel = infoLabels?.labels?.firstOrNull(),
    receiving = receiving,
    payment = payment,
    receiver = receiver,
    pharmacyId = pharmacyId,
    checkoutMessage = checkoutMessage,
    phoneNumberRequired = phoneNumberRequired,
    pharmacyName = pharmacyName,
    openTime = branch?.currentState,
    address = address,
    reserveLines = reserveLines,
    warnings = getAllWarnings()
)
