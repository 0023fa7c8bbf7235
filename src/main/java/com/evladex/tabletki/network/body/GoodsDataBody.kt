/*
 * Wraps a list of GoodsDataDomain in a single body object.
 */
package com.evladex.tabletki.network.body

import com.evladex.tabletki.core.domain.GoodsDataDomain

data class GoodsDataBody(val items: List<GoodsDataDomain>)
