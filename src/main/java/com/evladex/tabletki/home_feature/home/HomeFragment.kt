/*
 * Builds the home screen: a promotion banner carousel, two peeking carousels for orders and
 * basket, and tiles and buttons that log an analytics event and then open another screen or dialog
 * through ActivityJob or the navigation controller. The binding is inflated only once, and
 * createUI and subscribeUI run only then, so listeners and observers are never registered twice
 * when the view is recreated. onViewCreated asks the view model for data on every view creation,
 * and the observers in subscribeUI push each result into the adapters that createUI installed. The
 * orders and basket pagers share one item decorator and the pageTranslationX field, and
 * onConfigurationChanged recomputes both from the new screen width.
 */
package com.evladex.tabletki.home_feature.home

import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.toAnyList
import com.evladex.tabletki.core.enums.CustomListType
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.FragmentHomeBinding
import com.evladex.tabletki.home_feature.home.slide_adapter.HomeSlideAdapter
import com.evladex.tabletki.home_feature.home.slide_adapter.ViewPagerItemDecorationHorizontal
import com.evladex.tabletki.home_feature.promotions.PromotionSlideAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import kotlin.math.abs

class HomeFragment : BaseFragment() {

    override fun getLayoutResourceId(): Int = R.layout.fragment_home
    /**
     * Kept for the whole fragment lifetime rather than per view, so returning to this screen
     * reuses the same root view and adapters.
     */
    lateinit var binding: FragmentHomeBinding
    private val viewModel: HomeViewModel by viewModel()
    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()

    /**
     * A single decorator instance is added to both the orders and basket pagers, so one setSpace
     * or setInitialSpace call changes the spacing of both.
     */
    private val itemDecorator = ViewPagerItemDecorationHorizontal(0, 0)

    /**
     * Read on every transform frame by the page transformers of both pagers; it is written in
     * setUpBasketViewPager and onConfigurationChanged.
     */
    private var pageTranslationX = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This guard makes createUI and subscribeUI one-time steps; the observers and the
        // decorator would be attached again if it were removed.
        if (!::binding.isInitialized) {
            binding = FragmentHomeBinding.inflate(inflater, container, false)
            // Must come before createUI, because the promotion adapter is built with
            // viewModel.isOffline() there.
            viewModel.setOffline(baseSharedViewModel.isOffline())
            binding.viewModel = viewModel
            createUI()
            subscribeUI()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityJob.selectBottomNav(this)
        ActivityJob.setUpPermissionLayout(true)
        // Runs on every view creation, including back navigation, so the carousels and counts are
        // refreshed each time the screen is shown.
        viewModel.getData()
    }

