package com.evladex.tabletki.core.domain

/**
 * Both ids fall back to pharmacyId, with an empty string for the branch when it is null.
 * Coordinates are a default LatLngObj, and submittedOnline is always true.
 */
fun OrderConfirmationDomain.toBasketDomain() =
    BasketDomain (
        orderCode = orderCode,
        pharmacyId = pharmacyId,
        pharmacyName = pharmacyName,
        address = address,
        reserveLines = reserveLines,
        price = price,
        discount = discount,
        needOrderDescription = needOrderDescription,
        branch = BranchInfoDomain(
            id = pharmacyId ?: "",
            openTime = openTime,
            address = address,
            nextOpenDateTime = nextOpenDateTime,
            coordinates = LatLngObj(),
        ),
        submittedOnline = true
    )

/**
 * The pharmacy arguments default to null. The basket's own pharmacyName goes to
 * reservePharmacyName instead. An empty labels list throws rather than yielding null.
 */
fun BasketDomain.toConfirmationDomain(
    pharmacyId: String? = null,
    pharmacyName: String? = null,
    pharmacyPhone: String? = null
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
    infoLabel = infoLabels?.labels?.first(),
    pharmacyId = pharmacyId,
    pharmacyName = pharmacyName,
    pharmacyPhone = pharmacyPhone,
    webBranchId = branch?.id,
    checkoutMessage = checkoutMessage,
    phoneNumberRequired = phoneNumberRequired,
    reservePharmacyName = this.pharmacyName,
    currentState = branch?.currentState,
    reserveAddress = address,
    reserveLines = reserveLines,
    allWarnings = allWarnings
)
