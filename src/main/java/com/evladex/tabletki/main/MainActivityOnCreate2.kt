/*
 * Holds a no-argument lambda whose body is empty and does nothing.
 */
package com.evladex.tabletki.main

internal val MainActivityOnCreateLifecycleObserver2 =
    {}
