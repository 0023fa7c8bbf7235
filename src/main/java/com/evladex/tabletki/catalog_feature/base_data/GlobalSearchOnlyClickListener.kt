/*
 * Click handler that opens the global search dialog with no bundle, using the fragment's current
 * title as header; it logs no analytics event.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.view.View
import com.evladex.tabletki.base.ActivityJob

internal class GlobalSearchOnlyClickListener(
    private val fragment: BaseDataFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        ActivityJob.launchDialog(
            screenViewType = ActivityJob.DialogScreenViewType.GlobalSearch,
            value = null,
            headerTitle = fragment.viewModel.state.titleObservable.get()
        )
    }

}
