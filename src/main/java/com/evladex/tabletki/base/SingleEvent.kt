package com.evladex.tabletki.base

/**
 * Nothing here sets handled; whoever consumes content must set it.
 */
open class SingleEvent<out T>(val content: Any?) {

    var handled = false

}
