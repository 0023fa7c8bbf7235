package com.evladex.tabletki.card_product_feature.base

/**
 * Declares no members, so implementing it adds no required methods.
 */
interface CardProductListener
