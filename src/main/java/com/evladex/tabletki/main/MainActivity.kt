/*
 * Hosts the app's navigation and acts as ActivityJob.listener, so screens' requests arrive here: a
 * screen type, a dialog type, a replace key, pop-ups, analytics, alarms or a Koin restart. Most of
 * them end in open(), which navigates within the merged graph. onCreate builds that graph, wires
 * the bottom bar and pull to refresh to one MainNavigationListener, subscribes observers to the
 * view model's LiveData and observable fields, and starts the first loads. onDestroy disposes
 * those subscriptions, cancels the watchdog timer and drops the network callback. Two sources feed
 * networkConnected: the system's network callback, and the server watchdog's connectionState
 * through setOfflineMode.
 */
package com.evladex.tabletki.main

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.profileinstaller.DeferredAction
import com.evladex.tabletki.MainApp
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.ActivityJob.DialogScreenViewType
import com.evladex.tabletki.base.BaseActivity
import com.evladex.tabletki.base.MainActivityListener
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.base.extensions.isDateExpired
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.navigateSafe
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.shouldShowAppreciateDialog
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.SocialProgramsItem
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.enums.AdditionalScreenViewType
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.databinding.ActivityMainBinding
import com.evladex.tabletki.offline.OfflineFragment
import com.evladex.tabletki.offline.OfflineMainViewModel
import com.evladex.tabletki.provider.AppUpdateManager
import com.evladex.tabletki.provider.LocalPushNotificationReceiver
import com.evladex.tabletki.where_is_feature.ShoppingListSharedViewModel
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import timber.log.Timber
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import java.util.Timer
import kotlin.concurrent.thread

/**
 * The app's shell: the navigation host with the bottom tabs, their badges, pull to refresh, the
 * connection watchdog, the location and city prompt, pop-ups, the progress dialog and the incoming
 * links. Screens reach it through ActivityJob, which forwards to this listener.
 */
