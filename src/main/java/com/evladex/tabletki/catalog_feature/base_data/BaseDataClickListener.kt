/*
 * Click handler that collapses the fragment's view-model expanded flag for type 0 and expands it
 * for any other type, writing only when the flag would actually change.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.view.View

class BaseDataClickListener(val fragment: BaseDataFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                if (fragment.viewModel.state.isExpanded.get())
                    fragment.viewModel.state.isExpanded.set(false)
            }
            else -> {
                if (!fragment.viewModel.state.isExpanded.get())
                    fragment.viewModel.state.isExpanded.set(true)
            }
        }
    }

}
