/*
 * Removes the given branch from the compare list through the cards repository.
 */
package com.evladex.tabletki.where_is_feature.where_is

internal suspend fun WhereIsViewModel.removeItemFromCompare(branchId: String) {
    cardsRepository.deletePharmacyFromCompare(branchId)
}
