/*
 * Pairs an operating-system string with a version string; either may be null.
 */
package com.evladex.tabletki.core.domain

data class AppVersionInfo(
    val os: String?,
    val version: String?,
)
