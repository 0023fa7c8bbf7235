/*
 * When a non-null term arrives, it navigates from the map dialog to the no-shops screen with that
 * term, and it does this on the UI thread.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import androidx.navigation.fragment.NavHostFragment
import com.evladex.tabletki.base.extensions.ObservableString

class SubscribeUiStringHandler(
    private val fragment: MapWhereIsDialogFragment
) : (ObservableString) -> Unit {
    override fun invoke(terms: ObservableString) {
        // A detached fragment has a null activity, so nothing runs.
        fragment.activity?.runOnUiThread {
            if (terms.get() != null) {
                // Any exception from the binding access or from navigation is caught and ignored,
                // so the dialog stays where it is.
                try {
                    // The map container's elevation is set to zero before navigating away.
                    fragment.binding.mapLayoutContainer.elevation = 0.0f
                    val action =
                        MapWhereIsDialogFragmentDirections.actionMapWhereIsDialogFragmentToNoShops(
                            terms.get()
                        )
                    NavHostFragment.findNavController(fragment).navigate(action)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
