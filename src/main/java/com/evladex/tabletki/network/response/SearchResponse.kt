/*
 * Search reply populated by Gson via reflection; private setters give other code read-only access,
 * including to the nested sku and analog lists.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName
import com.evladex.tabletki.network.body.FilterObj

class SearchResponse {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("docCount")
    var docCount: Int = 0
        private set

    @SerializedName("filtered")
    var filtered: Filtered? = null
        private set

    @SerializedName("key")
    var key: String? = null
        private set

    @SerializedName("screenViewType")
    var screenViewType: String? = null
        private set

    @SerializedName("tradeName")
    var tradeName: String? = null
        private set

    @SerializedName("tradeNameId")
    var tradeNameId: Int? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    class Filtered {
        @SerializedName("sku")
        val skuList: List<FilterObj>? = listOf()

        /**
         * Initialized from skuList, so both start as the same empty list; Gson then replaces
         * whichever key the JSON contains.
         */
        @SerializedName("analog")
        val analogList: List<FilterObj>? = skuList
    }
}
