/*
 * Fetches the cards method rule on the IO dispatcher and overwrites methodRule with it, including
 * when the result is null.
 */
package com.evladex.tabletki.where_is_feature.where_is

import kotlinx.coroutines.coroutineScope

internal suspend fun WhereIsViewModel.refreshMethodRule() {
    val newMethodRule = coroutineScope {
        loadMethodRuleOnIo()
    }

    methodRule = newMethodRule
}
