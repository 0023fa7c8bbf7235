/*
 * Checks the rules that BasketDomain derives from its status numbers, delivery flag, branch and
 * lines. These cover readiness, when the barcode shows, completion, the status icon, which changes
 * alert applies, how warnings merge, and the conversion to a confirmation. The companion builders
 * fill every required constructor argument with defaults, so each test passes only what it checks.
 * BranchInfoDomainTest reuses the branch builder.
 */
package com.evladex.tabletki.core.domain

import com.evladex.tabletki.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BasketDomainTest {

    @Test
    fun pickupIsReadyAtFourAndDeliveryAtFourAndAHalf() {
        // statusDetailed 4.0 means ready for pickup but not for delivery. Delivery needs 4.5.
        assertTrue(basket(statusDetailed = 4.0).isReadyToGet())
        assertFalse(basket(statusDetailed = 4.0, withDelivery = true).isReadyToGet())
        assertTrue(basket(statusDetailed = 4.5, withDelivery = true).isReadyToGet())
    }

    @Test
    fun barcodeIsShownOnlyForAReadyPickupOrder() {
        // A pickup order at 4.0 shows the barcode. A delivery order at 4.5 with status 6 does not.
        assertTrue(basket(statusDetailed = 4.0).shouldShowBarcode)
        assertFalse(basket(status = 6.0, statusDetailed = 4.5, withDelivery = true).shouldShowBarcode)
    }

    @Test
    fun completedMeansStatusSixOrSeven() {
        // 6.5 and 7.0 count as completed and 8.0 does not, so the range also has an upper bound.
        assertTrue(basket(status = 6.5).isCompleted)
        assertTrue(basket(status = 7.0).isCompleted)
        assertFalse(basket(status = 8.0).isCompleted)
    }

    @Test
    fun closedBranchShowsTheClockBeforeTheReadyIcon() {
        // A next-opening time in the future makes isOpenNow false, and the clock icon replaces the
        // ready icon. The same status with no branch gives the green done icon.
        val closed = basket(status = 4.0, statusDetailed = 4.0, branch = branch(nextOpen = "2030-01-02T09:00:00"))
        assertFalse(closed.isOpenNow)
        assertEquals(R.drawable.ic_time_2, closed.statusIconId)
        assertEquals(R.drawable.ic_purchase_done_green, basket(status = 4.0, statusDetailed = 4.0).statusIconId)
        // A branch with a mobile pharmacy gets its own icon at statusDetailed 7.0.
        val mobile = basket(branch = branch(mobile = true), statusDetailed = 7.0)
        assertEquals(R.drawable.ic_mobile_pharmacy_status, mobile.statusIconId)
    }

    @Test
    fun changedCountAndPriceChooseTheAlertText() {
        // line() defaults equal its fixed initial values, so nothing changed and the text id is 0.
        // Count 3 against an initial 1 selects the count-only text. Adding a line whose price is
        // 99 against an initial 10 selects the general text.
        assertEquals(0, basket(lines = listOf(line())).alertChangesText)
        assertEquals(R.string.changes_in_order_alert_only_count, basket(lines = listOf(line(count = 3.0))).alertChangesText)
        assertEquals(
            R.string.changes_in_order_alert,
            basket(lines = listOf(line(count = 3.0), line(price = 99.0))).alertChangesText
        )
    }

    @Test
    fun warningsAreMergedByCodeLinesFirst() {
        // Line warnings have codes 1 and 2, and order warnings have codes 2 and 3. The order
        // warning with code 2 is dropped because the line's code 2 comes first, which gives 1
        // line, 2 line, 3 order.
        val basket = basket(
            lines = listOf(line(warnings = listOf(warning(1, "line"), warning(2, "line")))),
            warnings = listOf(warning(2, "order"), warning(3, "order"))
        )
        assertEquals(listOf("1 line", "2 line", "3 order"), basket.getAllWarnings().map { "${it.code} ${it.text}" })
    }

    @Test
    fun confirmationCarriesReceivingPaymentAndAllWarnings() {
        val basket = basket(
            lines = listOf(line(warnings = listOf(warning(1, "line")))),
            warnings = listOf(warning(1, "order"), warning(2, "order")),
            branch = branch(state = "Відчинено до 21:00")
        )
        // The arguments are passed as receiving, payment and receiver, in that order.
        val confirmation = basket.toConfirmationDomain("Нова пошта", "Картою", "Іван")
        assertEquals("Нова пошта", confirmation.receiving)
        assertEquals("Картою", confirmation.payment)
        assertEquals("Іван", confirmation.getReceiver())
        // The basket's withDelivery is false, yet isDelivery is true with these arguments and
        // false when none are passed.
        assertTrue(confirmation.isDelivery)
        // openTime is the branch's currentState.
        assertEquals("Відчинено до 21:00", confirmation.openTime)
        // Order warning 1 yields to line warning 1, and order warning 2 is kept.
        assertEquals(listOf("1 line", "2 order"), confirmation.warnings.map { "${it.code} ${it.text}" })
        assertFalse(basket.toConfirmationDomain().isDelivery)
    }

    companion object {
        /**
         * Only code and text vary, and the other two arguments are fixed.
         */
        fun warning(code: Int, text: String) = WarningDomain(code, 2, text, null)

        /**
         * count and price differ from the fixed initialCount 1.0 and initialPrice 10.0 only when
         * the caller passes other values.
         */
        fun line(count: Double = 1.0, price: Double = 10.0, warnings: List<WarningDomain> = emptyList()) =
            ReserveItemDomain(
                null, null, 1, null, "Товар", null, count, price, null, null, null, null, null, null,
                initialCount = 1.0, initialPrice = 10.0, infoLabels = null, warnings = warnings
            )

        /**
         * nextOpen fills nextOpenDateTime, mobile adds a MobilePharmacyDomain, and state fills
         * currentState. The other fields are fixed.
         */
        fun branch(nextOpen: String? = null, mobile: Boolean = false, state: String? = null) = BranchInfoDomain(
            id = "1", name = "Аптека", currentState = state, stateColor = null, schedule = null,
            averageResponseTime = null, telephone1 = null, telephone2 = null, address = null,
            latLng = LatLngObj(50.45, 30.52), enabled = true, enabledDescription = null, isFavorite = false,
            contractorName = null, edrpou = null, nextOpenDateTime = nextOpen,
            mobilePharmacy = if (mobile) MobilePharmacyDomain(true, null) else null, licenseInfo = null
        )

        /**
         * status and statusDetailed default to 2.0, which the tests above treat as neither ready
         * nor completed.
         */
        fun basket(
            status: Double? = 2.0,
            statusDetailed: Double? = 2.0,
            withDelivery: Boolean = false,
            branch: BranchInfoDomain? = null,
            lines: List<ReserveItemDomain> = emptyList(),
            warnings: List<WarningDomain> = emptyList()
        ) = BasketDomain(
            codeForUser = null, orderCode = 1, orderID = "o1", status = status, statusDetailed = statusDetailed,
            statusTitle = null, statusDescription = null, statusColorIndex = 0, pharmacyId = "p1",
            pharmacySearchId = null, pharmacyName = "Аптека", reserveExpired = null, address = "Київ",
            reserveLines = lines, price = 10.0, priceWithDelivery = 10.0, discount = 0.0,
            expectedProcessingDateTime = null, expectedDeliveryDateTime = null, expectedProcessingDescription = null,
            needOrderDescription = null, statusList = null, dateTime = null, repeatPossible = false,
            repeatDeliveryPossible = false, phoneNumber = null, coordinate = null, qaData = null, branch = branch,
            canShare = 0, showChangesAlert = false, changesApplied = false, cancelPossible = false,
            cancelReason = null, infoLabels = null, withDelivery = withDelivery, deliveryData = null,
            checkoutMessage = null, paymentData = null, phoneNumberRequired = false, expiredDateTime = null,
            barcode = null, warnings = warnings
        )
    }
}
