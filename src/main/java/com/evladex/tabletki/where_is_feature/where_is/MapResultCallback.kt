/*
 * Reads the "mapResult" string from a fragment result and replays a click on the matching button.
 * The request key is ignored, and a missing or unrecognised value does nothing.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.os.Bundle

class MapResultCallback(private val fragment: WhereIsFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            val result = bundle.getString("mapResult")
            when (result) {
                "SHOW_ALL_MODIFIERS" -> {
                    binding.btnShowAllModifiers.callOnClick()
                }
                "SHOW_SKU_MODIFIERS_DIALOG" -> {
                    binding.btnShowSkuModifiers.callOnClick()
                }
            }
        }
    }
}