class MainActivity : BaseActivity(), MainActivityListener {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    /**
     * Built by the lazy on first access, which happens in onCreate when it first reads
     * mainViewModel.
     */
    val mainViewModel: MainViewModel by lazy { MainActivitySpecialViewModelDefault1(this).invoke() }
    /**
     * On first access, ViewModelLazy asks the second argument for a ViewModelStore and returns the
     * instance kept there. When none is kept, it creates one with the factory and creation extras.
     */
    val baseSharedViewModel: BaseSharedViewModel by ViewModelLazy(
        BaseSharedViewModel::class, MainActivityViewModelStore2(this),
        MainActivityViewModelsFactory1(this), MainActivityCreationExtras3(this)
    )
    val shoppingListSharedViewModel: ShoppingListSharedViewModel by ViewModelLazy(
        ShoppingListSharedViewModel::class, MainActivityViewModelStore5(this),
        MainActivityViewModelsFactory4(this), MainActivityCreationExtras6(this)
    )
    val progressDialog by lazy(MainActivityProgressDialogFactory)
    /**
     * Points to this activity from onCreate until onDestroy and is null outside that span.
     */
    var instance: FragmentActivity? = null
    /**
     * This holds the Lazy itself rather than a delegate: callers read .value, and only then are
     * the window and its inflated layout built. The content view's click listener receives the
     * window.
     */
    val popUpNotificationWindow = lazy {
        PopupWindow(
            layoutInflater.inflate(R.layout.pop_up_notification, null),
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { contentView.setOnClickListener(PopupDismissListener(this)) }
    }
    /**
     * Set in onNewIntent when the new intent carries a url extra or a data address.
     */
    var pendingDeepLink = false
    var locationPermissionShown = false
    /**
     * Cleared by selectBottomNav right before it changes the selected tab, with a task posted 500
     * ms later.
     */
    var fragmentSwitchAllowed = true
    /**
     * Set by the first back press on the start page, with a task posted 2000 ms later.
     */
    var backPressedOnce = false

    // Network reachability as the system reports it; setOfflineMode also clears it
    val networkConnected = ObservableBoolean(true)
    /**
     * Registered only on API 24 and up. Below that, networkConnected changes only through the
     * value set in onCreate and through setOfflineMode.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = networkConnected.set(true)
        override fun onLost(network: Network) = networkConnected.set(false)
    }
    /**
     * startConnectionTimer cancels any pending timer before scheduling, so at most one watchdog
     * waits at a time.
     */
    private var connectionTimer: Timer? = null
    // The watchdog's checks sent when the offline screen's check last succeeded
    private var checksSentWhenOnline = -1
    /**
     * Holds the property-change subscriptions made in onCreate, and is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // With a lifecycle owner set, LiveData used in the layout's expressions is observed and
        // updates the views.
        binding.lifecycleOwner = this
        instance = this
        // From here on, every ActivityJob call reaches this activity. onDestroy clears the
        // listener only while it still points here.
        ActivityJob.listener = this
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The main graph holds, as its own, the screens of the nested graphs that open() and navigateToDestination
        // reach by id from anywhere: a recreated activity restores its back stack from this graph, and finds them
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_home).apply {
            // Each nested graph is inflated and its destinations are added to the main graph, so
            // their ids are found whatever screen is on top.
            listOf(R.navigation.catalog_graph, R.navigation.where_is_navigation, R.navigation.reservation_details_order_code_nav_graph)
                .forEach { addAll(navController.navInflater.inflate(it)) }
        }
        // One listener serves tab selection, tab reselection and the swipe-to-refresh gesture.
        MainNavigationListener(this).let {
            binding.bottomNavigation.setOnNavigationItemSelectedListener(it)
            binding.bottomNavigation.setOnNavigationItemReselectedListener(it)
            binding.swipeRefresh.setOnRefreshListener(it)
        }
        binding.setPrimaryFlag(baseSharedViewModel.isLoading)
        binding.setSecondaryFlag(baseSharedViewModel.isEnabled)
        // The update check runs on each creation, including a recreation.
        AppUpdateManager(this, binding).checkForAppUpdates()

        observeLiveData(mainViewModel.urlModelEvent, DeepLinkObserver(this))
        observeLiveData(mainViewModel.invalidUrlEvent, DeepLinkWebViewObserver(this))
        // The watchdog's answer is true when the server answered; the refresh result reads true as an error
        // (a late answer the observer below ignores shows no "Спробуйте пізніше" either)
        observeLiveData(mainViewModel.connectionState.map { !it }) { failed ->
            if (failed && mainViewModel.checksSent == checksSentWhenOnline) return@observeLiveData
            // A failed refresh arrives as false, is mapped to true and is passed on as failed; a
            // successful one passes false. A false that arrives while checksSent still equals the
            // count saved by updateCurrentFragment is dropped instead.
            RefreshResultObserver(this)(failed)
        }
        // An unreachable server switches to offline mode and its tabbed screen, unless that is already open
        observeLiveData(mainViewModel.connectionState) { reachable ->
            // a watchdog check sent before the offline screen's successful check answers too late: ignored
            if (!reachable && mainViewModel.checksSent == checksSentWhenOnline) return@observeLiveData
            // setOfflineMode sets networkConnected to the opposite value, so the connection
            // observers subscribed below see the change too.
            setOfflineMode(!reachable)
            // getBackStackEntry throws when the destination is not on the back stack. runCatching
            // turns that into a failure, and only then is the offline screen opened, as a preview.
            if (!reachable && runCatching { navController.getBackStackEntry(R.id.offlineMainFragment) }.isFailure) {
                navController.navigate(R.id.offlineMainFragment, bundleOf("isPreview" to true))
            }
        }
        observeLiveData(mainViewModel.faqListEvent, AboutProductObserver(this))
        observeLiveData(mainViewModel.showStartTutorialEvent, TutorialObserver(this))
        // Fetched from Koin once and used for both the compare count here and the basket count
        // below.
        val cardsRepository = get<CardsRepository>()
        observeLiveData(cardsRepository.comparePharmaciesSizeLiveData(), MainActivityCountObserver(this))
        // Inside this with block, isAuthorized, reservesInfo and notificationToken are the
        // preferences' fields.
        with(mainViewModel.preferences) {
            // Each addOnPropertyChanged result is added here, so onDestroy's dispose ends every
            // subscription at once. For the basket count, also runs the observer once on the
            // current value before subscribing.
            disposables.addAll(
                networkConnected.addOnPropertyChanged(ConnectionStateUiObserver(this@MainActivity)),
                networkConnected.addOnPropertyChanged(ConnectionStateObserver(this@MainActivity)),
                mainViewModel.user.addOnPropertyChanged(UserDomainObserver(this@MainActivity)),
                isAuthorized.addOnPropertyChanged(MainActivityUserObserver(this@MainActivity)),
                mainViewModel.city.addOnPropertyChanged(LocationObserver(this@MainActivity)),
                reservesInfo.addOnPropertyChanged(BadgeObserver(this@MainActivity)),
                notificationToken.addOnPropertyChanged(MainActivityNotificationTokenObserver(this@MainActivity)),
                ActivityJob.shouldShowLoading.addOnPropertyChanged(MainActivityProgressObserver(this@MainActivity)),
                cardsRepository.getCountInBasketObservable().also(MainActivityBadgeObserver(this@MainActivity))
                    .addOnPropertyChanged(MainActivityBadgeObserver(this@MainActivity)),
            )
            // Runs the badge observer once with the current reserves, just as the basket count's
            // observer is run above.
            BadgeObserver(this@MainActivity)(reservesInfo)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // registerDefaultNetworkCallback exists only from API 24, hence the check. onDestroy
            // unregisters under the same check.
            getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(networkCallback)
        }
        // Seeds the flag with the current state after the callback has been registered.
        networkConnected.set(mainViewModel.isConnected())

        with(mainViewModel) {
            sync()
            getUser()
            updateMessageServiceToken(this@MainActivity)
            // With location permission, the last known location is used; otherwise the city is
            // looked up by IP.
            if (hasLocationPermission(this@MainActivity)) getLastLocation() else getCityByIp()
            getOrders()
            // The flag defaults to true, so on a first launch the tutorial data is requested.
            if (preferences.prefs.getBoolean("TAG_SHARED_PREFERENCES_SHOULD_SHOW_START_TUTORIAL_DIALOG", true)) {
                getStartTutorialDataIfNeeded()
            }
        }
        // Both calls run one after the other on a new background thread, so neither holds up
        // onCreate.
        thread {
            loadAdvertisingId()
            sendWatchAnalytics()
        }
        // A recreated activity has already restored its back stack, so the screen its launching
        // intent named is not opened a second time.
        if (savedInstanceState == null) handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is set before the intent is handled, and only for a link; a screen type alone
        // does not set it.
        if ((intent.getStringExtra("url") ?: intent.dataString) != null) pendingDeepLink = true
        handleIntent(intent)
    }

    /**
     * A link (the "url" extra of a push, or the opened address) is parsed by the server; a screen
     * type with its value (pushes, reminders, the watch, a restart) opens that screen.
     */
    private fun handleIntent(intent: Intent) {
        // The "url" extra wins over the intent's data. With neither present, the screenViewType
        // extra is looked up instead.
        val url = intent.getStringExtra("url") ?: intent.dataString
        val screenViewType = intent.getStringExtra("screenViewType")
        if (url != null) {
            mainViewModel.getModelFromUrl(url)
        } else if (screenViewType != null) {
            // Opened once the start page has entered: in the start's own batch the page's view was covered
            // before its enter gave back the alpha fragment 1.3.6 sets to 0, and its kept view stayed unseen
            binding.root.post {
                // An unknown name gives null, and launchFragment then returns without navigating.
                // value and isDevMode come from the same intent's extras.
                launchFragment(
                    ScreenViewType.values().firstOrNull { it.name == screenViewType }, intent.getStringExtra("value"),
                    null, null, null, null, null, intent.getBooleanExtra("isDevMode", false)
                )
            }
        }
    }

    override fun onDestroy() {
        // Teardown mirrors onCreate: subscriptions, timer and network callback are released before
        // the listener and instance are cleared.
        disposables.dispose()
        cancelConnectionTimer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
        }
        // The check leaves a newer activity's registration in place.
        if (ActivityJob.listener == this) ActivityJob.listener = null
        instance = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back on the start page leaves the app only when pressed twice within two seconds.
        if (navController.previousBackStackEntry != null || backPressedOnce) return super.onBackPressed()
        backPressedOnce = true
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show()
        binding.root.postDelayed(MainActivityTask(this, 3), 2000)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 102 counts, and one granted permission among the results is enough to
        // read the last location.
        if (requestCode == 102 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) mainViewModel.getLastLocation()
    }

