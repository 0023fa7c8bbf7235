package com.evladex.tabletki.catalog_feature.base_data

import android.view.View
import com.evladex.tabletki.base.ActivityJob

internal class GlobalSearchOnlyClickListener(
    private val fragment: BaseDataFragment
) : (View) -> Unit {

    /**
     * Same as GlobalSearchClickListener, but it logs no event.
     */
    override fun invoke(view: View) {
        ActivityJob.openDialogScreen(
            dialogScreenViewType = ActivityJob.DialogScreenViewType.GlobalSearch,
            data = null,
            toolbarName = fragment.viewModel.state.name.get()
        )
    }

}
