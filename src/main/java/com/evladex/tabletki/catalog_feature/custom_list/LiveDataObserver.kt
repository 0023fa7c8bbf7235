/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * wrappers around one function therefore count as the same observer.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: (Any?) -> Unit) : FunctionAdapter, Observer<Any?> {

    override val functionDelegate: Function<*> = function


    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, not only
        // another LiveDataObserver.
        return (other is Observer<*>) && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

}
