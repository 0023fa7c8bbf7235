/*
 * Sets the title text from the observed string, posting the work to the UI thread. It does nothing
 * while no activity is attached.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.ObservableString

private class WhereIsFragmentSubscribeUi41(
    private val fragment: WhereIsFragment
) : Function1<ObservableString, Unit> {
    override fun invoke(it: ObservableString) {
        fragment.activity?.runOnUiThread { fragment.binding.titleText.text = it.get() }
    }
}
