/*
 * Models synced user data as a list of key/value items, plus a code and description.
 */
package com.evladex.tabletki.core.domain

data class UserSyncDataDomain(

    val items: List<Item>,
    val code: Int?,
    val description: String?

) {

    /**
     * Key and value are both nullable, though the items list is not.
     */
    data class Item(

        val key: Type?,
        val value: String?

    ) {


        enum class Type {

            phoneshistory,
            shoppinglist,
            addresshistory,
            goodsdata

        }
    }

}
