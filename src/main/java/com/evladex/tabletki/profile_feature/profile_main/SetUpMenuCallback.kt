package com.evladex.tabletki.profile_feature.profile_main

/**
 * Run by the developer password dialog once the password is accepted: the menu is built again, so
 * the developer settings entry appears at its end.
 */
class SetUpMenuCallback(private val fragment: ProfileMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.setUpMenu()
    }
}
