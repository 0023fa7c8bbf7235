package com.evladex.tabletki.base.viewModel

import com.evladex.tabletki.core.domain.CityDomain

// What each BaseSharedViewModel event carries, as its observers read it.

/** Any value: observers only react to its arrival (reload the basket, the user, the screen). */
typealias MessageModel = Any

/** Any value: waiting-list status updates for custom lists. */
typealias StatusModel = Any

/** The value a dialog hands back to the screen below it: a filter, a tag, a search. */
typealias PendingModel = Any

/** The newly chosen city. */
typealias NavigationModel = CityDomain

/** Any value: a click on a shared element. */
typealias ClickModel = Any

/** The search text a dialog returns. */
typealias DialogModel = String

/** Any value: its arrival closes the screen. */
typealias CloseModel = Any
