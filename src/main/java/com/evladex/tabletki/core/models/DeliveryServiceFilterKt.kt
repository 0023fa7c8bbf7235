/*
 * Maps a domain DeliveryService to a DeliveryServiceFilter by copying id, name and logo;
 * isSelected defaults to false.
 */
@file:JvmName("DeliveryServiceFilterKt")

package com.evladex.tabletki.core.models

import com.evladex.tabletki.core.domain.DeliveryServicesDomain

fun DeliveryServicesDomain.DeliveryService.toDeliveryServiceFilter(isSelected: Boolean = false) =
    DeliveryServiceFilter(id, name, logo, isSelected)
