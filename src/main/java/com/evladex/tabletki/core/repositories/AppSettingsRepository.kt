package com.evladex.tabletki.core.repositories

import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.MethodRuleDomain

/**
 * Repository that handle application settings.
 */
interface AppSettingsRepository {

    /**
     * Current project language
     */
    fun getLanguage(): String

    /**
     * Current project language as ObservableField<String>
     */
    val languageObservable: ObservableField<String>

    /**
     * @param language - to change current language
     *
     */
    fun changeLanguage(language: String)

    /**
     * @return-If true we should show the first open tutorial
     */
    fun shouldShowFirstOpenTutorial(): Boolean

    /**
     * @return-If true we should show the tutorial
     */
    fun shouldShowTutorial(): Boolean

    /**
     * Set Tutorial as showed
     */
    fun setShouldShowTutorial()

    /**
     * @param value?=true
     */
    fun setHowToEconomyShowed(value: Boolean = true)
    /**
     * Reads the flag that setHowToEconomyShowed writes, and calling that setter with no argument
     * passes true.
     */
    fun isHowToEconomyShowed(): Boolean
    fun clearFirstSessionValue()
    fun haveCompletedOrders(): Boolean
    val isDevSettingsEnabled: Boolean
    /**
     * The result is nullable, so callers must handle having no rule for the given method.
     */
    suspend fun getMethodRule(methodEnum: MethodRuleDomain.MethodEnum): MethodRuleDomain?
}
