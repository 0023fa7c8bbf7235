package com.evladex.tabletki.core.repositories

interface DialogFragmentListener {
    /**
     * The data parameter defaults to null, so dismissing needs no payload.
     */
    fun dismissDialog(data: Any? = null)
}
