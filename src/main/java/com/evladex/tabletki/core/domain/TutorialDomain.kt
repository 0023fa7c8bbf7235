/*
 * Describes a tutorial by type, its items (empty by default) and button settings.
 */
package com.evladex.tabletki.core.domain

data class TutorialDomain(
    val type: String?,
    val items: List<TutorialItemDomain> = emptyList(),
    val showButtons: ShowButtons
)