    fun startConnectionTimer() {
        cancelConnectionTimer()
        // A cancelled java.util.Timer cannot schedule again, so each start builds a new one. Its
        // task runs once, on the timer's own thread, 10 s later.
        connectionTimer = Timer().apply { schedule(MainActivityStartTimerTask(this@MainActivity), 10_000) }
    }

    fun cancelConnectionTimer() {
        connectionTimer?.cancel()
        connectionTimer = null
    }

    fun navigateToHome() {
        // Pops every entry above the home page and keeps home. If home is not on the back stack,
        // nothing is popped.
        navController.popBackStack(R.id.homeV2Fragment, false)
    }

    /**
     * runOnUiThread lets callers on any thread update the badge; updateBadge below posts the same
     * task.
     */
    fun setTabBadge(menuId: Int, count: Int) = runOnUiThread(BadgeUpdateTask(this, menuId, false, count))

    fun updateBadge(menuId: Int, count: Int) = runOnUiThread(BadgeUpdateTask(this, menuId, false, count))

    /**
     * Tabs open their start screens over the home page. The basket tab returns to the entry saved
     * when it was left.
     */
    fun onBottomNavItemSelected(itemId: Int): Boolean {
        // popUpTo home clears what lies above home before each tab opens, so back from a tab's
        // start screen returns to home. launchSingleTop keeps a tab from stacking a second copy of
        // its top screen.
        val options = navOptions { popUpTo(R.id.homeV2Fragment) {}; launchSingleTop = true }
        when (itemId) {
            R.id.whereIsFragment -> navController.navigate(R.id.where_is_graph, null, options)
            R.id.cart -> mainViewModel.backStackEntry.let {
                // Without a saved entry, the basket opens fresh with no arguments. With one, its
                // destination and arguments are reused.
                navController.navigate(it?.destination?.id ?: R.id.basketFragment, it?.arguments, options)
            }
            R.id.profile_fragment -> navController.navigate(R.id.profileMainFragment, null, options)
            else -> navigateToHome()
        }
        // True accepts the selection, including unknown ids, which are sent home.
        return true
    }

    fun sendWearData(user: UserDomain?) {
        // Tasks.await blocks until the node list arrives and throws on the main thread, hence the
        // separate thread. runCatching drops any failure, such as no wearable connection.
        thread {
            runCatching {
                // A null user is serialised by Gson as the text null.
                val data = Gson().toJson(user).toByteArray()
                Tasks.await(Wearable.getNodeClient(this).connectedNodes).forEach {
                    // Each connected node gets the same bytes on the "/userData" path.
                    Wearable.getMessageClient(this).sendMessage(it.id, "/userData", data)
                }
            }
        }
    }

    fun showTitledMessage(bodyMessage: String) = openWebView(bodyMessage, null, null)

    /**
     * A search request is wrapped in a BaseDataBodyDomain and passed as item, which launchFragment
     * uses as the listing body. Without one, additionalScreenViewType is passed instead, and only
     * the product card reads it.
     */
    fun logScreenWithDefaults(
        analyticsParams: ScreenViewType?,
        value: String? = null,
        search: UrlDomain.SearchRequest? = null,
        source: String? = null,
        additionalScreenViewType: AdditionalScreenViewType? = null,
    ) = launchFragment(
        analyticsParams, value, source, null, null,
        search?.let { BaseDataBodyDomain(null, it.items, it.length, null, it.startPosition, analyticsParams, value) }
            ?: additionalScreenViewType, null, false
    )

