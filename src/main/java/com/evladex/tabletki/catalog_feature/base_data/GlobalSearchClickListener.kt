/*
 * Click handler that opens the global search dialog with no bundle and the fragment's current
 * title as header. It then logs a search click named after the binding class.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseDataBinding

internal class GlobalSearchClickListener(
    private val fragment: BaseDataFragment,
    private val binding: FragmentBaseDataBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        ActivityJob.launchDialog(
            screenViewType = ActivityJob.DialogScreenViewType.GlobalSearch,
            value = null,
            headerTitle = fragment.viewModel.state.titleObservable.get()
        )

        // Unlike GlobalSearchOnlyClickListener, this variant also records the analytics event.
        fragment.context.logEvent2(
            "Search_Click",
            binding::class.java.simpleName
        )
    }

}
