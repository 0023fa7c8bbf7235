/*
 * Builds and drives the home screen: a pager of order slides, a catalog list behind a loading
 * skeleton, an optional banner, sign-in prompts and a notification-permission prompt. onCreateView
 * inflates the binding once per fragment instance and wires click handlers and LiveData observers.
 * onViewCreated then asks the view model for user, marketing, order and banner data, and the
 * observers push each result into its view. A Timer refreshes order slides every minute while any
 * order has an expiry time, and is cancelled in onDestroy. Scanner results and catalog item clicks
 * are forwarded to ActivityJob.
 */
package com.evladex.tabletki.home_feature.home

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.loadBingImage
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setHeight
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.scanner.ScannerActivity
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.toAnyList
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.home_feature.home.slide_adapter.HomeSlideAdapter
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * Hosts the home screen and acts as the CatalogAdapter click listener. Most catalog callbacks open
 * a screen or dialog through ActivityJob, and several are left empty.
 */
class HomeV2Fragment : BaseFragment(), CatalogAdapter.OnItemClickListener {

    /**
     * Only isDevMode is read, and it is passed to getMarketingData in onViewCreated.
     */
    private val navArgs: HomeV2FragmentArgs by navArgs()

    private lateinit var binding: FragmentHomeV2Binding
    private val viewModel by viewModel<HomeViewModel>()
    private val sharedViewModel by activityViewModels<BaseSharedViewModel>()

    /**
     * Holds at most one refresh timer, because the orders observer cancels the old one before it
     * creates a new one. It is null until orders with an expiry time arrive.
     */
    private var timer: Timer? = null
    /**
     * Shimmer placeholder shown over the catalog list until the first marketing emission calls
     * hide().
     */
    private lateinit var skeleton: RecyclerViewSkeletonScreen

    /**
     * Registered while the fragment's properties are set up, before it is created, which
     * registerForActivityResult requires. The result code is ignored: on return from system
     * settings the notification state is simply read again.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        updatePermissionsVisibility()
    }

    /**
     * Shows the permission button and its caption only while the app's notifications are off. It
     * reads binding, so it needs onCreateView to have run first. It is called from onViewCreated
     * and again after the settings screen returns.
     */
    private fun updatePermissionsVisibility() {
        activity?.let {
            val isEnabled = NotificationManagerCompat.from(it).areNotificationsEnabled()

            binding.btnGivePermissions.setVisibleIf(!isEnabled)
            binding.tv3.setVisibleIf(!isEnabled)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // The binding is inflated only once per fragment instance. When the view is recreated, the
        // same root with its listeners and observers is returned, so none of them is registered
        // twice.
        if (!::binding.isInitialized) {
            binding = FragmentHomeV2Binding.inflate(inflater, container, false)
            viewModel.homeState.isOffline = sharedViewModel.isLoading

            binding.viewModel = viewModel

            val orders = arrayListOf<BasketDomain>()
            val slideAdapter = HomeSlideAdapter(orders, requireContext())
            binding.viewPager.apply {
                adapter = slideAdapter
                pageMargin = resources.getDimensionPixelOffset(R.dimen.dp_11)
            }

            // Screen metrics are captured now for the adapter's item sizing, and
            // onConfigurationChanged refreshes them later.
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            val catalogAdapter = CatalogAdapter(arrayListOf(), this, displayMetrics = displayMetrics, tnStyle = false)
            val layout = createChipsLayoutManager()

            binding.recyclerView.layoutManager = layout
            // The skeleton shows one placeholder item from item_pcv_skeleton in place of
            // catalogAdapter. hide() puts catalogAdapter back, and the marketing observer relies
            // on that when it casts the adapter.
            skeleton = Skeleton.bind(binding.recyclerView)
                .adapter(catalogAdapter)
                .shimmer(true)
                .angle(0)
                .frozen(false)
                .count(1)
                .duration(1000)
                .color(R.color.white90)
                .load(R.layout.item_pcv_skeleton)
                .show()

            binding.menuItem2.root.setSafeOnClickListener {
                // The binding's class name is passed to the event log as the screen label.
                activity?.logEvent("Main_Catalog_Click", binding::class.java.simpleName)
                ActivityJob.replaceFragment("key_main")
            }

            binding.menuItem3.root.setSafeOnClickListener {
                activity?.logEvent("Main_Reserve_Click", binding::class.java.simpleName)
                ActivityJob.replaceFragment("key_reserved")
            }
            binding.menuItem1.root.setSafeOnClickListener {
                navigateFromCurrentDestination {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_homeV2Fragment_to_ordersContainerFragment)
                    )
                }
            }
            binding.etSearch.setSafeOnClickListener {
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.GlobalSearch,
                    null,
                    resources.getString(R.string.app_name)
                )
                context?.logEvent("Main_Search_Click", binding::class.java.simpleName)
            }
            binding.tvNotification.setSafeOnClickListener {
                ActivityJob.launchDialog(screenViewType = ActivityJob.DialogScreenViewType.Authorization, value = null)
            }
            binding.btnSingIn.setSafeOnClickListener {
                ActivityJob.launchDialog(screenViewType = ActivityJob.DialogScreenViewType.Authorization, value = null)
            }
            binding.btnSingUp.setSafeOnClickListener {
                ActivityJob.launchDialog(
                    screenViewType = ActivityJob.DialogScreenViewType.Authorization,
                    value = true
                )
            }
            binding.ivBarcodeScan.setSafeOnClickListener {
                context?.logEvent("Barcode_Click")
                hideKeyboard()
                // Request code 110 is not checked in onActivityResult, which acts on any result
                // that carries a barcode extra.
                startActivityForResult(Intent(context, ScannerActivity::class.java), 110)
            }

