/*
 * Reads a saved-state value, throwing IllegalStateException when the key is missing or null.
 */
package com.evladex.tabletki.base.extensions

import androidx.lifecycle.SavedStateHandle

fun SavedStateHandle.requireValue(key: String): Any
    = get<Any>(key) ?: throw IllegalStateException("The $key value is required")
