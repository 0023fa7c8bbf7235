/*
 * Bundles nullable catalog data (groups, filters, sorting options, promotion, quick links,
 * categories and analytics values) into one immutable value, with nested types for each kind of
 * entry.
 */
package com.evladex.tabletki.core.domain

/**
 * Every property is nullable, so callers must handle absent lists and values rather than expect
 * empty defaults.
 */
data class BaseDataDomain(
  val catalogGroups: List<CatalogGroup>?,
  val group: List<Group>?,
  val name: String?,
  val sorting: List<Sorting>?,
  val searchButtonVisible: Boolean?,
  val promotion: PromotionDomain?,
  val producerGroup: List<Group>?,
  val substanceGroup: List<Group>?,
  val internationalGroup: List<Group>?,
  val aTXGroup: List<Group>?,
  val categoryData: List<Category>?,
  val quickLink: QuickLink?,
  val analyticsCategories: List<String>?,
  val analyticsUrl: String?
) {
    data class QuickLink(
        val title: String?,
        val blocks: List<FilterDomain>
    )

    data class Category(
        val title: String?,
        val code: String?
    )

    data class CatalogGroup(
        val count: Int?,
        val filter: FilterDomain?,
        val id: Int?,
        val itemSkus: List<ItemSkuDomain>?,
        val name: String?,
        val pageLength: Int?
    )

    data class Sorting(
        val index: Int?,
        val description: String?,
        val descriptionShort: String?
    ) {
        /**
         * Produces the same text the data class would generate by default, listing all three
         * fields.
         */
        override fun toString(): String {
            return "Sorting(index=$index, description=$description, descriptionShort=$descriptionShort)"
        }
    }
}
