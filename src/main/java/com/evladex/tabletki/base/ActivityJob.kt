/*
 * A process-wide singleton that lets callers without an activity reference ask the hosting
 * activity to navigate, show dialogs and pop-ups, log analytics and schedule notifications. Nearly
 * every method launches a coroutine on the main dispatcher under one shared SupervisorJob. When
 * that coroutine runs, it forwards the arguments to whichever MainActivityListener is registered
 * at that moment. If no listener is set, the coroutine finds null and the call is dropped without
 * error. Several methods are aliases for the same listener call, and cancelAll drops pending
 * forwards without blocking later ones.
 */
package com.evladex.tabletki.base

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Being an object, its listener, job and observable flags are shared by the whole process and live
 * until the process ends.
 */
object ActivityJob {

    /**
     * This is read inside each coroutine, not at call time. A listener set or cleared after a call
     * but before its coroutine runs decides whether that call is handled.
     */
    var listener: MainActivityListener? = null

    /**
     * These are screen keys a caller can name, for example in replaceFragment or sendEvent.
     * KEY_MEDICATION_REMINDERS alone is uppercase, but sendEvent's case-insensitive prefix check
     * still treats it as a screen key.
     */
    const val KEY_AUTHORIZATION = "key_authorization"
    const val KEY_MAIN = "key_main"
    const val KEY_MY_PRODUCTS = "key_my_products"
    const val KEY_PROFILE_RESERVED = "key_profile_reserved"
    const val KEY_BASKET = "key_basket"
    const val KEY_SETTINGS = "key_settings"
    const val KEY_RESERVED = "key_reserved"
    const val KEY_MEDICATION_REMINDERS = "KEY_MEDICATION_REMINDERS"
    const val KEY_SHOPPING_LIST = "key_shopping_list"

    const val KEY_MAIN_PROFILE = "key_main_profile"

    const val KEY_DEVELOPING_SCREEN = "key_developing_screen"

    /**
     * Neither value begins with "key_", so sendEvent would log these as analytics events rather
     * than open a screen.
     */
    const val ABOUT_SHOP_KEY_FROM_CART = "cart"
    const val ABOUT_SHOP_KEY_FROM_RESERVE = "reserve"

    /**
     * This is the parent of every forwarded coroutine. As a SupervisorJob, a child that fails
     * cancels neither this job nor its siblings, so one throwing listener call does not stop later
     * calls from launching.
     */
    private val coroutineJob: CompletableJob = SupervisorJob()

    // Every call is forwarded to the listener on the main thread
    private val mainContext: CoroutineContext = Dispatchers.Main + coroutineJob

    /**
     * This returns at once, and the listener replaces the fragment later on the main thread. That
     * holds even when the caller is already on the main thread, because launch on Dispatchers.Main
     * dispatches instead of running inline.
     */
    fun replaceFragment(
        key: String,
        bundle: Bundle? = null,
        headerTitle: String? = null,
    ) {
        // The per-call scope only wraps mainContext, so each launched coroutine is still a child
        // of coroutineJob and cancelAll reaches it.
        CoroutineScope(mainContext).launch {
            listener?.replaceFragment(key = key, bundle = bundle, headerTitle = headerTitle)
        }
    }

    /**
     * All eight arguments pass through unchanged, so a null screenViewType or value reaches the
     * listener as null.
     */
    fun launchFragment(
        screenViewType: ScreenViewType?,
        value: String?,
        name: String? = null,
        btnType: Int? = null,
        position: Int? = null,
        item: Any? = null,
        headerTitle: String? = null,
        isDevMode: Boolean = false,
    ) {
        CoroutineScope(mainContext).launch {
            listener?.launchFragment(
                screenViewType = screenViewType,
                value = value,
                name = name,
                btnType = btnType,
                position = position,
                item = item,
                headerTitle = headerTitle,
                isDevMode = isDevMode
            )
        }
    }

    /**
     * The two callbacks are passed through uncalled, and when they run is up to the listener. The
     * Boolean overload below carries only a show flag.
     */
    fun setUpPermissionLayout(
        city: String,
        showSetCityDialog: () -> Unit,
        dismissPopUp: () -> Unit,
    ) {
        CoroutineScope(mainContext).launch {
            listener?.setUpPermissionLayout(
                city = city,
                showSetCityDialog = showSetCityDialog,
                dismissPopUp = dismissPopUp
            )
        }
    }

