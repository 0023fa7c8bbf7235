/*
 * Receives a pop-up request by title text or by integer id, plus a vertical position.
 */
package com.evladex.tabletki.core.repositories

interface BaseDialogFragmentListener {
    fun showPopUp(title: String, positionY: Int)
    fun showPopUp(id: Int, positionY: Int)
}
