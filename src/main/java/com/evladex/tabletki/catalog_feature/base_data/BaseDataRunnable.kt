package com.evladex.tabletki.catalog_feature.base_data

import android.view.View

// type 0: reload items when none are present, 1: hide the popup on the UI thread, else: hide the popup
class BaseDataRunnable(val fragment: BaseDataFragment, val type: Int) :
    Runnable {

    override fun run() {
        when(type){
            0 -> {
                // A null item list counts as size 0, so items are reloaded when the list is
                // missing or empty.
                if (fragment.viewModel.state.items.value?.size ?: 0 <= 0) {
                    fragment.viewModel.loadItems(null)
                }
            }
            // If the fragment is detached, activity is null and nothing runs.
            1 -> fragment.activity?.runOnUiThread(BaseDataRunnable(fragment, 2))
            else -> {
                fragment.binding.customListPopup.visibility = View.GONE
            }
        }
    }
}
