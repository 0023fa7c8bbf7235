/*
 * Receives a FAQ list and opens the AboutProductSection dialog with it, a fixed index of 3, the
 * app title and the view model's current anchor.
 */
package com.evladex.tabletki.main

import androidx.core.os.bundleOf
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.toAnyList

internal class AboutProductObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(faqList: Any?) {
        val faqs = faqList as List<Any>
        ActivityJob.showDialog(
            ActivityJob.DialogScreenViewType.AboutProductSection,
            value = bundleOf(
                "index" to 3,
                "title" to mainActivity.getString(R.string.tabletki_android),
                "list" to faqs.toAnyList(),
                "anchor" to mainActivity.mainViewModel.anchor
            )
        )
        // The anchor is cleared only after it is copied into the bundle, so it reaches one dialog
        // and later dialogs get null.
        mainActivity.mainViewModel.anchor = null
    }
}