    override fun closeScreen() {
        navController.popBackStack()
    }

    /**
     * Explicit args win; otherwise a non-null value is wrapped under "value", and with neither the
     * screen gets null. Unknown routes go home through replaceFragment.
     */
    override fun navigateWithArgs(args: Bundle?, route: String, value: String?) =
        replaceFragment(route, args ?: value?.let { bundleOf("value" to it) }, null)

    /**
     * screenName serves as both name and headerTitle, and screenCode serves as the value.
     */
    override fun logScreen(
        type: ScreenViewType, screenName: String, screenCode: String?, screenCount: Int?, searchTerm: Any?,
        type2: String?, fromFilter: Boolean, trendingType: AdditionalScreenViewType?,
    ) = launchFragment(type, screenCode, screenName, null, screenCount, trendingType, screenName, false)

    override fun logDialogScreen(type: DialogScreenViewType, value: Any?, type2: String?, value2: Any?) =
        launchDialog(type, value, type2, value2)

    /**
     * Every in-app action opens the orders alert dialog with no argument.
     */
    override fun handleInAppAction(action: ActivityJob.InAppAction) =
        launchDialog(DialogScreenViewType.OrdersAlert, null, null, null)

    override fun launchDialogView(command: ActivityJob.LaunchDialogViewCommand) = showLaunchDialog(command, this)

    /**
     * The pop-up work is posted to the UI thread, so showPopUp may be called from any thread.
     */
    override fun showPopUp(message: String, delay: Int) = runOnUiThread(DeferredAction(this, delay, 3, message))

    override fun showPopUp(id: Int, positionY: Int) = showPopUp(getString(id), positionY)

    /**
     * Enabling the bar passes a false flag, so dimBottomBar restores full opacity and enables the
     * items.
     */
    override fun setBottomBarEnabled(isEnabled: Boolean) = dimBottomBar(ObservableBoolean(!isEnabled))

    /** Dims the bottom bar while a menu is visible. */
    fun dimBottomBar(isVisibleMenu: ObservableBoolean) {
        // If child 0 is not a BottomNavigationMenuView, the error is logged and the
        // menu-item updates below still run.
        try {
            // The bottom navigation's first child is its menu view, whose children are the item
            // views.
            val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
            // Starting at 1 leaves the first item enabled and fully opaque. The others dim
            // to 0.3 alpha while the menu is visible.
            for (i in 1 until menuView.childCount) {
                val item = menuView.getChildAt(i)
                item.isEnabled = !isVisibleMenu.get()
                // With the menu visible, items 1 onwards are disabled at 0.3 alpha; with it
                // hidden, all of them are enabled at 1.0.
                item.alpha = if (isVisibleMenu.get()) 0.3f else 1f
            }
        } catch (e: Exception) {
            Timber.tag("error").e(e, "printStackTrace")
        }
        // These three menu items are set whether or not the loop above ran, so their enabled state
        // follows the flag even when the cast failed.
        binding.bottomNavigation.menu.findItem(R.id.profile_fragment).isEnabled = !isVisibleMenu.get()
        binding.bottomNavigation.menu.findItem(R.id.whereIsFragment).isEnabled = !isVisibleMenu.get()
        binding.bottomNavigation.menu.findItem(R.id.cart).isEnabled = !isVisibleMenu.get()
    }

    /**
     * KEY_AUTHORIZATION maps to the profile graph in replaceFragment.
     */
    override fun openLogin() = replaceFragment(ActivityJob.KEY_AUTHORIZATION, null, null)

    override fun sendEvent(type: String, type2: Int?, product: String, sectionConst: String) {
        // Only type and sectionConst are logged.
        logEvent2(type, sectionConst)
    }

    override fun openSearch() = launchDialog(DialogScreenViewType.GlobalSearch, null, null, null)

    // The watch analytics pass their event names here
    override fun openUrl(url: String) {
        logEvent2(url)
    }

    /**
     * The id is passed as text and read back with toIntOrNull, so an id above Int.MAX_VALUE, such
     * as 3000000000, becomes intCode 0.
     */
    override fun openProductDetails(productId: Long, source: String, priceText: String?, isFromBudget: Boolean) =
        launchFragment(ScreenViewType.PCV, productId.toString(), source, null, null, null, null, false)

    /**
     * Opens the screen a replace key names (ActivityJob.KEY_*); the bundle holds its arguments.
     */
    override fun replaceFragment(key: String, bundle: Bundle?, headerTitle: String?) {
        // An unknown key returns from the method through navigateToHome, so open below runs only
        // for mapped keys.
        val destination = when (key) {
            // the main catalogue: the category tree from its top
            ActivityJob.KEY_MAIN -> R.id.catalog_graph
            ActivityJob.KEY_BASKET -> R.id.basketFragment
            ActivityJob.KEY_RESERVED, ActivityJob.KEY_PROFILE_RESERVED -> R.id.myOrdersFragment
            ActivityJob.KEY_SETTINGS -> R.id.settingsFragment
            ActivityJob.KEY_MY_PRODUCTS -> R.id.myProductsFragment
            ActivityJob.KEY_SHOPPING_LIST -> R.id.shoppingListMainFragment
            ActivityJob.KEY_MEDICATION_REMINDERS -> R.id.medicationRemindersMainFragment
            ActivityJob.KEY_MAIN_PROFILE -> R.id.profileMainFragment
            ActivityJob.KEY_AUTHORIZATION -> R.id.profile_graph
            ActivityJob.KEY_DEVELOPING_SCREEN -> R.id.developScreenFragment
            else -> return navigateToHome()
        }
        // A null bundle becomes an empty one. headerTitle is added only when given, and the
        // default graph applies.
        open(destination, (bundle ?: Bundle()).apply { headerTitle?.let { putString("headerTitle", it) } })
    }

