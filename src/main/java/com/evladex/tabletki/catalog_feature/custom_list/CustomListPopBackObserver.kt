package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.base.extensions.popBackStackSafe

internal class CustomListPopBackObserver(
    private val fragment: CustomListFragment
) : Function1<Boolean?, Unit> {
    /**
     * The emitted value is ignored; any emission pops the back stack.
     */
    override fun invoke(value: Boolean?) {
        fragment.popBackStackSafe()
    }
}
