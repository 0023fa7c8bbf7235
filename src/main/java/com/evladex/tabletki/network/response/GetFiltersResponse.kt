/*
 * Gson fills this filter listing with sections of GetFilterItem values, each carrying a key, a
 * name, a priority and flags, plus a results count.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName
import com.evladex.tabletki.network.body.GetFilterItem

class GetFiltersResponse {
    @SerializedName("sections")
    val sections: List<Section> = emptyList()

    /**
     * The private setter keeps callers read-only, yet Gson still writes it by reflection, and it
     * stays 0 when the key is absent.
     */
    @SerializedName("resultsCount")
    var resultsCount: Int = 0
        private set

    class Section {
        @SerializedName("value")
        val value: List<GetFilterItem> = emptyList()

        @SerializedName("key")
        var key: String? = null
            private set

        @SerializedName("sectionName")
        var sectionName: String? = null
            private set

        @SerializedName("priority")
        var priority: Int? = null
            private set

        @SerializedName("isMajor")
        var isMajor: Boolean = false
            private set

        /**
         * Defaults to true when the JSON omits show.
         */
        @SerializedName("show")
        val show: Boolean = true
    }
}
