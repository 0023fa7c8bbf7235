/*
 * Builds map markers from a list of any element type by posting createMarkers to the activity's UI
 * thread. Nothing runs when the fragment has no activity.
 */
package com.evladex.tabletki.where_is_feature.where_is

internal class ShopsRunOnUiHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val screenViewModel = model as List<*>
        fragment.activity?.runOnUiThread {
            fragment.createMarkers(screenViewModel)
        }
    }
}
