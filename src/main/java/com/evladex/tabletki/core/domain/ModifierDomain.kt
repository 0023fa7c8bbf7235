/*
 * Describes a Parcelable modifier whose items each carry a type, value, stock flag and mutable
 * selected state and key; each item converts itself into a filter item.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModifierDomain(
    val id: String?,
    val name: String?,
    val type: ModifierType?,
    val items: List<ModifierItem>?
) : Parcelable {
    @Parcelize
    data class ModifierItem(
        val id: String?,
        val skuIntCode: String?,
        val type: ModifierType?,
        val value: String?,
        var selected: Boolean,
        val inStock: Boolean,
        var key: String? = null
    ) : Parcelable {
        /**
         * Passes key, id and value as the first three positional arguments, then null, then true;
         * key is null unless set after construction.
         */
        fun toGetFilterItemDomain(): GetFilterItemDomain {
            return GetFilterItemDomain(
                key,
                id,
                value,
                null,
                true
            )
        }
    }

    enum class ModifierType {
        text,
        color,
        image
    }
}