    /**
     * Opens the screen of a screen type (pushes, links, restarts, marketing blocks) with value as
     * its code.
     */
    override fun launchFragment(
        screenViewType: ScreenViewType?, value: String?, name: String?, btnType: Int?, position: Int?,
        item: Any?, headerTitle: String?, isDevMode: Boolean,
    ) {
        // The title falls back from headerTitle to name, then to the app-name string.
        val title = headerTitle ?: name ?: getString(R.string.tabletki_android)
        // A BaseDataBodyDomain passed as item becomes the body. Anything else is replaced by a
        // body built from the type and value.
        val body = item as? BaseDataBodyDomain ?: BaseDataBodyDomain(type = screenViewType, value = value)
        val listing = bundleOf("headerTitle" to title, "baseDataBody" to body, "isDevMode" to isDevMode)
        // A null type returns here, after the arguments were built but before any navigation.
        when (screenViewType ?: return) {
            // Value "123" gives intCode 123, while a null or non-numeric value gives 0.
            // openWhereIs is added only when btnType is set.
            ScreenViewType.PCV, ScreenViewType.TNPCV -> open(
                R.id.cardProductFragment, bundleOf(
                    "headerTitle" to title, "tradeName" to (name ?: ""), "intCode" to (value?.toIntOrNull() ?: 0),
                    "isDevMode" to isDevMode,
                    "additionalScreenViewType" to (item as? AdditionalScreenViewType ?: AdditionalScreenViewType.UNSPECIFIED),
                    "socialProgramItem" to (item as? SocialProgramsItem)
                ).apply { btnType?.let { putInt("openWhereIs", it) } }
            )
            ScreenViewType.CATHL, ScreenViewType.CATLL, ScreenViewType.TNCATV, ScreenViewType.MNN, ScreenViewType.SUBST,
            ScreenViewType.PRV, ScreenViewType.ATC, ScreenViewType.PGV, ScreenViewType.ACV, ScreenViewType.SIMG,
            ScreenViewType.DEFAULT -> open(R.id.baseDataFragment, listing)
            ScreenViewType.QCV, ScreenViewType.ALLRESULTS, ScreenViewType.SEARCHRESULTS -> open(R.id.searchResultFragment, listing)
            // content blocks are the catalogue's Base/Blocks pages, not marketing data
            ScreenViewType.contentblocks ->
                open(R.id.baseBlockFragment, listing.apply { putBoolean("isMarketingData", false) }, R.navigation.catalog_graph)
            ScreenViewType.ACVBLOCKS, ScreenViewType.CATHLMARKETING,
            ScreenViewType.CATLLMARKETING, ScreenViewType.TNCATVMARKETING ->
                open(R.id.baseBlockFragment, listing.apply { putBoolean("isMarketingData", true) }, R.navigation.catalog_graph)
            // popUpTo home inclusive removes the existing home page, so a fresh one opens with the
            // isDevMode argument.
            ScreenViewType.MAIN_V2, ScreenViewType.mainpagemobile, ScreenViewType.MAINSCREEN ->
                navController.navigate(R.id.homeV2Fragment, bundleOf("isDevMode" to isDevMode), navOptions { popUpTo(R.id.homeV2Fragment) { inclusive = true } })
            ScreenViewType.CUSTOMLIST -> open(R.id.customListFragment, listing, R.navigation.catalog_graph)
            ScreenViewType.CABLISTS -> open(R.id.myProductsFragment, listing)
            // Reissued as CUSTOMLIST with value "VIEWED" and no item.
            ScreenViewType.CABVIEWED -> launchFragment(ScreenViewType.CUSTOMLIST, "VIEWED", name, btnType, position, null, headerTitle, isDevMode)
            // With no code, the promotions list opens; with one, the listing screen opens with
            // that code.
            ScreenViewType.PRMT -> if (value.isNullOrEmpty()) open(R.id.promotionsFragment, null) else open(R.id.baseDataFragment, listing)
            ScreenViewType.RSRV, ScreenViewType.SHAREDRSRV, ScreenViewType.RSRVHIST, ScreenViewType.CABRSRVD,
            ScreenViewType.Reserve -> open(R.id.myOrdersFragment, bundleOf("headerTitle" to headerTitle, "orderCode" to (value ?: "")))
            ScreenViewType.SHOPLIST -> open(R.id.shoppingListMainFragment, null)
            // Only asks the view model for the FAQ; no screen is opened here.
            ScreenViewType.FAQ -> mainViewModel.getFaq()
            ScreenViewType.DFCTV, ScreenViewType.SEARCH_DEFECTIVES -> open(R.id.defectivesFragment, null)
            ScreenViewType.CAB, ScreenViewType.PROFILE -> open(R.id.profileMainFragment, bundleOf("value" to value))
            ScreenViewType.CABSTAT -> open(R.id.statisticsFragment, null)
            ScreenViewType.CABFAVPHARM -> open(R.id.favoriteShopsFragment, bundleOf("headerTitle" to headerTitle))
            // The code is read as an Int and is 0 when absent or non-numeric.
            ScreenViewType.SOCPRG -> open(
                R.id.socialProgramFragment, bundleOf("code" to (value?.toIntOrNull() ?: 0), "headerTitle" to headerTitle),
                R.navigation.catalog_graph
            )
            ScreenViewType.SOCPRG_CTALOG -> open(R.id.socialProgramsCatalogFragment, null, R.navigation.catalog_graph)
            // Both of these open reminders on tab 0, while TREATMENTS below opens tab 1.
            ScreenViewType.CALENDAR, ScreenViewType.REMINDER -> open(R.id.medicationRemindersMainFragment, bundleOf("selectTab" to 0))
            ScreenViewType.TREATMENTS -> open(R.id.medicationRemindersMainFragment, bundleOf("selectTab" to 1))
            ScreenViewType.CART -> open(R.id.basketFragment, null)
            ScreenViewType.Settings, ScreenViewType.SETTINGS, ScreenViewType.SettingsFromMain ->
                open(R.id.settingsFragment, bundleOf("headerTitle" to headerTitle))
            ScreenViewType.DELETEACCOUNT -> open(R.id.deleteProfileFragment, null)
            ScreenViewType.CLEARUSERHISTORY -> open(R.id.clearHistoryFragment, null)
        }
    }