    fun setUpPermissionLayout(show: Boolean) {
        CoroutineScope(mainContext).launch {
            listener?.setUpPermissionLayout(show = show)
        }
    }

    fun showPermissionLayout(show: Boolean) {
        CoroutineScope(mainContext).launch {
            listener?.showPermissionLayout(show = show)
        }
    }

    /**
     * This always forwards true, and this object has no call that forwards false.
     */
    fun setOfflineMode() {
        CoroutineScope(mainContext).launch {
            listener?.setOfflineMode(true)
        }
    }

    fun showPopUp(title: String, positionY: Int) {
        CoroutineScope(mainContext).launch {
            listener?.showPopUp(message = title, delay = positionY)
        }
    }

    /**
     * positionY defaults to 0 when only a resource id is given.
     */
    fun showPopUp(id: Int, positionY: Int = 0) {
        CoroutineScope(mainContext).launch {
            listener?.showPopUp(id = id, positionY = positionY)
        }
    }

    /**
     * The coroutine holds the Fragment reference until it runs on the main thread.
     */
    fun selectBottomNav(fragment: Fragment, second: Boolean = false) {
        CoroutineScope(mainContext).launch {
            listener?.selectBottomNav(fragment = fragment, second = second)
        }
    }

    /**
     * This is the full form of the dialog call. showDialog and its two aliases reach the same
     * listener method with headerTitle and extraValue set to null.
     */
    fun launchDialog(
        screenViewType: DialogScreenViewType?,
        value: Any?,
        headerTitle: String? = null,
        extraValue: Any? = null,
    ) {
        CoroutineScope(mainContext).launch {
            listener?.launchDialog(
                screenViewType = screenViewType,
                value = value,
                headerTitle = headerTitle,
                extraValue = extraValue
            )
        }
    }

    /**
     * Because the command type is sealed, the listener can branch over a closed set of commands.
     */
    fun launchDialogView(command: LaunchDialogViewCommand) {
        CoroutineScope(mainContext).launch {
            listener?.launchDialogView(command = command)
        }
    }

    fun dismissAllDialogs() {
        CoroutineScope(mainContext).launch {
            listener?.dismissAllDialogs()
        }
    }

    fun updateCurrentFragment() {
        CoroutineScope(mainContext).launch {
            listener?.updateCurrentFragment()
        }
    }

    /**
     * Events can be sent by plain key here or as an AnalyticsDomain below. trackEvent and post end
     * at the same listener methods.
     */
    fun sendFireBaseAnalytics(key: String) {
        CoroutineScope(mainContext).launch {
            listener?.sendFireBaseAnalytics(key = key)
        }
    }

    fun sendFireBaseAnalytics(analyticsDomain: AnalyticsDomain) {
        CoroutineScope(mainContext).launch {
            listener?.sendFireBaseAnalytics(analyticsDomain = analyticsDomain)
        }
    }

    /**
     * Only key is required; code, msg and request default to null and pass through unchanged.
     */
    fun sendFireBaseAnalyticsNetworkExp(
        key: String,
        code: Int? = null,
        msg: String? = null,
        request: String? = null,
    ) {
        CoroutineScope(mainContext).launch {
            listener?.sendFireBaseAnalyticsNetworkExp(
                key = key,
                code = code,
                msg = msg,
                request = request
            )
        }
    }

    /**
     * sendScreenView(ScreenViewDomain) is an alias for this. The ScreenView overload at the end
     * goes to logScreenView instead.
     */
    fun sendFirebaseAnalyticsScreenView(data: ScreenViewDomain) {
        CoroutineScope(mainContext).launch {
            listener?.sendFirebaseAnalyticsScreenView(data = data)
        }
    }

    /**
     * The form screens use to report themselves.
     */
    fun sendScreenView(screenView: ScreenViewDomain) = sendFirebaseAnalyticsScreenView(screenView)

    fun sendFacebookAnalyticsCategoryView(categories: List<String>) {
        CoroutineScope(mainContext).launch {
            listener?.sendFacebookAnalyticsCategoryView(categories = categories)
        }
    }

    fun showAppreciateDialog() {
        CoroutineScope(mainContext).launch {
            listener?.showAppreciateDialog()
        }
    }

    fun updateUser() {
        CoroutineScope(mainContext).launch {
            listener?.updateUser()
        }
    }

