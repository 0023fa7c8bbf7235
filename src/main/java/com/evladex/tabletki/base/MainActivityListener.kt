/*
 * Contract the host activity implements so that screens can request navigation, dialogs, pop-ups,
 * loaders, permissions, notifications, analytics and app-level actions such as a restart or a
 * base-URL change. Members with an empty body are optional and do nothing unless overridden; the
 * rest must be implemented. Implementations cannot redeclare default argument values, so callers
 * always get the defaults declared here.
 */
package com.evladex.tabletki.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.core.enums.AdditionalScreenViewType
import com.evladex.tabletki.core.enums.ScreenViewType

interface MainActivityListener {
    fun showConfirmDialog(message: String, positiveCall: () -> Unit, negativeCall: () -> Unit) {}
    fun hideKeyboard() {}
    fun hideLoader() {}
    fun setDrawerLocked(isTrue: Boolean) {}
    fun setProgressVisible(isTrue: Boolean) {}
    fun clearBackStack() {}
    fun restartActivity() {}
    fun closeScreen() {}
    /**
     * Because args has a default but comes before the required route, callers that omit args must
     * pass route by name.
     */
    fun navigateWithArgs(args: Bundle? = null, route: String, value: String? = null)
    /**
     * Only type and screenName are required; every other argument defaults to null or false.
     */
    fun logScreen(
        type: ScreenViewType,
        screenName: String,
        screenCode: String? = null,
        screenCount: Int? = null,
        searchTerm: Any? = null,
        type2: String? = null,
        fromFilter: Boolean = false,
        trendingType: AdditionalScreenViewType? = null
    )

    fun logDialogScreen(type: ActivityJob.DialogScreenViewType, value: Any?, type2: String? = null, value2: Any? = null)
    fun handleInAppAction(action: ActivityJob.InAppAction)
    fun launchDialogView(command: ActivityJob.LaunchDialogViewCommand)
    /**
     * Overloaded by the (Int, Int) showPopUp below; the type of the first argument selects which
     * one is called.
     */
    fun showPopUp(message: String, delay: Int)
    fun openMainScreen() {}
    fun setBottomBarEnabled(isEnabled: Boolean)
    fun openLogin()
    /**
     * Because type2 defaults to null but comes before the required product, product and
     * sectionConst must be passed by name when type2 is left out.
     */
    fun sendEvent(
        type: String,
        type2: Int? = null,
        product: String,
        sectionConst: String,
    )

    fun openSearch()
    fun logAnalyticsEvent(final: AnalyticsDomain) {}
    fun openScreen(name: String, value: String) {}
    fun logScreenView(screenView: ScreenView) {}
    fun showTitledMessage(
        bodyMessage: String,
        titleMessage: String,
        buttonMessage: String,
    ) {
    }

    fun showFragment(
        customLongOperation: Fragment,
        addToBackStack: Boolean,
    ) {
    }

    fun showSuggestions(itListItem: List<*>) {}
    fun openUrl(url: String)
    fun selectTab(bottomTabId: Int, bottomTabSubId: Int) {}
    fun openProductDetails(
        productId: Long,
        source: String,
        priceText: String? = null,
        isFromBudget: Boolean = false
    )

    /**
     * Empty by default, so no reminder is scheduled unless the implementer overrides this.
     */
    fun scheduleReminder(title: String, text: String, date: Long) {}

    // Calls forwarded by ActivityJob
    fun replaceFragment(key: String, bundle: Bundle?, headerTitle: String?)
    fun launchFragment(
        screenViewType: ScreenViewType?,
        value: String?,
        name: String?,
        btnType: Int?,
        position: Int?,
        item: Any?,
        headerTitle: String?,
        isDevMode: Boolean,
    )

    /**
     * Overloaded: this form takes a city and two callbacks, while the form below takes only a
     * visibility flag.
     */
    fun setUpPermissionLayout(city: String, showSetCityDialog: () -> Unit, dismissPopUp: () -> Unit)
    fun setUpPermissionLayout(show: Boolean)
    fun showPermissionLayout(show: Boolean)
    fun setOfflineMode(isOffline: Boolean)
    fun showPopUp(id: Int, positionY: Int)
    fun selectBottomNav(fragment: Fragment, second: Boolean)
    fun launchDialog(
        screenViewType: ActivityJob.DialogScreenViewType?,
        value: Any?,
        headerTitle: String?,
        extraValue: Any?,
    )

    fun dismissAllDialogs()
    fun updateCurrentFragment()
    /**
     * Overloaded to take either a key string or an AnalyticsDomain; the argument type selects the
     * variant.
     */
    fun sendFireBaseAnalytics(key: String)
    fun sendFireBaseAnalytics(analyticsDomain: AnalyticsDomain)
    fun sendFireBaseAnalyticsNetworkExp(key: String, code: Int?, msg: String?, request: String?)
    fun sendFirebaseAnalyticsScreenView(data: ScreenViewDomain)
    fun sendFacebookAnalyticsCategoryView(categories: List<String>)
    fun showAppreciateDialog()
    fun updateUser()
    fun openWebView(url: String, html: String?, responseUrl: String?)
    fun handleUrl(url: String, reference: String?)
    fun goToOfflineScreen(dialog: Boolean)
    fun sendFeedback()
    fun adjustLogEvent(eventToken: String, screenName: String?, price: Double?)
    fun setShelfLifeNotification(timeInMillis: Long, goodsName: String, listId: String, expired: Boolean)
    /**
     * Takes the same time, goods name and list id as setShelfLifeNotification, but without the
     * expired flag.
     */
    fun cancelShelfLiveNotification(timeInMillis: Long, goodsName: String, listId: String)
    fun changeBaseUrl()
    fun restartKoin()
    fun updateUserData()
    fun showServerError(code: Int, message: String?, request: String?)
    fun showCaptcha(captchaStrategy: Int, url: String, data: String)
}
