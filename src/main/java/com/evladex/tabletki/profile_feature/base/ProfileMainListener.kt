/*
 * Host callbacks to show or dismiss a pop-up and to select a fragment by key.
 */
package com.evladex.tabletki.profile_feature.base

interface ProfileMainListener {
	fun showPopUp(title: String, description: String)
	fun dismissPopUp()
	fun selectFragment(key :String)
}
