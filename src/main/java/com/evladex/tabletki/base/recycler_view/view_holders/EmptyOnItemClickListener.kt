/*
 * Listener type that declares no callbacks of its own.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

interface EmptyOnItemClickListener {
}
