/*
 * Maps three Lato font variants to their font resource IDs in fontRes.
 */
package com.evladex.tabletki.base.extensions

import com.evladex.tabletki.base.R

enum class FontType(val fontRes: Int) {
    LATO_BOLD(R.font.lato_bold),
    LATO_REGULAR(R.font.lato_regular),
    LATO_MEDIUM(R.font.lato_medium)
}
