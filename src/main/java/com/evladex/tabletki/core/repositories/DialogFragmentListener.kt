package com.evladex.tabletki.core.repositories

interface DialogFragmentListener {
    /**
     * The obj parameter defaults to null, so dismissing needs no payload.
     */
    fun dismissDialog(obj: Any? = null)
}
