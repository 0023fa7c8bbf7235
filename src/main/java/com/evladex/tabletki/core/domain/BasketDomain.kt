/*
 * Models an order or basket as shown to the user, and turns its raw status numbers, lines and
 * warnings into display flags and resource ids. The vals in the class body are computed once, when
 * the object is built, from the constructor values. The getters alertChangesText and statusIconId
 * are worked out again on every read. The top-level mapKey turns a listing key into its map
 * variant.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evladex.tabletki.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketDomain(
    val codeForUser: String?,
    val orderCode: Int,
    val orderID: String?,
    val status: Double?,
    val statusDetailed: Double?,
    val statusTitle: String?,
    val statusDescription: String?,
    val statusColorIndex: Int,
    val pharmacyId: String?,
    val pharmacySearchId: String?,
    val pharmacyName: String?,
    val reserveExpired: String?,
    val address: String?,
    val reserveLines: List<ReserveItemDomain>,
    val price: Double,
    val priceWithDelivery: Double,
    val discount: Double,
    val expectedProcessingDateTime: String?,
    val expectedDeliveryDateTime: String?,
    val expectedProcessingDescription: String?,
    val needOrderDescription: String?,
    val statusList: List<StatusDomain>?,
    val dateTime: String?,
    var comment: String? = null,
    var active: Boolean = false,
    val repeatPossible: Boolean,
    val repeatDeliveryPossible: Boolean,
    val phoneNumber: String?,
    val coordinate: LatLngObj?,
    val qaData: QaData?,
    val branch: BranchInfoDomain?,
    var canShare: Int,
    var showChangesAlert: Boolean,
    var changesApplied: Boolean,
    val cancelPossible: Boolean,
    val cancelReason: String?,
    val infoLabels: InfoLabelsDomain?,
    val withDelivery: Boolean,
    val deliveryData: DeliveryDataDomain?,
    val checkoutMessage: String?,
    val paymentData: PaymentDataDomain?,
    val phoneNumberRequired: Boolean,
    val expiredDateTime: String?,
    val barcode: String?,
    val warnings: List<WarningDomain>
) : Parcelable {
    @Parcelize
    data class PaymentDataDomain(
        val isPaid: Boolean,
        val payment: Double,
        val description: String,
        val colorIndex: Int
    ) : Parcelable
    // True unless the order is pickup, its branch has a nextOpenDateTime, and its status is
    // exactly 4.0. A null branch counts as open.
    val isOpenNow: Boolean = branch?.nextOpenDateTime == null || withDelivery || status != 4.0
    val isOpenNowBasket = branch?.nextOpenDateTime == null || withDelivery
    // Status is cut to an Int first, so 6.5 counts as completed; a null status never does.
    val isCompleted = status?.toInt() == 6 || status?.toInt() == 7
    // Delivery orders are ready at detailed status 4.5, pickup orders at 4.0
    fun isReadyToGet() = statusDetailed == if (withDelivery) 4.5 else 4.0
    val shouldShowOrderCodeDetails = status?.toInt() == 6 || isReadyToGet()
    val shouldShowBarcode = shouldShowOrderCodeDetails && !withDelivery
    // Fixed at construction, so setting the var showChangesAlert later does not change this value.
    val shouldShowAlertChanges = showChangesAlert && !isCompleted

    // Gives 0 when no line changed, including when reserveLines is empty; callers must treat 0 as
    // "no text".
    @get:StringRes
    val alertChangesText: Int
        get() {
            var isSumChanged = false
            var isCountChanged = false
            this.reserveLines.forEach {
                if (!isCountChanged)
                    isCountChanged = it.count != it.initialCount
                if (!isSumChanged)
                    isSumChanged = it.price != it.initialPrice
            }

            return if (isCountChanged && isSumChanged)
                R.string.changes_in_order_alert
            else if (isCountChanged)
                R.string.changes_in_order_alert_only_count
            else if (isSumChanged)
                R.string.changes_in_order_alert_only_price
            else 0

        }

    // Merges warnings by code, and the first one seen wins: line warnings in line order, then
    // order-level ones. Each list is filtered before it is added, so two warnings with the same
    // code in one list both stay.
    fun getAllWarnings(): List<WarningDomain> {
        val allWarnings = mutableListOf<WarningDomain>()
        this.reserveLines.forEach { reserveLine ->
            allWarnings.addAll(
                reserveLine.warnings.filter {
                    allWarnings.none { warning ->
                        warning.code == it.code
                    }
                }
            )
        }
        allWarnings.addAll(
            this.warnings.filter {
                allWarnings.none { warning ->
                    warning.code == it.code
                }
            }
        )

        return allWarnings
    }

    val statusIconId: Int
        get() {
            // A mobile pharmacy gets its own icon before any status is checked.
            if (branch?.mobilePharmacy?.isMobilePharmacy == true) {
                return R.drawable.ic_mobile_pharmacy_status
            }

            // Order matters: a closed pickup at status 4.0 shows the clock icon even if ready;
            // statusDetailed 6.3 truncates to 6 and shows done; 4.0 and 4.5 are matched exactly by
            // isReadyToGet.
            return when {
                !isOpenNow -> R.drawable.ic_time_2
                statusDetailed?.toInt() == 6 -> R.drawable.ic_status_done_with_padding
                statusDetailed?.toInt() == 7 -> R.drawable.ic_status_cancel
                isReadyToGet() -> R.drawable.ic_purchase_done_green
                statusDetailed?.toInt() == 1 || statusDetailed?.toInt() == 0 -> R.drawable.ic_purchase_add
                else -> R.drawable.ic_time_sand
            }
        }

    // The Int fields here are flags stored as numbers, not Booleans.
    @Parcelize
    data class QaData(
        val showButton: Int,
        val askForComment: Int,
        val buttonTitle: String?,
        val askTitle: String?,
        val boughtTitle: String?,
        val askForBought: Int,
    ) : Parcelable
}

/**
 * Non-map keys that have a Map twin map to it, e.g. Cat becomes CatMap. Map keys themselves and
 * keys without a twin, such as RepeatOrder, become UNSPECIFIED.
 */
fun BasketListingKey.mapKey(): BasketListingKey {
    return when (this) {
        BasketListingKey.Cat -> BasketListingKey.CatMap
        BasketListingKey.TN -> BasketListingKey.TNMap
        BasketListingKey.SKU -> BasketListingKey.SKUMap
        BasketListingKey.Store -> BasketListingKey.StoreMap
        BasketListingKey.Multisearch -> BasketListingKey.MultisearchMap
        BasketListingKey.DeepLink -> BasketListingKey.DeepLinkMap
        else -> BasketListingKey.UNSPECIFIED
    }
}
