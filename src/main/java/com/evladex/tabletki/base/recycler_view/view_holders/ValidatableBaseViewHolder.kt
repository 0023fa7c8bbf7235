/*
 * Base view holder whose subclasses must report their validity through isValid.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import androidx.viewbinding.ViewBinding

abstract class ValidatableBaseViewHolder<T : Any, L>(binding: ViewBinding) :
    BaseViewHolder<T, L>(binding) {

    abstract fun isValid(): Boolean
}
