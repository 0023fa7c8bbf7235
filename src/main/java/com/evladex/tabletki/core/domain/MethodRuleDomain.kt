/*
 * Pairs an optional method with a count and delay, both defaulting to zero.
 */
package com.evladex.tabletki.core.domain

data class MethodRuleDomain(
    val method: MethodEnum? = null,
    val count: Int = 0,
    val delay: Int = 0
) {
    /**
     * Each constant carries a fixed path-like string in property.
     */
    enum class MethodEnum(val property: String) {
        BaseData("Base/Data"),
        Cart("Cart/cart"),
        Cards("Cards");
    }
}
