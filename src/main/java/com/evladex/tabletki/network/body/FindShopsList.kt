/*
 * Gson request body combining search and additional filters, branch and batch strings, excluded
 * branch IDs and serial numbers.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class FindShopsList (
    @SerializedName("searchFilter") var searchFilter: MutableList<FindShopsObj>?,
    @SerializedName("additionalFilter") var additionalFilter: AdditionalFilter?,
    @SerializedName("branchId") var branchId: String? = "",
    @SerializedName("batchNo") var batchNo: String? = "",
    @SerializedName("excludeBranchIds") val excludeBranchIds: MutableList<String>?,
    @SerializedName("serialNumbers") val serialNumbers: List<Int> = emptyList()
)
