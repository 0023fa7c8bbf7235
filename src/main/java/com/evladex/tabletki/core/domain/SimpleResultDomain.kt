/*
 * Result pair of a numeric code and a description, both of which may be null.
 */
package com.evladex.tabletki.core.domain

data class SimpleResultDomain(val code: Int?, val description: String?)
