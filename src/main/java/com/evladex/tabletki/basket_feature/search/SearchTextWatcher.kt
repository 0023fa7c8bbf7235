package com.evladex.tabletki.basket_feature.search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SearchTextWatcher(
        private val editText: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only pure insertions are handled. The setText below replaces non-empty text (before >
        // 0), so the re-entrant call is ignored.
        if (before == 0 && count > 0) {
            editText.run {
                // Blank input is cleared; a space typed right after another space is cut off
                if (!s.isNullOrBlank()) {
                    // Example: "a " plus a typed " " gives s = "a  ", length 3, count 1. Index 1
                    // and start 2 are spaces, so the text becomes "a ".
                    if (start - 1 >= 0 && s.length > 1 && Character.isSpaceChar(s[start - 1]) && Character.isSpaceChar(s[start])) {
                        setText(StringBuilder(s).delete(start, start + count))
                        // setText moves the cursor, so it is put back where the input was typed.
                        setSelection(start)
                    }
                } else setText("")
            }
        }
    }
}
