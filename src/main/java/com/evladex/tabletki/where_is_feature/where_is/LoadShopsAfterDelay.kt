/*
 * Waits out the captcha delay plus 500 ms and counts the request in stateModel. It then runs one
 * shop search and passes its result to the shops collector.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun WhereIsViewModel.loadShopsAfterDelay(
    captchaDelay: Int,
    postFindShopsListDomain: PostFindShopsListDomain,
    branchIds: List<String>
) {
    // Example: a captchaDelay of 1000 waits 1500 ms.
    delay((captchaDelay + 500).toLong())
    stateModel.requestCount++
    postFindShopsFlow(postFindShopsListDomain).collectLatest(
        getShopsCollector(
            branchIds,
            postFindShopsListDomain
        )
    )
}