    private fun createUI() {
        // With no context, the promotion adapter and both carousels are left unset, and the casts
        // to PromotionSlideAdapter and HomeSlideAdapter in subscribeUI depend on these adapters
        // being present.
        context?.let {
            // Starts with an empty image list; the mainAdsLiveData observer fills it later.
            binding.viewPagerPromotion.adapter = PromotionSlideAdapter(
                emptyList(), it, ::onPromotionClicked, viewModel.isOffline()
            )
            binding.viewPagerPromotion.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // Logged on each page change, whether it comes from a user swipe or from code
                // setting the page.
                override fun onPageSelected(position: Int) {
                    lifecycleActivity?.firebaseAnalyticsLogEvent(
                        "Main_Banner_Swipe",
                        this@HomeFragment::class.java.simpleName
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // This is the classic ViewPager, so the gap between banners is a pixel margin rather
            // than an item decoration.
            binding.viewPagerPromotion.pageMargin =
                resources.getDimensionPixelOffset(R.dimen.seventeen)
            // Orders are set up first, then the basket; both calls compute the same padding and
            // translation from the screen width, so the shared decorator and pageTranslationX end
            // up with identical values.
            setUpBasketViewPager(false)
            setUpBasketViewPager(true)
        }

        binding.itemCatalog.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Catalog_Click",
                this::class.java.simpleName
            )
            ActivityJob.replaceFragment("key_main")
        }

        binding.itemShoppingList.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_ShoppingList_Click",
                this::class.java.simpleName
            )
            ActivityJob.replaceFragment("key_shopping_list")
        }

        binding.itemOrders.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Reserve_Click",
                this::class.java.simpleName
            )
            ActivityJob.replaceFragment("key_reserved")
        }

        binding.itemDefectives.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Defective_Click",
                this::class.java.simpleName
            )
            // navigate throws if the destination cannot be reached from the current graph
            // location; the exception is printed and the click does nothing.
            try {
                findNavController().navigate(R.id.defectivesFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvStatistics.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Statistics_Click",
                this::class.java.simpleName
            )
            try {
                findNavController().navigate(R.id.statisticsFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.itemSales.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Promotions_Click",
                this::class.java.simpleName
            )
            try {
                findNavController().navigate(R.id.promotionsFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.itemAdvancedSearch.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Extended_Search_Click",
                this::class.java.simpleName
            )
            // The second argument is null, so the advanced search dialog opens without a bundle.
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.AdvancedSearch, null
            )
        }

        binding.itemFaq.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_FAQ_Click",
                this::class.java.simpleName
            )
            // The dialog is not opened here; it opens when the FAQ data arrives through
            // faqLiveData in subscribeUI.
            viewModel.getFaq()
        }

        binding.itemSettings.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Settings_Click",
                this::class.java.simpleName
            )
            ActivityJob.replaceFragment("key_settings")
        }

        binding.itemMyProducts.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Product_Lists_Click",
                this::class.java.simpleName
            )
            ActivityJob.replaceFragment("key_my_products")
        }

        binding.itemViewed.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_MyViewed_Click",
                this::class.java.simpleName
            )
            ActivityJob.launchFragment(
                ScreenViewType.CUSTOMLIST, CustomListType.VIEWED.name,
                resources.getString(R.string.viewed), null, null, null,
                resources.getString(R.string.main)
            )
        }

        binding.itemOrdered.root.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_MyReserved_Click",
                this::class.java.simpleName
            )
            ActivityJob.launchFragment(
                ScreenViewType.CUSTOMLIST, CustomListType.ORDERED.name,
                resources.getString(R.string.early_ordered), null, null, null,
                resources.getString(R.string.main)
            )
        }

        binding.btnNearestPharmacies.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_AllPharmacies_Click",
                this::class.java.simpleName
            )
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.WhereIs, Bundle().apply {
                    // The only difference from the My Pharmacy button below is
                    // WhereIsKey.ALL_SHOPS versus MY_SHOPS; the keys are string resources, so the
                    // receiving dialog must read them with the same resource strings.
                    putSerializable(getString(R.string.bundle_key), WhereIsKey.ALL_SHOPS)
                    putBoolean(getString(R.string.bundle_key_openMap), false)
                    putBoolean(getString(R.string.bundle_key_showPhotoSku), true)
                    putString(getString(R.string.bundle_key_name), resources.getString(R.string.main))
                }
            )
        }

        binding.btnMyPharmacy.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_MyPharmacies_Click",
                this::class.java.simpleName
            )
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.WhereIs, Bundle().apply {
                    putSerializable(getString(R.string.bundle_key), WhereIsKey.MY_SHOPS)
                    putBoolean(getString(R.string.bundle_key_openMap), false)
                    putBoolean(getString(R.string.bundle_key_showPhotoSku), true)
                    putString(getString(R.string.bundle_key_name), resources.getString(R.string.main))
                }
            )
        }

        binding.etSearch.setSafeOnClickListener {
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.GlobalSearch,
                null, resources.getString(R.string.main)
            )
            context?.firebaseAnalyticsLogEvent("Main_Search_Click", this::class.java.simpleName)
        }

        binding.ivAvatarView.setSafeOnClickListener {
            lifecycleActivity?.firebaseAnalyticsLogEvent(
                "Main_Cabinet_Click",
                this::class.java.simpleName
            )
            ActivityJob.replaceFragment("key_main_profile")
        }

        binding.tvNotification.setSafeOnClickListener {
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.Authorization, null
            )
        }

        binding.btnSingIn.setSafeOnClickListener {
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.Authorization, null
            )
        }

        binding.btnSingUp.setSafeOnClickListener {
            // Same dialog as sign in, but passes true instead of null as the extra argument.
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.Authorization, true
            )
        }

        // Both the sign-in and sign-up words must occur in the log_in_or_register text: indexOf
        // finds only the first occurrence, and the sign-up word is matched in its lowercase form
        // under the default locale.
        val spannableStringBuilder = SpannableStringBuilder(
            resources.getString(R.string.log_in_or_register)
        )
        val signIn = resources.getString(R.string.sing_in)
        val signUp = resources.getString(R.string.sing_up).lowercase(Locale.getDefault())
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_green)),
            spannableStringBuilder.indexOf(signIn),
            spannableStringBuilder.indexOf(signIn) + signIn.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_green)),
            spannableStringBuilder.indexOf(signUp),
            spannableStringBuilder.indexOf(signUp) + signUp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNotification.text = spannableStringBuilder
    }

    /**
     * Configures either the basket pager (isBasket true) or the orders pager, selecting the
     * matching pager and previous/next buttons; it is called once for each.
     */
    private fun setUpBasketViewPager(isBasket: Boolean) {
        calculateViewPagerHeight()
        val metrics = DisplayMetrics()
        lifecycleActivity?.window?.windowManager?.defaultDisplay?.getMetrics(metrics)

        val viewPager = if (isBasket) binding.viewPagerBasket else binding.viewPagerOrders
        val btnNext = if (isBasket) binding.btnNextBasket else binding.btnNextOrder
        val btnPrevious = if (isBasket) binding.btnPreviousBasket else binding.btnPreviousOrder

        // Keeps the neighbouring pages laid out so their scaled edges can peek in beside the
        // current page.
        viewPager.offscreenPageLimit = 1
        val pageWidth = resources.getDimensionPixelSize(R.dimen.home_view_pager_width)
        // Example: a 1080 px wide screen and an 800 px page give 140 px of padding on each side;
        // with a 45 px margin, pageTranslationX is 140 + 185 = 325.
        val pagerPadding = (metrics.widthPixels - pageWidth) / 2
        val pageMargin = resources.getDimensionPixelSize(R.dimen.fifteen)
        pageTranslationX = pagerPadding + (pagerPadding + pageMargin)
        // Created empty; the ordersLiveData and basketLiveData observers replace its data.
        viewPager.adapter = HomeSlideAdapter(ArrayList(), isBasket, pageWidth)

        // With the example numbers, a page at position 1 is shifted by -325 px and shrunk to 0.75
        // height, and at position 0.5 it is shifted by -162.5 px and scaled to 0.875, so the
        // neighbours slide in toward the centre page.
        viewPager.setPageTransformer { page: View, position: Float ->
            page.translationX = -pageTranslationX * position
            page.scaleY = 1 - 0.25f * abs(position)
        }
        // Passes padding plus margin (185 px in the example) as the space and the margin alone (45
        // px) as the initial space.
        itemDecorator.setSpace(pagerPadding + pageMargin)
        itemDecorator.setInitialSpace(pageMargin)
        viewPager.addItemDecoration(itemDecorator)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: with 3 items, previous is disabled on page 0 and next on page 2, which
                // keeps the arrow clicks below within range.
                btnPrevious.isEnabled = position != 0
                btnNext.isEnabled = position != (viewPager.adapter?.itemCount ?: 0) - 1
            }
        })

        btnNext.setOnClickListener { viewPager.currentItem = viewPager.currentItem + 1 }
        btnPrevious.setOnClickListener { viewPager.currentItem = viewPager.currentItem - 1 }
    }

    /**
     * Sets the heights of both pagers each time it runs, so the two calls from
     * setUpBasketViewPager apply it twice with the same result.
     */
    private fun calculateViewPagerHeight() {
        val scale = resources.configuration.fontScale
        binding.viewPagerOrders.layoutParams.apply {
            // At font scale 1.3, with a 100 px card_view_height and 200 px of height without text,
            // the orders pager is 100 × 1.3 + 200 = 330 px; at scale 1.0 the fixed
            // orders_view_pager_height is used.
            height = if (scale != 1.0f) {
                (resources.getDimensionPixelSize(R.dimen.card_view_height) * scale + resources.getDimensionPixelSize(
                    R.dimen.orders_view_pager_height_without_text
                )).toInt()
            } else resources.getDimensionPixelSize(R.dimen.orders_view_pager_height)
            // The params are assigned back so that the new height takes effect.
            binding.viewPagerOrders.layoutParams = this
        }

        binding.viewPagerBasket.layoutParams.apply {
            val basketHeight = resources.getDimensionPixelSize(R.dimen.basket_view_pager_height)
            val basketHeightWithoutAddress =
                resources.getDimensionPixelSize(R.dimen.basket_view_pager_height_without_text)
            // Only the text part (full height minus the height without address) is scaled; for
            // example, 400 px and 250 px at scale 1.3 give 150 × 1.3 + 250 = 445 px.
            height =
                if (scale != 1.0f) ((basketHeight - basketHeightWithoutAddress) * scale + basketHeightWithoutAddress).toInt() else basketHeight
            binding.viewPagerBasket.layoutParams = this
        }
    }

    private fun subscribeUI() {
        // Depends on createUI having set a PromotionSlideAdapter on this pager; the whole list is
        // replaced and redrawn on each emission.
        observeLiveData(this, viewModel.mainAdsLiveData) {
            (binding.viewPagerPromotion.adapter as PromotionSlideAdapter).setImages(it)
            (binding.viewPagerPromotion.adapter as PromotionSlideAdapter).notifyDataSetChanged()
        }

        observeLiveData(this, viewModel.faqLiveData) {
            // The FAQ list is passed as a parcelable produced by toAnyList, together with the
            // fixed index 3 and the main screen title.
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.AboutProductSection, Bundle().apply {
                putInt("index", 3)
                putString("title", getString(R.string.main))
                putParcelable("list", it.toAnyList())
            })
        }

        observeLiveData(this, viewModel.countInShoppingList) {
            binding.itemShoppingList.setCount(it)
        }

        // The value is a map; an empty map opens nothing, which also guarantees that keys.first()
        // below has a key to return.
        observeLiveData(this, viewModel.reservesChangesLiveData) { it ->
            if (it.isNotEmpty()) {
                context?.firebaseAnalyticsLogEvent("Reserve_Changed")
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.ReserveChanges, Bundle().apply {
                        // All keys go in as the reserves array, while orderCode is the value for
                        // the first key only; for example, a map with two entries passes both keys
                        // but only the first key's value.
                        putStringArray("reserves", it.keys.toTypedArray())
                        putString("orderCode", it[it.keys.first()])
                    }
                )
            }
        }

        observeLiveData(this, viewModel.ordersLiveData) {
            // INVISIBLE rather than GONE, so with fewer than two items the arrows disappear but
            // still keep their space in the layout.
            binding.btnNextOrder.visibility =
                if (it.size < 2) View.INVISIBLE else View.VISIBLE
            binding.btnPreviousOrder.visibility =
                if (it.size < 2) View.INVISIBLE else View.VISIBLE
            // Reset to the first page before the data is replaced, so the pager never points past
            // the end of a shorter list.
            binding.viewPagerOrders.currentItem = 0
            binding.clOrders.setShow(it.isNotEmpty())

            (binding.viewPagerOrders.adapter as HomeSlideAdapter).replaceData(it)
            (binding.viewPagerOrders.adapter as HomeSlideAdapter).notifyDataSetChanged()
        }

        // Cart_Not_Empty is logged before the remote config check, so it is recorded even when the
        // preview is switched off.
        observeLiveData(this, viewModel.basketLiveData) {
            if (it.isNotEmpty())
                lifecycleActivity?.firebaseAnalyticsLogEvent(
                    "Cart_Not_Empty",
                    this::class.java.simpleName
                )
            // The remote config flag is read on every emission; when it is false, the basket block
            // stays hidden and the adapter is not updated.
            if (!FirebaseRemoteConfig.getInstance().getBoolean("mainScreenShowCartPreview")) {
                binding.clBasket.setShow(false)
                return@observeLiveData
            }
            binding.btnNextBasket.visibility =
                if (it.size < 2) View.INVISIBLE else View.VISIBLE
            binding.btnPreviousBasket.visibility =
                if (it.size < 2) View.INVISIBLE else View.VISIBLE
            binding.viewPagerBasket.currentItem = 0
            binding.clBasket.setShow(it.isNotEmpty())

            (binding.viewPagerBasket.adapter as HomeSlideAdapter).replaceData(it)
            (binding.viewPagerBasket.adapter as HomeSlideAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Passed as a function reference to PromotionSlideAdapter, which calls it with the URL of the
     * banner that was tapped.
     */
    private fun onPromotionClicked(url: String) {
        lifecycleActivity?.firebaseAnalyticsLogEvent(
            "Main_Banner_Click",
            this::class.java.simpleName
        )
        ActivityJob.handleUrl(url)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied here because onStop turns it off, and coming back from the background calls
        // onStart without calling onViewCreated.
        ActivityJob.setUpPermissionLayout(true)
    }

    /**
     * This undoes the setUpPermissionLayout(true) call made in onViewCreated and onStart.
     */
    override fun onStop() {
        // Runs before super.onStop, so the layout is switched off while the fragment is still in
        // its started state.
        ActivityJob.setUpPermissionLayout(false)
        super.onStop()
    }

    /**
     * Repeats the padding and translation arithmetic of setUpBasketViewPager with the new screen
     * width, for example after rotation, so that the shared decorator and the transformers use the
     * new sizes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val metrics = DisplayMetrics()
        lifecycleActivity?.window?.windowManager?.defaultDisplay?.getMetrics(metrics)

        val pageWidth = resources.getDimensionPixelSize(R.dimen.home_view_pager_width)
        val pagerPadding = (metrics.widthPixels - pageWidth) / 2
        val pageMargin = resources.getDimensionPixelSize(R.dimen.fifteen)
        pageTranslationX = pagerPadding + (pagerPadding + pageMargin)
        itemDecorator.setSpace(pagerPadding + pageMargin)
        itemDecorator.setInitialSpace(pageMargin)

        // Rebinding the items makes the decorator apply its new spacing to existing pages.
        binding.viewPagerOrders.adapter?.notifyDataSetChanged()
        binding.viewPagerBasket.adapter?.notifyDataSetChanged()
        // A one-pixel fake drag makes each pager scroll, so the page transformer runs again with
        // the new pageTranslationX. The drag's sign is reversed when the pager is on its first
        // item, and endFakeDrag lets the pager settle back onto a page.
        binding.viewPagerOrders.beginFakeDrag()
        binding.viewPagerBasket.beginFakeDrag()
        binding.viewPagerOrders.fakeDragBy(if (binding.viewPagerOrders.currentItem == 0) -1f else 1f)
        binding.viewPagerBasket.fakeDragBy(if (binding.viewPagerBasket.currentItem == 0) -1f else 1f)
        binding.viewPagerOrders.endFakeDrag()
        binding.viewPagerBasket.endFakeDrag()
    }
}
