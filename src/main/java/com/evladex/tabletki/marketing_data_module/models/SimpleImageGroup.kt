/*
 * Wraps an untyped list as a value whose equality and hash are the list's own. Two groups match
 * only when their elements are equal in the same order.
 */
package com.evladex.tabletki.marketing_data_module.models

class SimpleImageGroup(items: List<Any>) {
    val items: List<Any> = items

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleImageGroup) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "SimpleImageGroup(items=$items)"
    }
}
