/*
 * Mutable state for the contact row: phone numbers, name parts and a phone error text, all
 * nullable and defaulting to null.
 */
package com.evladex.tabletki.basket_feature.delivery.models

data class ContactInformationModel(
    var phone: String? = null,
    var historyPhone1: String? = null,
    var historyPhone2: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var middleName: String? = null,
    var phoneError: String? = null
) {
    companion object
}