    /**
     * Shows the dialog of a dialog type. value is its arguments bundle, or the one argument the type
     * takes.
     */
    override fun launchDialog(screenViewType: DialogScreenViewType?, value: Any?, headerTitle: String?, extraValue: Any?) {
        // A null type returns. Each type maps to its destination and to the one argument key that
        // carries value.
        val (destination, argument) = when (screenViewType ?: return) {
            DialogScreenViewType.SearchInPharmacy -> R.id.searchInPharmacyDialog to "branchId"
            DialogScreenViewType.GlobalSearch -> R.id.globalSearchFragmentDialog to "type"
            DialogScreenViewType.Authorization -> R.id.authorizationDialogFragment to "isRegistration"
            DialogScreenViewType.AboutShop -> R.id.aboutShopDialog to "branchId"
            DialogScreenViewType.Filter -> R.id.filterDialogFragment to "searchDomain"
            DialogScreenViewType.SetCity -> R.id.citiesFragment to "city"
            DialogScreenViewType.WhereIs -> R.id.whereIsDialogFragment to "name"
            DialogScreenViewType.WhereIsMap -> R.id.mapWhereIsDialogFragment to "branchId"
            DialogScreenViewType.AdvancedSearch -> R.id.advancedSearchDialogFragment to "value"
            DialogScreenViewType.AddToCustomList -> R.id.addToCustomListBottomSheetDialog to "intCode"
            DialogScreenViewType.CreateCustomList -> R.id.createNewCustomListBottomSheetDialog to "name"
            DialogScreenViewType.AboutProductSection -> R.id.aboutProductSectionDialogFragment to "list"
            DialogScreenViewType.CardPreview -> R.id.cardPreviewDialog to "intCode"
            DialogScreenViewType.SetAlarms -> R.id.setAlarmDialog to "value"
            DialogScreenViewType.ReserveChanges -> R.id.reserveChangesDialog to "orderCode"
            DialogScreenViewType.CommentDialog -> R.id.commentDialog to "comment"
            DialogScreenViewType.MedicationTreatment -> R.id.medicationTreatmentDialog to "treatmentWithItems"
            DialogScreenViewType.SetDate -> R.id.setDateDialog to "timeInMillis"
            DialogScreenViewType.EnableGeo -> R.id.enableGeoDialog to "value"
            DialogScreenViewType.Tutorial -> R.id.onBoardingFragment to "tutorialType"
            DialogScreenViewType.NotifyWhenAppears -> R.id.notifyWhenAppearsDialog to "skuIntCode"
            DialogScreenViewType.OrdersAlert -> R.id.orderAlertDialog to "value"
            DialogScreenViewType.HomeTutorial -> R.id.homeTutorialDialog to "value"
            DialogScreenViewType.VideoPlayer -> R.id.playerDialogFragment to "url"
            DialogScreenViewType.HowToEconomy -> R.id.howToEconomyDialog to "value"
        }
        // A Bundle value is used as the arguments itself, so headerTitle and barcode are written
        // into the caller's bundle. Any other value, null included, goes under the type's key:
        // SetCity with a city object gives bundleOf("city" to it). A value of a type Bundle cannot
        // hold makes bundleOf throw.
        val args = value as? Bundle ?: bundleOf(argument to value)
        headerTitle?.let { args.putString("headerTitle", it) }
        // The scanned code the home page hands to global search
        if (screenViewType == DialogScreenViewType.GlobalSearch) (extraValue as? String)?.let { args.putString("barcode", it) }
        open(destination, args)
    }

    // Destinations of a nested graph stand in the main graph (onCreate); navigateSafe adds graph only where the destination is missing
    private fun open(destination: Int, args: Bundle?, graph: Int = R.navigation.where_is_navigation) =
        navController.navigateSafe(graph, destination, args)