    /**
     * url is required even when html is given. html and responseUrl default to null.
     */
    fun openWebView(
        url: String,
        html: String? = null,
        responseUrl: String? = null,
    ) {
        CoroutineScope(mainContext).launch {
            listener?.openWebView(
                url = url,
                html = html,
                responseUrl = responseUrl
            )
        }
    }

    fun handleUrl(url: String, reference: String? = null) {
        CoroutineScope(mainContext).launch {
            listener?.handleUrl(
                url = url,
                reference = reference,
            )
        }
    }

    fun goToOfflineScreen(dialog: Boolean = false) {
        CoroutineScope(mainContext).launch {
            listener?.goToOfflineScreen(
                dialog = dialog,
            )
        }
    }

    fun sendFeedback() {
        CoroutineScope(mainContext).launch {
            listener?.sendFeedback()
        }
    }

    /**
     * screenName defaults to an empty string rather than null, while price defaults to null; both
     * are forwarded as given.
     */
    fun adjustLogEvent(
        eventToken: String,
        screenName: String? = "",
        price: Double? = null,
    ) {
        CoroutineScope(mainContext).launch {
            listener?.adjustLogEvent(
                eventToken = eventToken,
                screenName = screenName,
                price = price
            )
        }
    }

    fun setShelfLifeNotification(
        timeInMillis: Long,
        goodsName: String,
        listId: String,
        expired: Boolean,
    ) {
        CoroutineScope(mainContext).launch {
            listener?.setShelfLifeNotification(
                timeInMillis = timeInMillis,
                goodsName = goodsName,
                listId = listId,
                expired = expired,
            )
        }
    }

    /**
     * This takes the same timeInMillis, goodsName and listId as setShelfLifeNotification, but no
     * expired flag.
     */
    fun cancelShelfLiveNotification(timeInMillis: Long, goodsName: String, listId: String) {
        CoroutineScope(mainContext).launch {
            listener?.cancelShelfLiveNotification(
                timeInMillis = timeInMillis,
                goodsName = goodsName,
                listId = listId,
            )
        }
    }

    /**
     * This only forwards the call. The base URL change itself happens in the listener, on the main
     * thread.
     */
    fun changeBaseUrl(){
        CoroutineScope(mainContext).launch {
            listener?.changeBaseUrl()
        }
    }

    /**
     * Like changeBaseUrl, this only schedules the listener call and returns before it runs.
     */
    fun restartKoin(){
        CoroutineScope(mainContext).launch {
            listener?.restartKoin()
        }
    }

    fun updateUserData(){
        CoroutineScope(mainContext).launch {
            listener?.updateUserData()
        }
    }

    /**
     * The value is forwarded under the listener's parameter name action.
     */
    fun handleInAppAction(inAppAction: InAppAction){
        CoroutineScope(mainContext).launch {
            listener?.handleInAppAction(action = inAppAction)
        }
    }

    /**
     * Other names the screens use for showDialog.
     */
    fun showDialogScreenView(screenViewType: DialogScreenViewType, value: Any? = null) = showDialog(screenViewType, value)

    /**
     * This is a second alias with the same defaults. value defaults to null, and screenViewType
     * cannot be null here, unlike in launchDialog.
     */
    fun showDialogScreen(screenViewType: DialogScreenViewType, value: Any? = null) = showDialog(screenViewType, value)

    /**
     * Same as launchDialog without a header title or extra value.
     */
    fun showDialog(screenViewType: DialogScreenViewType, value: Any? = null) {
        CoroutineScope(mainContext).launch {
            listener?.launchDialog(
                screenViewType = screenViewType,
                value = value,
                headerTitle = null,
                extraValue = null
            )
        }
    }

    /**
     * A screen key ("key_basket", "key_reserved", …) opens that screen with the bundle, as
     * replaceFragment does; any other key is reported as a Firebase event.
     */
    fun sendEvent(key: String, bundle: Bundle? = null) {
        CoroutineScope(mainContext).launch {
            // The prefix is the only test. For example, "KEY_MEDICATION_REMINDERS" and
            // "key_basket" go to replaceFragment, as would any unknown "key_x". A key such as
            // "purchase" goes to sendFireBaseAnalytics, and the bundle is ignored.
            if (key.startsWith("key_", ignoreCase = true)) listener?.replaceFragment(key = key, bundle = bundle, headerTitle = null)
            else listener?.sendFireBaseAnalytics(key = key)
        }
    }

