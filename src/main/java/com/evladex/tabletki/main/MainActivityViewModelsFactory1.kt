/*
 * Maps an activity to a lambda that returns its default view model factory.
 */
package com.evladex.tabletki.main

import androidx.activity.ComponentActivity

internal val MainActivityViewModelsFactory1 = { activity: ComponentActivity ->
    { activity.defaultViewModelProviderFactory }
}
