package com.evladex.tabletki.base

/**
 * Nothing here sets handled; whoever consumes content must set it.
 */
open class SingleEvent<out T>(val content: Any?) {

    var handled = false

    /**
     * The content the first time it is asked for; null after that, so an event is acted on once.
     */
    @Suppress("UNCHECKED_CAST")
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true } as T?

}
