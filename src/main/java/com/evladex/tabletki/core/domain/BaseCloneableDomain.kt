package com.evladex.tabletki.core.domain

/**
 * Базовый класс. Поддерживает shallow clone()
 */
abstract class BaseCloneableDomain : Cloneable {
    /**
     * Public, unlike Object.clone. Cloneable avoids CloneNotSupportedException; referenced objects
     * stay shared.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
