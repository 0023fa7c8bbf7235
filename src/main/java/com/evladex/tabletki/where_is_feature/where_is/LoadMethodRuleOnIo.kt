/*
 * Runs the cards method-rule lookup on the IO dispatcher and returns its possibly null result to
 * the caller's context.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.MethodRuleDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WhereIsViewModel.loadMethodRuleOnIo(): MethodRuleDomain? =
    withContext(Dispatchers.IO) { loadCardsMethodRule() }
