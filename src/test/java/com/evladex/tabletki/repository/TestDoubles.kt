package com.evladex.tabletki.repository

import android.content.Context
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * A collaborator whose answers the rule under test does not use: every call answers null.
 */
inline fun <reified T : Any> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** A repository whose methods answer from the map by name (suspend ones answer at once). */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val map = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        map[method.name]?.invoke(args ?: emptyArray()) ?: when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as T
}

fun appContext(): Context = RuntimeEnvironment.getApplication()

/**
 * Preferences of the test application, emptied first.
 */
fun emptyPreferences(): SharedPreferencesDataSource =
    SharedPreferencesDataSource(appContext().getSharedPreferences("repository_test", Context.MODE_PRIVATE).apply {
        edit().clear().commit()
    })
