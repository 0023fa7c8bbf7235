/*
 * Wraps a plain function as a lifecycle Observer that forwards each value to it.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?)->Unit) : Observer<Any?>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> = function
   /**
    * Equality and hash follow the wrapped function, so two adapters around one function match.
    */
   override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
   override fun hashCode(): Int = function.hashCode()
   override fun onChanged(value: Any?) = function(value)
}
