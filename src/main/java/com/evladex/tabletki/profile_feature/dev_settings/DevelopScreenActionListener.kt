/*
 * Click listener that copies its text to the clipboard through the fragment, whatever type it was
 * given.
 */
package com.evladex.tabletki.profile_feature.dev_settings

import android.view.View

class DevelopScreenActionListener(
    private val text: String?,
    private val fragment: DevelopScreenFragment,
    private val type: Int
) : View.OnClickListener {

    /**
     * Takes the same arguments with the fragment first and only reorders them.
     */
    constructor(fragment: DevelopScreenFragment, text: String?, type: Int) : this(text, fragment, type)

    override fun onClick(view: View) {
        // Types 0 to 2 skip the copy when text is null; every other type asserts non-null with !!
        // and throws if text is null.
        when (type) {
            0 -> text?.let { fragment.copyToClipboard(it) }
            1 -> text?.let { fragment.copyToClipboard(it) }
            2 -> text?.let { fragment.copyToClipboard(it) }
            3 -> fragment.copyToClipboard(text!!)
            4 -> fragment.copyToClipboard(text!!)
            else -> fragment.copyToClipboard(text!!)
        }
    }
}
