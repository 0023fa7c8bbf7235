/*
 * Turns a confirmed order into a basket marked as submitted online, reusing the order's own
 * pharmacy id, opening time and address to build the basket's branch info.
 */
package com.evladex.tabletki.core.domain

/**
 * A null pharmacyId becomes an empty branch id, and the branch coordinates are a default LatLngObj
 * rather than values taken from the order.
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