            val authDescription = resources.getString(R.string.home_auth_single_description)
            val spannable: Spannable = SpannableStringBuilder(authDescription)

            // The two phrases are looked up inside authDescription with indexOf, so only their
            // first occurrence is colored. The second phrase is lowercased with the default locale
            // so it matches its lowercase spelling inside the description.
            val toBold = resources.getString(R.string.home_auth_single_description_to_bold)

            val toBoldSecond = resources.getString(R.string.home_auth_single_description_to_bold_2)
                .lowercase(Locale.getDefault())

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase uncolored.
            spannable.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.primaryDeep
                    )
                ),
                spannable.indexOf(toBold), spannable.indexOf(toBold) + toBold.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.primaryDeep
                    )
                ),
                spannable.indexOf(toBoldSecond), spannable.indexOf(toBoldSecond) + toBoldSecond.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvNotification.text = spannable

            binding.btnGivePermissions.setSafeOnClickListener {
                // Opens this app's details page in system settings, built from the activity's
                // package name. Returning from it triggers the settingsLauncher callback.
                activity?.let { context ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${context.packageName}")
                    )
                    settingsLauncher.launch(intent)
                }
            }

            binding.cardHowToEconomy.setSafeOnClickListener {
                navigateFromCurrentDestination {
                    findNavController().navigate(R.id.action_homeV2Fragment_to_howToEconomyFragment)
                }
            }

            binding.cardHowToEconomyImage.setSafeOnClickListener {
                context?.logEvent("VideoOpened")
                // Opens the video player dialog with a fixed stream address instead of navigating
                // to the how-to screen.
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.VideoPlayer,
                    "https://video-stream.example/manifest/video.m3u8"
                )
            }

            // Each FAQ emission opens the product-section dialog, passing the list as a parcelable
            // under "list".
            observeLiveData(viewModel.homeState.faqMutableLiveData) {
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.AboutProductSection,
                    Bundle().apply {
                        putInt("index", 3)
                        putString("title", getString(R.string.app_name))
                        putParcelable("list", it.toAnyList())
                    }
                )
            }

            // The emission is a map: all keys go into "reserves", and "orderCode" is the value for
            // the first key. An empty map opens nothing.
            observeLiveData(viewModel.homeState.reservesChangesMutableLiveData) { changes ->
                if (changes.isNotEmpty()) {
                    context?.logEvent("Reserve_Changed")
                    ActivityJob.launchDialog(
                        ActivityJob.DialogScreenViewType.ReserveChanges,
                        Bundle().apply {
                            putStringArray("reserves", changes.keys.toTypedArray())
                            putString("orderCode", changes[changes.keys.first()])
                        }
                    )
                }
            }

            observeLiveData(viewModel.homeState.ordersMutableLiveData) {
                // While some order has an expiry time, the slides are refreshed every minute
                if (it.isNotEmpty() && it.any { !it.expiredDateTime.isNullOrEmpty() }) {
                    // A cancelled Timer cannot be scheduled again, so a fresh one is created each
                    // time.
                    timer?.cancel()
                    timer = Timer()

                    try {
                        // Timer tasks run on a background thread. lifecycleScope.launch moves the
                        // adapter refresh onto the main thread, and the first run happens 60
                        // seconds after scheduling.
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                lifecycleScope.launch {
                                    (binding.viewPager.adapter as HomeSlideAdapter).notifyDataSetChanged()
                                }
                            }
                        }, 60_000, 60_000)
                    } catch (e: Exception) {
                        // Errors from scheduling, such as an IllegalStateException from a timer
                        // that is already cancelled, are only logged, and the slides then stop
                        // refreshing.
                        Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
                    }

                } else {
                    timer?.cancel()
                }

                // The offscreen limit is set to the order count so every slide stays attached. An
                // empty list hides the pager instead.
                binding.viewPager.offscreenPageLimit = it.size
                binding.viewPager.setVisibleIf(it.isNotEmpty())
                (binding.viewPager.adapter as HomeSlideAdapter).apply {
                    items = it
                    notifyDataSetChanged()
                }
            }

            // The first emission, even an empty one, removes the skeleton. An empty list then
            // hides the list entirely.
            observeLiveData(viewModel.homeState.marketingMutableLiveData) { models ->
                skeleton.hide()
                binding.recyclerView.apply {
                    visibility = if (models.isEmpty()) View.GONE else View.VISIBLE
                    (adapter as? CatalogAdapter)?.replaceItems(items = models)
                }
            }

            observeLiveData(viewModel.homeState.bannerMutableLiveData) { banners ->
                banners.banner?.let { banner ->
                    binding.imageView1.apply {
                        setVisibleIf(true)
                        loadBingImage(
                            url = banner.src,
                            placeholder = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.place_holder_red_multiline,
                                null
                            ),
                            scale = ImageView.ScaleType.FIT_XY,
                            needAnimation = false
                        )
                        resources.displayMetrics?.let { metrics ->
                            val aspectRatio = banner.width.toDouble() / banner.height

                            setHeight(
                                this,
                                ((metrics.widthPixels - resources.getDimensionPixelOffset(
                                    R.dimen.dp_24
                                )) / (if (aspectRatio > 0.0) aspectRatio else 3.0)).roundToInt()
                            )
                        }
                        setSafeOnClickListener {
                            val url = banner.url
                            kotlin.runCatching {
                                val browserIntent =
                                    Intent().setAction(Intent.ACTION_VIEW)
                                        .addCategory(Intent.CATEGORY_BROWSABLE)
                                        .setData(Uri.fromParts("http", "", null))
                                // The browser selector limits resolution to activities that handle
                                // browsable http links, so the banner URL opens in a browser
                                // rather than another app. runCatching swallows failures such as
                                // no matching activity or a null URL.
                                val actionIntent: Intent =
                                    Intent().setAction(Intent.ACTION_VIEW)
                                        .addCategory(Intent.CATEGORY_BROWSABLE)
                                        .setData(Uri.parse(url))
                                actionIntent.selector = browserIntent
                                startActivity(actionIntent)
                            }
                        }
                    }
                }
            }

            // Listens for a "player_started" result on this destination's back-stack entry, using
            // the fragment as lifecycle owner. Any value, true or false, swaps the video card for
            // the how-to card and stores the shown flag in app settings.
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("player_started")?.observe(this) {
                    lifecycleScope.launch {
                        binding.cardHowToEconomyImage.setVisibleIf(false)
                        binding.cardHowToEconomy.setVisibleIf(true)
                    }

                    viewModel.appSettingsRepository.setHowToEconomyShowed()
                }
        }

        // On later calls this is the root inflated the first time.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs again whenever the fragment returns to the foreground, because onStop turned the
        // layout off.
        ActivityJob.setUpPermissionLayout(true)
    }

    override fun onStop() {
        // Paired with setUpPermissionLayout(true) in onViewCreated and onStart, so the permission
        // layout shows only while this view is shown and started.
        ActivityJob.setUpPermissionLayout(false)
        super.onStop()
    }

    override fun onDestroy() {
        // Stops the minute refresh so its task no longer touches the adapter once the fragment is
        // gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityJob.selectBottomNav(this, false)
        ActivityJob.setUpPermissionLayout(true)

        val isDevMode = navArgs.isDevMode
        // These four requests fill the LiveData observed in onCreateView, so they run each time
        // the view is created.
        viewModel.getUser()
        viewModel.getMarketingData(isDevMode)
        viewModel.getOrders()
        viewModel.getBanner()
        updatePermissionsVisibility()

        // The tutorial flag is cleared right after navigating, so a later view recreation does not
        // open the tutorial again.
        if (viewModel.homeState.shouldShowFirstOpenTutorial) {
            navigateToDestination(
                this,
                R.navigation.nav_graph_home,
                R.id.action_homeV2Fragment_to_firstOpenAppTutorialFragment,
                Bundle()
            )
            viewModel.homeState.shouldShowFirstOpenTutorial = false
        }
    }

    /**
     * Reads the metrics again after rotation or resize and rebinds every catalog item with them.
     * It assumes onCreateView has already inflated the binding.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val displayMetrics = DisplayMetrics()
        activity?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        (binding.recyclerView.adapter as? CatalogAdapter)?.run {
            this.displayMetrics = displayMetrics
            notifyDataSetChanged()
        }
    }

    /**
     * Catalog links go to ActivityJob's URL handler, tagged "PCV".
     */
    override fun openLink(url: String) {
        ActivityJob.handleUrl(url, "PCV")
    }
    /**
     * The request and result codes are ignored. Any returned non-empty "barcode" extra opens
     * global search with that code as the query, while empty or missing codes open nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.getStringExtra("barcode")?.let {
            if (it.isNotEmpty())
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.GlobalSearch,
                    null,
                    resources.getString(R.string.app_name),
                    it
                )
        }
    }

    /**
     * These catalog callbacks have empty bodies, so the matching clicks do nothing on this screen.
     */
    override fun onGoToSearch() {}
    override fun onSkuClick(sku: String?, name: String?, position: Int?, utmData: UtmDataDomain?) {}
    override fun onItemClick(model: PaginationModel?) {}
    override fun openScreen(position: Int, type: ScreenViewType?) {}
    /**
     * The position is sent as text, and a null position becomes "null". utmData is not forwarded.
     */
    override fun onSkuPositionClick(sku: String?, position: Int?, utmData: UtmDataDomain?) {
        ActivityJob.launchFragment(
            screenViewType = ScreenViewType.PCV,
            value = position.toString(),
            name = sku,
            headerTitle = resources.getString(R.string.app_name)
        )
    }

    override fun onItemClick(promotionDomain: PromotionDomain) {}
    /**
     * Forwards the catalog's launch request to ActivityJob with the app name as header.
     * checkedPosition and utmData are not passed on.
     */
    override fun launchFragment(
        type: ScreenViewType?,
        value: String?,
        name: String?,
        btnType: Int?,
        checkedPosition: Int?,
        extra: Any?,
        utmData: UtmDataItem?
    ) {
        ActivityJob.launchFragment(
            screenViewType = type,
            value = value,
            name = name,
            btnType = btnType,
            item = extra,
            headerTitle = resources.getString(R.string.app_name)
        )
    }
}
