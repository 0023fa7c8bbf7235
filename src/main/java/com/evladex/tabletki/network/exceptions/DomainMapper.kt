/*
 * Network models implement this to convert themselves into a domain model R.
 */
package com.evladex.tabletki.network.exceptions

interface DomainMapper<R> {
    fun toDomainModel(): R
}
