package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.MethodRuleDomain

/**
 * Загружает правило метода для карт.
 */
internal suspend fun WhereIsViewModel.loadCardsMethodRule() =
    appSettingsRepository.getMethodRule(MethodRuleDomain.MethodEnum.Cards)