    /**
     * This alias launches through sendFireBaseAnalytics, while the overload below launches
     * directly. Both end at the same listener call.
     */
    fun trackEvent(key: String) = sendFireBaseAnalytics(key)

    fun trackEvent(analyticsDomain: AnalyticsDomain) {
        CoroutineScope(mainContext).launch {
            listener?.sendFireBaseAnalytics(analyticsDomain = analyticsDomain)
        }
    }

    /**
     * This makes the same listener call as trackEvent(AnalyticsDomain) and
     * sendFireBaseAnalytics(AnalyticsDomain).
     */
    fun post(analyticsDomain: AnalyticsDomain) {
        CoroutineScope(mainContext).launch {
            listener?.sendFireBaseAnalytics(analyticsDomain = analyticsDomain)
        }
    }

    /**
     * Called once the synced user is stored, so the listener can refresh what it shows of the
     * user.
     */
    fun complete() {
        // This makes the same listener call as updateUserData.
        CoroutineScope(mainContext).launch {
            listener?.updateUserData()
        }
    }

    /**
     * Cancels the forwarded calls that have not run yet. The job itself stays active, so later
     * calls still launch.
     */
    fun cancelAll() {
        // Only the children are cancelled, never coroutineJob itself. Cancelling the job would
        // make every later launch start already cancelled, so no listener call would run again.
        coroutineJob.cancelChildren()
    }

    fun showServerError(code: Int, message: String?, request: String?) {
        CoroutineScope(mainContext).launch {
            listener?.showServerError(code = code, message = message, request = request)
        }
    }

    /**
     * The strategy, url and data pass to the listener unchanged.
     */
    fun showCaptcha(captchaStrategy: Int, url: String, data: String) {
        CoroutineScope(mainContext).launch {
            listener?.showCaptcha(captchaStrategy = captchaStrategy, url = url, data = data)
        }
    }

    /**
     * No method here sets or reads this flag. As an ObservableBoolean, it notifies its
     * data-binding observers whenever another class changes it.
     */
    val shouldShowLoading = ObservableBoolean()

    /**
     * launchDialog hands the listener one of these values or null. showDialog and its aliases
     * always pass a non-null value.
     */
    enum class DialogScreenViewType {
        SearchInPharmacy,
        GlobalSearch,
        Authorization,
        AboutShop,
        Filter,
        SetCity,
        WhereIs,
        WhereIsMap,
        AdvancedSearch,
        AddToCustomList,
        CreateCustomList,
        AboutProductSection,
        CardPreview,
        SetAlarms,
        ReserveChanges,
        CommentDialog,
        MedicationTreatment,
        SetDate,
        EnableGeo,
        Tutorial,
        NotifyWhenAppears,
        OrdersAlert,
        HomeTutorial,
        VideoPlayer,
        HowToEconomy
    }

    /**
     * This has a single value, which handleInAppAction forwards to the listener.
     */
    enum class InAppAction{
        showOrdersModalWindow
    }

    /**
     * Dialogs the listener opens through launchDialogView, each with the arguments its screen
     * needs.
     */
    sealed class LaunchDialogViewCommand {
        /**
         * All five fields are required. As a data class, two commands with equal fields compare
         * equal.
         */
        data class LaunchReservationDetailsOrderCode(
            val statusTitle: String,
            val orderCode: String,
            val iconResId: Int,
            val barcode: String,
            val isOpenNow: Boolean,
        ) : LaunchDialogViewCommand()

        /**
         * This carries only the help key for the listener's help dialog.
         */
        data class LaunchGetHelp(val helpKey: String) : LaunchDialogViewCommand()
    }

    // Forms the view models call

    /**
     * The object itself, as callers reach it through `ActivityJob.job`.
     */
    val job: ActivityJob get() = this

    /**
     * Set while an action that must not run twice (confirming a reserve) waits for its result.
     */
    val repeatedActionLock = ObservableBoolean()

    /**
     * The overload is chosen by argument type. A ScreenView goes to logScreenView, and a
     * ScreenViewDomain goes to sendFirebaseAnalyticsScreenView.
     */
    fun sendScreenView(screenView: ScreenView) {
        CoroutineScope(mainContext).launch {
            listener?.logScreenView(screenView = screenView)
        }
    }
}
