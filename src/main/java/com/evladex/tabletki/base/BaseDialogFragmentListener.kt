/*
 * Receives popup requests by id or by title; y defaults to 0.
 */
package com.evladex.tabletki.base

interface BaseDialogFragmentListener {
    fun showPopUpById(id: Int, y: Int = 0)
    fun showPopUp(title: String, y: Int = 0)
}