    /**
     * Shows the prompt with the given city text. Each button hides the layout first, then runs its
     * own callback: dismissPopUp for close, showSetCityDialog for the action.
     */
    override fun setUpPermissionLayout(city: String, showSetCityDialog: () -> Unit, dismissPopUp: () -> Unit) {
        binding.permissionText.text = city
        binding.btnPermissionAction.setText(R.string.permission_change_city)
        binding.btnPermissionClose.setOnClickListener { setVisibleIf(binding.permissionLayout, false); dismissPopUp() }
        binding.btnPermissionAction.setOnClickListener { setVisibleIf(binding.permissionLayout, false); showSetCityDialog() }
        setVisibleIf(binding.permissionLayout, true)
    }

    /**
     * The location prompt, while the permission is missing and the prompt's next date has come.
     */
    override fun setUpPermissionLayout(show: Boolean) {
        // show true, permission missing and the saved date passed give true; any one of them
        // failing hides the prompt.
        val showPrompt = show && !hasLocationPermission(this) && isDateExpired("enable_to_show_permission_layout_time")
        binding.permissionText.setText(R.string.permission_location)
        binding.btnPermissionAction.setText(R.string.permission_allow)
        binding.btnPermissionClose.setOnClickListener(LocationPermissionListener(this, binding, MainActivityOnCreateLifecycleObserver1, 0))
        binding.btnPermissionAction.setOnClickListener(LocationPermissionListener(this, binding, MainActivityOnCreateLifecycleObserver2, 1))
        setVisibleIf(binding.permissionLayout, showPrompt)
        // Task 1 is posted a second after the prompt appears.
        if (showPrompt) binding.root.postDelayed(MainActivityTask(this, 1), 1000)
    }

    /**
     * The city prompt: the current city with a button that opens the city picker.
     */
    override fun showPermissionLayout(show: Boolean) {
        // getMyLocation may return null, which leaves only the choose-city text with an empty
        // name.
        val location = mainViewModel.locationRepository.getMyLocation()
        // The saved language "uk" picks cityNameUk; any other language picks cityNameRu.
        binding.permissionText.text = "${getString(R.string.choose_city)} " +
                if (getSavedLanguage() == "uk") location?.cityNameUk.orEmpty() else location?.cityNameRu.orEmpty()
        binding.btnPermissionAction.setText(R.string.permission_change_city)
        binding.btnPermissionClose.setOnClickListener(PermissionLayoutListener(binding, this))
        binding.btnPermissionAction.setOnClickListener(PermissionLayoutListener(this, binding))
        // Shown only when asked and when the restore-state flag, true by default, has not been
        // turned off.
        setVisibleIf(binding.permissionLayout, show && getRestoreStatePrefs(this).getBoolean("enable_to_show_city_permission", true))
    }

    /**
     * Offline clears networkConnected and online sets it, so its observers from onCreate react
     * either way.
     */
    override fun setOfflineMode(isOffline: Boolean) = networkConnected.set(!isOffline)

    /**
     * Marks the tab of the screen that reports itself as shown, without navigating again.
     */
    override fun selectBottomNav(fragment: Fragment, second: Boolean) {
        // Matched by class simple name, so renaming one of these fragments makes it fall through
        // to the home tab.
        val itemId = when (fragment.javaClass.simpleName) {
            "YourListMainFragment", "AboutProductFragment" -> R.id.whereIsFragment
            "FavoriteShopsFragment", "StatisticsFragment", "AuthorizationMainFragment", "DeleteProfileFragment",
            "MyProductsFragment", "SettingsFragment" -> R.id.profile_fragment
            // a list opened from the profile's "my products"
            "CustomListFragment" -> if (navController.previousBackStackEntry?.destination?.id == R.id.myProductsFragment)
                // A list opened from myProductsFragment marks the profile tab; opened from
                // anywhere else, it marks home.
                R.id.profile_fragment else R.id.homeV2Fragment
            "BasketFragment" -> R.id.cart
            else -> R.id.homeV2Fragment
        }
        // Returning here keeps the selection listener from firing for a tab that is already
        // marked.
        if (binding.bottomNavigation.selectedItemId == itemId) return
        fragmentSwitchAllowed = false
        // Setting selectedItemId fires the selection listener, so fragmentSwitchAllowed is cleared
        // just before.
        binding.bottomNavigation.selectedItemId = itemId
        binding.root.postDelayed(MainActivityTask(this, 2), 500)
    }

    override fun dismissAllDialogs() {
        // Pops while the top is a dialog and a pop succeeds. Two dialogs over a screen take two
        // pops, and then the screen stops the loop.
        while (navController.currentDestination is DialogFragmentNavigator.Destination && navController.popBackStack()) continue
    }

    // An offline screen's successful check: offline mode ends, as on the watchdog's answer, and the
    // screen below reloads in place, from its own graph (a nested graph's screen too)
    override fun updateCurrentFragment() {
        // Offline mode ends before anything else, so the connection observers see the app online.
        setOfflineMode(false)
        // Recorded so that a watchdog failure still counting the same checks is ignored by both
        // connectionState observers.
        checksSentWhenOnline = mainViewModel.checksSent
        // the screen's dismissal (a commit it posted, which a pending frame can hold back) runs first, so
        // the entry navigated to below is the screen under it, not the offline screen again
        val pages = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.apply { executePendingTransactions() }
        // the "Немає з’єднання" page under it does what its own successful check does: it closes, and the screen under it reloads
        (pages.primaryNavigationFragment as? OfflineFragment)?.let {
            // The offline page's view model gets a successful state, and no navigation happens
            // here.
            it.getViewModel<OfflineMainViewModel>().connectionState.setValue(true)
            return
        }
        // With no current entry, nothing is reloaded.
        navController.currentBackStackEntry?.let {
            // Navigating to the current destination while popping it inclusive rebuilds that
            // screen with its own arguments.
            navController.navigate(it.destination.id, it.arguments, navOptions { popUpTo(it.destination.id) { inclusive = true } })
        }
    }

