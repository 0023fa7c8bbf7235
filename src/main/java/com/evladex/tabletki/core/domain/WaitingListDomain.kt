/*
 * Wraps a list of waiting-list entries so they travel as one value.
 */
package com.evladex.tabletki.core.domain

data class WaitingListDomain(val items: List<WaitingItemDomain>)
