/*
 * Holds one filter option as Gson fills it from JSON. The setters are private, so other code can
 * only read the fields.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

class GetFilterItem {

    @SerializedName("countSku")
    var countSku: String? = null
        private set

    /**
     * The Boolean fields start as false, so a missing key leaves them false once the no-arg
     * constructor has run.
     */
    @SerializedName("disabled")
    var disabled: Boolean = false
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("key")
    var key: String? = null
        private set

    @SerializedName("modifier")
    var modifier: Boolean = false
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("selected")
    var selected: Boolean = false
        private set

}