    override fun sendFireBaseAnalytics(key: String) {
        logEvent2(key)
    }

    override fun sendFireBaseAnalytics(analyticsDomain: AnalyticsDomain) = logAnalyticsEvent(this, analyticsDomain)

    override fun sendFireBaseAnalyticsNetworkExp(key: String, code: Int?, msg: String?, request: String?) {
        logEvent2(key, request)
    }

    /**
     * Logged as the standard screen_view event with the domain's bundle.
     */
    override fun sendFirebaseAnalyticsScreenView(data: ScreenViewDomain) =
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", data.toBundle())

    override fun sendFacebookAnalyticsCategoryView(categories: List<String>) {
        // joinToString separates with ", ", so ["A", "B"] is logged as "A, B".
        logEvent2("Category_View", categories.joinToString())
    }

    override fun showAppreciateDialog() = open(R.id.appreciateAppDialog, bundleOf("key" to 0))

    override fun updateUser() = mainViewModel.getUser()

    /**
     * A null html or responseUrl becomes an empty string in the arguments.
     */
    override fun openWebView(url: String, html: String?, responseUrl: String?) =
        open(R.id.browserDialogFragment, bundleOf("url" to url, "html" to html.orEmpty(), "responseUrl" to responseUrl.orEmpty()))

    override fun handleUrl(url: String, reference: String?) = mainViewModel.getModelFromUrl(url)

    /**
     * true opens the dialog form of the offline screen, false the full screen.
     */
    override fun goToOfflineScreen(dialog: Boolean) = open(if (dialog) R.id.offlineDialogFragment else R.id.offlineFragment, null)

    override fun sendFeedback() = try {
        // ACTION_SENDTO with "mailto:" offers only mail apps. With none installed, the exception
        // is logged below.
        startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))
        )
    } catch (e: ActivityNotFoundException) {
        Timber.tag("error").e(e, "printStackTrace")
    }

    override fun adjustLogEvent(eventToken: String, screenName: String?, price: Double?) {
        logEvent2(eventToken, screenName, price)
    }

    /**
     * The expiry reminder of a listed product fires LocalPushNotificationReceiver at the given time.
     */
    override fun setShelfLifeNotification(timeInMillis: Long, goodsName: String, listId: String, expired: Boolean) {
        // RTC_WAKEUP counts timeInMillis as wall-clock time and wakes the device. set may deliver
        // the alarm later than asked on API 19 and up.
        getSystemService(AlarmManager::class.java).set(
            AlarmManager.RTC_WAKEUP, timeInMillis, shelfLifeIntent(timeInMillis, goodsName, listId, expired)
        )
    }

    /**
     * Alarms match by request code and intent without comparing extras, so passing expired false
     * still cancels an alarm set with true.
     */
    override fun cancelShelfLiveNotification(timeInMillis: Long, goodsName: String, listId: String) =
        getSystemService(AlarmManager::class.java).cancel(shelfLifeIntent(timeInMillis, goodsName, listId, false))

    /**
     * The request code is the hash of the time, name and list id joined: 1000, "G" and "L1" give
     * "1000GL1".hashCode(). FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent,
     * and FLAG_IMMUTABLE is required from API 31.
     */
    private fun shelfLifeIntent(timeInMillis: Long, goodsName: String, listId: String, expired: Boolean) =
        PendingIntent.getBroadcast(
            this, "$timeInMillis$goodsName$listId".hashCode(),
            Intent(this, LocalPushNotificationReceiver::class.java).putExtra(
                LocalPushNotificationReceiver.BUNDLE,
                bundleOf("goods_name" to goodsName, "list_id" to listId, LocalPushNotificationReceiver.KEY_EXPIRED to expired)
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    // The network module reads base_url when Koin starts
    override fun changeBaseUrl() = restartKoin()

    override fun restartKoin() {
        // stopKoin runs first so that initKoin starts a fresh Koin context. recreate then rebuilds
        // the activity and its fragments against it.
        stopKoin()
        (application as MainApp).initKoin()
        // The view models hold the old module's repositories: the restarted screens make new ones
        viewModelStore.clear()
        recreate()
    }

    // Reached through ActivityJob.complete() once a sync has stored the user and the server's rate_loyalty
    override fun updateUserData() {
        // The user is reloaded first, and the appreciate check then decides on its own whether the
        // dialog opens.
        mainViewModel.getUser()
        if (shouldShowAppreciateDialog(this)) showAppreciateDialog()
    }

    override fun showServerError(code: Int, message: String?, request: String?) {
        // No answer at all (code 0) while online: the watchdog checks the server (offline, its own
        // failed check does not re-arm it), and the pop-up tells the connection error the failed
        // call answers with, not the exception's message
        if (code == 0 && networkConnected.get()) startConnectionTimer()
        // Code 500 with a null message shows try_later, and code 0 shows the connection error.
        showPopUp(if (code == 0) getString(R.string.app_connection_error) else message ?: getString(R.string.try_later), 0)
    }

    /**
     * The captcha page loads in the browser dialog, with data passed as its html.
     */
    override fun showCaptcha(captchaStrategy: Int, url: String, data: String) = openWebView(url, data, null)
}
