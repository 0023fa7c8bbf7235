/*
 * Shared Android helpers for the screens: status-bar styling, navigation that adds missing
 * destinations to the current graph before navigating, an in-place activity restart with extras,
 * Firebase analytics logging, keyboard and toast helpers. Several helpers use one private
 * preferences file, "restoreState", which holds the user id, saved language, loyalty points and
 * prompt flags. getUserId creates the id the first time it is read, and both analytics paths go
 * through it, so the first logged event also stores the id. Many helpers catch and log or drop
 * exceptions, so a failure leaves the UI as it was. Extension twins only forward to the top-level
 * functions.
 */
package com.evladex.tabletki.base.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.contains
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.evladex.tabletki.R
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.locale.SettingsHelper
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Styles the dialog's own window: isDefault picks the primary status-bar color, otherwise the
 * accent color. Dark status-bar icons (the light-status-bar bit) are set only for the accent color
 * in day mode and cleared otherwise. If the dialog or its window is null when the coroutine runs,
 * nothing happens.
 */
fun DialogFragment.updateStatusBarColor(isDefault: Boolean) {
    lifecycleScope.launch {
        dialog?.window?.let { window ->
            val colorRes =
                if (isDefault) R.color.uiKitPrimaryStatusBarColor else R.color.colorAccent
            // Kotlin's infix `and` binds tighter than `==`, so this reads (uiMode and mask) ==
            // YES; e.g. uiMode 0x21 masked with 0x30 gives 0x20, which is night mode.
            val isNightMode = resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            // On API 30 and up, setSystemBarsAppearance(value, mask) changes only the bits in
            // mask: value 0 clears the light-status-bar bit, and passing the flag as value sets
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isDefault || isNightMode) {
                    window.insetsController?.setSystemBarsAppearance(
                        0,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    window.insetsController?.setSystemBarsAppearance(
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                // Before API 30 the same bit lives in systemUiVisibility: `and inv()` clears only
                // that flag and `or` sets it, leaving the other flags untouched.
                @Suppress("DEPRECATION")
                if (isDefault || isNightMode) {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            // statusBarColor only takes effect while the window draws system bar backgrounds, so
            // the flag is added before the color is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
        }
    }
}
/**
 * Navigates the fragment's NavController to destinationId, first adding it from navGraphId when
 * the current graph lacks it. Any failure is logged and the navigation does not happen.
 */
fun navigateToDestination(
    fragment: Fragment,
    @NavigationRes navGraphId: Int,
    @IdRes destinationId: Int,
    args: Bundle?
) {
    try {
        val navController = fragment.findNavController()
        // A null result, or an exception (which is logged), marks the destination as missing for
        // the check below.
        var destination = try {
            navController.graph.findNode(destinationId)
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            null
        }
        // If the destination is missing from the current graph (and is no action of the current
        // screen), inflate navGraphId and add just that node when found, or else the whole
        // inflated graph.
        if ((!navController.graph.contains(destinationId) || destination == null) &&
            navController.currentDestination?.getAction(destinationId) == null
        ) {
            // A separate graph instance is inflated only to take nodes from; it is never navigated
            // to itself.
            val tempGraph = navController.navInflater.inflate(navGraphId)
            destination = try {
                tempGraph.findNode(destinationId)
            } catch (e: Exception) {
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                null
            }
            try {
                if (destination == null) {
                    navController.graph.addAll(tempGraph)
                } else {
                    // Removing the node from tempGraph first clears its parent before it joins the
                    // current graph; the addAll branch moves every node of tempGraph in one step.
                    navController.graph.addDestination(destination.also { tempGraph.remove(it) })
                }
            } catch (e: Exception) {
                Timber.tag("error").e(e)
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        }
        // This runs even when adding failed; an id that is still unknown makes navigate throw, and
        // the outer catch logs it.
        navController.navigate(destinationId, args)
    } catch (e: Exception) {
        Timber.tag("error").e(e)
        Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
    }
}
/**
 * Like navigateToDestination but for a NavController already at hand. It has no action check and
 * always merges the whole inflated graph rather than a single node.
 */
fun NavController.navigateSafe(
    @NavigationRes navGraphId: Int,
    @IdRes destinationId: Int,
    args: Bundle?
) {
    try {
        var destination = try {
            this.graph.findNode(destinationId)
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            null
        }
        // An id that is only an action of the current destination is not in the graph, so it also
        // triggers the merge here.
        if (!this.graph.contains(destinationId) || destination == null) {
            val tempGraph = this.navInflater.inflate(navGraphId)
            this.graph.addAll(tempGraph)
        }
        this.navigate(destinationId, args)
    } catch (e: Exception) {
        Timber.tag("error").e(e)
        Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
    }
}
/**
 * Relaunches the activity with its own intent plus extras, with no animation on either side. Empty
 * viewType or value are not put, but isDevMode always is. Extras from the previous launch stay on
 * the intent, so an omitted viewType keeps any earlier screenViewType.
 */
fun restartWithExtras(
    activity: FragmentActivity,
    viewType: String?,
    value: String?,
    isDevMode: Boolean
) {
    // The application's resources, not the closing activity's: Android shares those with every context made
    // for the old language, and the next activity in that language would take them in the new one
    SettingsHelper.createLocalizedContext(activity.applicationContext)
    val lastIntent = activity.intent
    // finish comes before startActivity; each overridePendingTransition(0, 0) drops the exit or
    // enter animation.
    activity.finish()
    activity.overridePendingTransition(0, 0)
    if (!viewType.isNullOrEmpty()) lastIntent.putExtra("screenViewType", viewType)
    if (!value.isNullOrEmpty()) lastIntent.putExtra("value", value)
    lastIntent.putExtra("isDevMode", isDevMode)
    activity.startActivity(lastIntent)
    activity.overridePendingTransition(0, 0)
}
/**
 * Opened from the application context, so any context yields the same file.
 */
fun getRestoreStatePrefs(context: Context): SharedPreferences =
    context.applicationContext.getSharedPreferences("restoreState", Context.MODE_PRIVATE)
/**
 * Stores a random UUID the first time the id is read, so it stays the same across launches until
 * the preferences are cleared. An empty stored value counts as absent and is replaced.
 */
fun getUserId(context: Context): String {
    val prefs = getRestoreStatePrefs(context)
    if (prefs.getString("user_id", "").isNullOrEmpty()) {
        prefs.edit {
            putString("user_id", generateUuid())
        }
    }
    // edit uses apply, which writes to disk later but updates the in-memory preferences at once,
    // so this read already sees the new id.
    return prefs.getString("user_id", "") ?: ""
}
/**
 * Returns the code stored under Lang, or uk when it is absent, null, or the read throws.
 */
fun getSavedLanguage(context: Context): String = try {
    context.applicationContext.getSharedPreferences("restoreState", Context.MODE_PRIVATE)
        .getString("Lang", "uk") ?: "uk"
} catch (e: Exception) {
    Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
    "uk"
}
@JvmName("getSavedLanguageExt")
fun Context.getSavedLanguage(): String = getSavedLanguage(this)
/**
 * Logs a language event (uk gives the _ua event, any other code the _ru one) and sets the JVM
 * default locale, with country UA for uk and RU otherwise; e.g. "RU" gives Locale("ru", "RU") and
 * language_changed_ru.
 */
fun setLanguage(context: Context?, code: String) {
    logEvent(context, if (code == "uk") "language_changed_ua" else "language_changed_ru")
    val locale = Locale(code.lowercase(), if (code == "uk") "UA" else "RU")
    Locale.setDefault(locale)
    Configuration().setLocale(locale)
}
/**
 * Builds the event bundle in this order: user_id (null without a context), screen only when
 * non-empty, UAH currency plus value when value is given, then each eventsMap entry, which can
 * overwrite the earlier keys. Nothing is sent without a context.
 */
fun logEvent(
    context: Context?,
    event: String,
    screenViewType: String? = "",
    value: Double? = null,
    eventsMap: HashMap<String, String> = HashMap()
) {
    val bundle = Bundle().apply {
        putString("user_id", context?.let { getUserId(it) })
        if (!screenViewType.isNullOrEmpty()) putString("screen", screenViewType)
        value?.let {
            putString(FirebaseAnalytics.Param.CURRENCY, "UAH")
            putDouble(FirebaseAnalytics.Param.VALUE, it)
        }
        eventsMap.forEach { (key, value) -> putString(key, value) }
    }
    context?.applicationContext?.let {
        FirebaseAnalytics.getInstance(it).logEvent(event, bundle)
        Timber.d("FirebaseAnalytics logEvent: $event;\n$bundle")
    }
}
/**
 * As an extension, the receiver compiles to the first parameter, which would give it the same JVM
 * signature as the top-level logEvent; that is why it has its own JvmName.
 */
@JvmName("logEventExt")
fun Context?.logEvent(
    event: String,
    screenViewType: String? = "",
    value: Double? = null,
    eventsMap: HashMap<String, String> = HashMap()
) = logEvent(this, event, screenViewType, value, eventsMap)
/**
 * The extension form of logEvent that the screens and repositories call on their context.
 */
@JvmName("logEvent2Ext")
fun Context?.logEvent2(event: String, screenViewType: String? = "", value: Double? = null) =
    logEvent(this, event, screenViewType, value)

/**
 * logEvent2 and firebaseAnalyticsLogEvent only forward to logEvent with an empty eventsMap.
 */
fun logEvent2(context: Context?, event: String, screenViewType: String? = "", value: Double? = null) =
    logEvent(context, event, screenViewType, value)

/**
 * Another name the screens use for logEvent2: the event and, optionally, the screen it came from.
 */
@JvmName("firebaseAnalyticsLogEventExt")
fun Context?.firebaseAnalyticsLogEvent(eventName: String, simpleName: String? = "") =
    logEvent(this, eventName, simpleName)

fun firebaseAnalyticsLogEvent(context: Context?, eventName: String, simpleName: String? = "") =
    logEvent(context, eventName, simpleName)
/**
 * The form most screens call: on their context.
 */
@JvmName("logAnalyticsEventExt")
fun Context?.logAnalyticsEvent(event: AnalyticsDomain) = logAnalyticsEvent(this, event)

/**
 * Unlike logEvent, the bundle comes from AnalyticsDomain.toBundle with the stored user id, and the
 * event name comes from its event's property. Exceptions from building or sending are logged and
 * dropped.
 */
fun logAnalyticsEvent(context: Context?, analyticsDomain: AnalyticsDomain) {
    val event = analyticsDomain.event
    if (context == null) return
    context.applicationContext?.let {
        try {
            val bundle = analyticsDomain.toBundle(getUserId(context))
            FirebaseAnalytics.getInstance(it).logEvent(event.property, bundle)
            Timber.d("FirebaseAnalytics logEvent: ${event.property};\n$bundle")
        } catch (e: Exception) {
            Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
        }
    }
}
fun generateUuid(): String = UUID.randomUUID().toString()
/**
 * True only when a positive rate_loyalty threshold is set, loyalty_points have reached it, the
 * enable flag (default true) is on and isDateExpired returns true for the stored time key. E.g.
 * threshold 5 with 4 points gives false, with 5 points true if the rest hold; threshold 0 always
 * gives false.
 */
fun shouldShowAppreciateDialog(activity: Activity): Boolean {
    val prefs = getRestoreStatePrefs(activity)
    val rateLoyalty = prefs.getInt("rate_loyalty", 0)
    val currentLoyaltyPoints = prefs.getInt("loyalty_points", 0)
    return rateLoyalty > 0 && currentLoyaltyPoints >= rateLoyalty
            && prefs.getBoolean("enable_to_show_appreciate_dialog", true)
            && activity.isDateExpired("enable_to_show_appreciate_dialog_time")
}
/**
 * Read-modify-write on loyalty_points; a null context does nothing and a negative value subtracts.
 * E.g. 3 stored plus 2 stores 5.
 */
fun addLoyaltyPoints(context: Context?, value: Int) {
    context?.let {
        val loyaltyPoints = getRestoreStatePrefs(it).getInt("loyalty_points", 0) + value
        getRestoreStatePrefs(it).edit { putInt("loyalty_points", loyaltyPoints) }
        Timber.tag("data").e("putData to SharedPreferences: loyalty_points " + " + " + value)
    }
}
/**
 * Scales dp by the display density and rounds to the nearest int; e.g. 1.5 dp at density 2.0 gives
 * 3 px.
 */
fun floatDpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).roundToInt()
/**
 * Integer-dp variant; e.g. 16 dp at density 2.625 gives 42 px.
 */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).roundToInt()
/**
 * Same styling as the DialogFragment version, but on the host activity's window. A receiver
 * statically typed as DialogFragment resolves to that version instead, since Kotlin picks the most
 * specific receiver type.
 */
fun Fragment.updateStatusBarColor(isDefault: Boolean) {
    lifecycleScope.launch {
        activity?.window?.let { window ->
            val colorRes =
                if (isDefault) R.color.uiKitPrimaryStatusBarColor else R.color.colorAccent
            val isNightMode = resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isDefault || isNightMode) {
                    window.insetsController?.setSystemBarsAppearance(
                        0,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    window.insetsController?.setSystemBarsAppearance(
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                @Suppress("DEPRECATION")
                if (isDefault || isNightMode) {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
        }
    }
}
/**
 * Any Throwable is ignored, including the IllegalStateException findNavController throws when the
 * fragment has no NavController.
 */
fun popBackStackSafe(fragment: Fragment) {
    try {
        fragment.findNavController().popBackStack()
    } catch (e: Throwable) { }
}

/**
 * The form the screens call on themselves.
 */
@JvmName("popBackStackSafeExt")
fun Fragment.popBackStackSafe() = popBackStackSafe(this)
/**
 * Inflates the custom layout with no parent, fills its text, and pins it across the full width at
 * the top or bottom. Any failure is dropped and no toast appears.
 */
fun showToast(fragment: Fragment, message: String, isTopGravity: Boolean) {
    try {
        val layout = fragment.layoutInflater.inflate(R.layout.toast_layout_custom, null)
        val toast = Toast(fragment.context)
        layout.findViewById<TextView>(R.id.toast_layout_custom_text).text = message
        toast.view = layout
        toast.setGravity(
            (if (isTopGravity) Gravity.TOP else Gravity.BOTTOM) or Gravity.FILL_HORIZONTAL, 0, 0
        )
        toast.show()
    } catch (e: Throwable) { }
}
/**
 * Gets the file through Glide and deletes it; an image that is not cached is downloaded first.
 * Glide's get blocks and throws on the main thread, and that error is dropped like any other.
 */
fun deleteCachedImage(context: Context, imagePath: String) {
    try {
        val file = Glide.with(context).download(imagePath).submit().get()
        file.delete()
    } catch (t: Throwable) { }
}
@JvmName("deleteCachedImageExt")
fun Context.deleteCachedImage(imagePath: String) = deleteCachedImage(this, imagePath)
/**
 * isGooglePlayServicesAvailable returns a ConnectionResult code, and only 0 (SUCCESS) yields true;
 * missing, outdated or disabled services all give false.
 */
fun checkPlayServices(activity: Activity): Boolean =
    (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
        activity,
        GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
    ) == 0).also {
        Timber.tag("test").e("checkPlayServices: $it")
    }
/**
 * Same conversion as dpToPx without TypedValue; e.g. 10 at density 1.5 gives 15.
 */
fun Context.densityScale(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
/**
 * Suspends until the Play Services task succeeds, returning its result, or fails, rethrowing its
 * exception. The listeners also fire for a task that has already completed.
 */
suspend fun <T> Task<T>.asDeferred(): T {
    val deferred = CompletableDeferred<T>()
    addOnSuccessListener { deferred.complete(it) }
    addOnFailureListener { deferred.completeExceptionally(it) }
    return deferred.await()
}
/**
 * whereIsFragment is the where-is screen; its class name is the transaction tag.
 */
fun showWhereIsFragment(
    fragmentManager: FragmentManager,
    whereIsFragment: Fragment
) {
    try {
        val addToBackStack = false
        val previousWhereIsFragment = fragmentManager.findFragmentByTag(
            whereIsFragment.javaClass.name
        )
        // If this same instance is already registered under its class-name tag, it is removed in
        // its own transaction first, so the replace below adds it again instead of leaving it in
        // place.
        if (previousWhereIsFragment == whereIsFragment) {
            fragmentManager.beginTransaction().remove(whereIsFragment).commitAllowingStateLoss()
        }
        // Replaces whatever is in the floating container and tags it by class name so the lookup
        // above finds it next time. commitAllowingStateLoss allows this after the state is saved,
        // but then the change is lost if the activity is restored.
        fragmentManager.beginTransaction().replace(
            R.id.main_floating_fragment_container,
            whereIsFragment,
            whereIsFragment.javaClass.name
        ).also {
            if (addToBackStack) it.addToBackStack(whereIsFragment.javaClass.name)
        }.commitAllowingStateLoss()
    } catch (e: IllegalStateException) {
        Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
    } catch (e: Exception) {
        Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
    }
}
/**
 * Both fine and coarse location must be granted, so a user who granted only approximate location
 * gets false.
 */
fun hasLocationPermission(activity: Activity): Boolean =
    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
fun Context.disableCityPermissionPrompt() {
    getRestoreStatePrefs(this).edit {
        putBoolean("enable_to_show_city_permission", false)
    }
}

/**
 * Hides the soft keyboard of view's window.
 */
fun hideKeyboard(view: View) {
    // Uses the view's window token, so the view must be attached to the window whose keyboard
    // should close.
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The receiver would clash with hideKeyboard(View) on the JVM. The View and Fragment forms can
 * share the name hideKeyboardExt because their parameter types differ.
 */
@JvmName("hideKeyboardExt")
fun View.hideKeyboard() = hideKeyboard(this)

/**
 * Uses the focused view inside the fragment first, so a dialog fragment closes the keyboard of
 * its own window; then its root view, then the activity's focus.
 */
fun hideKeyboard(fragment: Fragment) {
    val view = fragment.view?.findFocus() ?: fragment.view ?: fragment.activity?.currentFocus ?: return
    hideKeyboard(view)
}

@JvmName("hideKeyboardExt")
fun Fragment.hideKeyboard() = hideKeyboard(this)

/**
 * Focuses view and asks for the soft keyboard for it.
 */
fun showKeyboard(context: Context, view: View) {
    // showSoftInput acts only for the view with input focus, hence requestFocus first;
    // SHOW_IMPLICIT lets the system decline when the user did not explicitly ask.
    view.requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardExt")
fun Context.showKeyboard(view: View) = showKeyboard(this, view)
