/*
 * Holds shop-search criteria as a Parcelable data class: a list of search filters, an optional
 * additional filter, branch and batch strings, and excluded branch ids. clone builds the copy from
 * cloned filter objects.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostFindShopsListDomain(
    val searchFilter: List<FindShopObjDomain>?,
    var additionalFilter: AdditionalFilterDomain?,
    var branchId: String? = "",
    var batchNo: String? = "",
    val excludeBranchIds: List<String>? = listOf(),
    val serialNumbers: List<Int> = listOf()
) : Parcelable, Cloneable {
    /**
     * Each searchFilter element is cloned separately, while excludeBranchIds is passed on as the
     * same list reference.
     */
    public override fun clone(): PostFindShopsListDomain {
        return PostFindShopsListDomain(
            searchFilter?.map { it.clone() as FindShopObjDomain },
            additionalFilter?.clone() as AdditionalFilterDomain,
            branchId.toString(),
            batchNo.toString(),
            excludeBranchIds
        )
    }

}
