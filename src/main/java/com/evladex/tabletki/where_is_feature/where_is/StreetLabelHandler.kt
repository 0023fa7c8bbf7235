/*
 * Passes value unchanged to showPopUp, along with a text built from the select string and
 * stateModel.popUpText, anchored on binding.tvStreet.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.where_is_feature.R

internal class StreetLabelHandler(
    private val fragment: WhereIsFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        with(fragment) {
            fragment.whereIsViewModel.run {
                // After RadiusFilterClickHandler runs, this is the select string, a space, then
                // the delivery pop-up text.
                val text = "${resources.getString(R.string.select)} ${stateModel.popUpText}"
                showPopUp(
                    value,
                    text,
                    binding.tvStreet,
                    resources.getDimensionPixelOffset(2131166142),
                    48,
                    true
                )
            }
        }
    }
}
