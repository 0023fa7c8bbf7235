/*
 * Converts each network model to its domain model, in iteration order, into a new ArrayList.
 */
package com.evladex.tabletki.network.exceptions

fun <R : Any> Iterable<DomainMapper<R>>.toDomainModels(): ArrayList<R> {
    val models = ArrayList<R>(if (this is Collection<*>) this.size else 10)
    for (item in this) { models.add(item.toDomainModel()) }
    return models
}
