/*
 * Declares a single callback that tells the caller whether loading is in progress.
 */
package com.evladex.tabletki.product_filter_feature.adapter.base

interface AdapterListener {
    fun setLoading(isLoading: Boolean)
}
