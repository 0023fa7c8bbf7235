/*
 * Opens the screen-level filter dialog when the event arrives, passing the search from the
 * navigation arguments under the key_search key and true under key_retry. Nothing opens when the
 * arguments carry no search.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import androidx.core.os.bundleOf
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.where_is_feature.R

class FilterDialogOpener(private val fragment: MapWhereIsDialogFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as SingleEvent<*>)
        fragment.navArgs.searchDomain?.let { search ->
            ActivityJob.showScreenDialog(
                ActivityJob.DialogScreenViewType.Filter,
                bundleOf(
                    fragment.getString(R.string.key_search) to search,
                    fragment.getString(R.string.key_retry) to true
                )
            )
        }

    }

}
