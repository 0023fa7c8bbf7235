/*
 * Drives the basket screen: it builds its data-binding view once, keeps it across back-stack
 * returns, and fills the basket list and the "also buy" list from the view model's LiveData.
 * Adapter callbacks either navigate to a dialog from this destination or become a BasketBodyDomain
 * request handed to viewModel.postCart. Two activity-scoped shared view models feed favorite,
 * delete and SKU-update events back into the same postCart path or into the adapter's items.
 * isFirstCreate links onCreateView to onResume so that carts passed in through navigation
 * arguments are not fetched again on the first resume. highlightPosition is read from the
 * arguments and used once, after the first cart emission.
 */
package com.evladex.tabletki.basket_feature.basket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.CartEvent
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.submitAdapterList
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.BasketSharedViewModel
import com.evladex.tabletki.basket_feature.base.recycler_view.AlsoBuyAdapter
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.basket_feature.base.recycler_view.view_holders.AlsoBuyViewHolder
import com.evladex.tabletki.basket_feature.databinding.FragmentBasketBinding
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketCommand
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.domain.toConfirmationDomain
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The fragment is the click listener for both lists; it passes itself to AlsoBuyAdapter and
 * BasketAdapter when those fields are initialised.
 */
class BasketFragment : BaseFragment(), BasketAdapter.OnItemClickListener,
    AlsoBuyViewHolder.OnItemClickListener {

    private lateinit var binding: FragmentBasketBinding
    private val viewModel: BasketViewModel by viewModel()
    private val navArgs: BasketFragmentArgs by navArgs()

    private val sharedViewModel: BasketSharedViewModel by activityViewModels()
    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()
    /**
     * True only right after onCreateView has built a new binding; onResume reads it and then
     * always leaves it false.
     */
    private var isFirstCreate = true
    /**
     * Index of the basket item to scroll to and flash. A value of 0 means no highlight, and it is
     * reset to 0 on first use so that later cart emissions do not scroll again.
     */
    private var highlightPosition = 0
    private val alsoBuyAdapter = AlsoBuyAdapter(this)

    private val basketAdapter = BasketAdapter(arrayListOf(), this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built only once and reused when the fragment comes back from the back stack
        if (!::binding.isInitialized) {
            // Screen analytics fire only when the view is first built, not on each return from the
            // back stack.
            context.logEvent2("Cart")
            ActivityJob.sendScreenView(ScreenViewDomain(ScreenViewDomain.Type.Cart, ScreenViewDomain.Screen.Cart))

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basket, container, false)
            binding.setViewModel(viewModel)
            highlightPosition = navArgs.scrollToPosition
            binding.basketList.run {
                // The guards keep a second adapter or a duplicate spacing decoration from being
                // attached if this block runs on a list that is already set up.
                if (adapter == null) adapter = basketAdapter
                if (itemDecorationCount == 0) addItemDecoration(
                    LinerLayoutItemDecoration(
                        resources.getDimensionPixelOffset(
                            R.dimen.item_of_pharmacy_margin_parent
                        ), false
                    )
                )
            }
            binding.emptyState.actionButton.setSafeOnClickListener {
                ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.GlobalSearch,
                    null, getString(R.string.title_search))
            }

            binding.emptyState.secondaryIconView.setSafeOnClickListener {
                ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.HomeTutorial,
                    null, getString(R.string.title_search))
            }
            binding.emptyState.root.findViewById<View>(R.id.secondaryIconWord).visibility = View.VISIBLE

            binding.backButton.setSafeOnClickListener {
                // The result listener is registered before the clear dialog is opened, so the
                // "result_clear" result from that dialog reaches this fragment. runCatching
                // discards any failure from registering or navigating.
                navigateFromCurrentDestination {
                    runCatching {
                        setFragmentResultListener("result_clear") { _, _ ->
                            sendCartEvent(this@BasketFragment, AnalyticsEvents.REMOVE_FROM_CART)
                            viewModel.postCart(
                                BasketBodyDomain(
                                    command = BasketCommand.CLEAR_ALL.property,
                                    withDelivery = false,
                                    listingKey = null
                                ), true
                            )
                        }

                        findNavController().navigate(R.id.action_basketFragment_to_dialogClearBasket)
                    }
                }
            }

            if (!isDetached) {
                binding.otherList.run {
                    if (adapter == null) adapter = alsoBuyAdapter
                }
            }

            // Each emission carries the carts plus a flag. An empty list switches the background
            // to white, hides the list and back button, and shows the empty state.
            observeLiveData(viewModel.cartDataView, this) { (carts: List<BasketDomain>, loadAlsoBuy: Boolean) ->
                binding.scrollView.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        if (carts.isEmpty()) R.color.white else R.color.colorBackground,
                        null
                    )
                )
                binding.backButton.setVisibleIf(carts.isNotEmpty())
                binding.basketList.setVisibleIf(carts.isNotEmpty())
                binding.emptyState.container.setVisibleIf(carts.isEmpty())
                (binding.basketList.adapter as BasketAdapter).run {
                    replaceItems(carts)
                }
                // Example: scrollToPosition 3 with the first carts posted. After 50 ms the list
                // scrolls to 3. If a view holder is already laid out at 3, it fades to alpha 0
                // over 300 ms, back to 1 over 300 ms, and its background is then cleared. If it is
                // not laid out yet, only the scroll happens.
                if (highlightPosition > 0) {
                    val position = highlightPosition
                    highlightPosition = 0
                    // Scroll to the requested item and flash it once
                    binding.basketList.postDelayed({
                        binding.basketList.smoothScrollToPosition(position)
                        binding.basketList.findViewHolderForLayoutPosition(position)?.apply {
                            itemView.animate().withEndAction {
                                itemView.animate().alpha(1.0f).setDuration(300)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            itemView.setBackgroundColor(Color.TRANSPARENT)
                                        }
                                    }).start()
                            }.alpha(0f)
                                .setDuration(300)
                        }
                    }, 50)
                }
                // VIEW_CART is logged only for emissions whose flag is true, using the items just
                // put into the adapter.
                if (loadAlsoBuy) sendCartEvent(this, AnalyticsEvents.VIEW_CART)
            }

            observeLiveData(viewModel.alsoBuyItemsView, this) {
                binding.otherList.submitAdapterList(it)
            }

            observeLiveData(viewModel.orderItemView, this) { orderItem ->
                (binding.basketList.adapter as BasketAdapter).run {
                    updateItem(orderItem)
                }
            }

            // Removes the basket whose orderCode matches the emitted code. Items that are not
            // BasketDomain, or no match at all, leave the list untouched.
            observeLiveData(viewModel.orderCodeView, this) { orderCode ->
                val model = (binding.basketList.adapter as BasketAdapter).items.find {
                    if (it is BasketDomain) it.orderCode == orderCode
                    else false
                } as? BasketDomain
                model?.let {
                    (binding.basketList.adapter as BasketAdapter).run {
                        removeItem(it)
                    }
                }
            }

            observeLiveData(sharedViewModel.favoriteEvent, this) { animate ->
                viewModel.skipDiffCheck = true
                viewModel.postCart(null, true)
                if (animate) {
                    binding.scrollView.smoothScrollTo(0, 0)
                }
            }

            observeLiveData(sharedViewModel.deleteEvent, this) { deleteEvent ->
                context.logEvent2("Cart_Item_Removing", this.javaClass.simpleName)
                viewModel.skipDiffCheck = true
                viewModel.postCart(deleteEvent, true)
            }

            observeLiveData(sharedViewModel.addToFavoriteEvent, this) { addToFavorites ->
                addToFavorites.intCode?.let {
                    ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.AddToCustomList,
                        it)
                    context.logEvent2("Favorite_Goods_Adding", "BasketFragment")
                }
            }

            observeLiveData(baseSharedViewModel.messageEvent, this) {
                // Re-runs this fragment's onResume, which requests the cart again once the first
                // resume has passed.
                onResume()
            }

            // For each FAVORITE update, the first reserve line with a matching intCode in every
            // basket has its isFavorite flag changed in place. Every adapter item is cast to
            // BasketDomain here.
            observeLiveData(baseSharedViewModel.updateSkuListData, this) { updateList ->
                updateList.forEach { event ->
                    if (event.tag == UpdateSkuTag.FAVORITE) {
                        (binding.basketList.adapter as BasketAdapter).run {
                            items.forEach { basket ->
                                (basket as BasketDomain).reserveLines.firstOrNull { sku -> sku.intCode == event.intCode }?.isFavorite =
                                    event.value
                            }
                        }
                    }
                }
            }

            // Carts passed through navigation arguments are posted directly. onResume then skips
            // its first reload so these carts are not fetched again.
            val externalCarts = navArgs.list?.toList()
            if (externalCarts != null) {
                viewModel.postCarts(externalCarts)
            }

            isFirstCreate = true
        } else {
            isFirstCreate = false
        }
        return binding.root
    }

    companion object {
        // Reports every reserved line of the basket as one cart analytics event
        fun sendCartEvent(basketFragment: BasketFragment, event: AnalyticsEvents) {
            val products = ArrayList<AnalyticsDomain.Product>()
            (basketFragment.binding.basketList.adapter as BasketAdapter).items.forEach {
                val basket = (it as BasketDomain)
                products.addAll(basket.reserveLines.map { reserveLine -> AnalyticsDomain.Product.fromReserveItemDefault(reserveLine) })
            }
            basketFragment.context?.logAnalyticsEvent(CartEvent(event, products))
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the fragment opens with a non-empty cart list in its arguments. The first
        // resume returns early without a request, and every later resume calls postCart(null,
        // true). Without such a list, every resume, including the first, reloads.
        if (!(navArgs.list?.toList()
                .isNullOrEmpty()) && isFirstCreate) {
            isFirstCreate = false
            return
        }
        viewModel.postCart(null, true)
        isFirstCreate = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom-navigation selection is updated on every view creation, including when the cached
        // binding root is reused.
        ActivityJob.selectBottomNav(this, false)
    }

    override fun onBasketItemClick(model: BasketDomain) {
        context.logEvent2("Reserve_Confirmation_Click", "BasketFragment")
        // Navigation happens only while this fragment's destination is current, because the action
        // ids used below are defined on it. A null label skips navigation.
        findNavController().currentDestination?.label?.let {
            if (it == BasketFragment::class.java.simpleName) {
                // Baskets marked withDelivery open the delivery dialog with the whole model. The
                // others open the order dialog with a confirmation object built from the model.
                if (model.withDelivery) {
                    findNavController().navigate(
                        BasketFragmentDirections.actionBasketFragmentToDialogDelivery(model)
                    )
                } else findNavController().navigate(
                    BasketFragmentDirections.actionBasketFragmentToOrderDialogFragment(model.toConfirmationDomain())
                )
            }
        }
    }

    /**
     * Pagination clicks from the also-buy view holders are ignored on this screen.
     */
    override fun onItemClick(paginationModel: PaginationModel?) {}

    override fun onProductClick(
        productId: String,
        productName: String?,
        alsoBuyPosition: Int?,
        utmData: UtmDataDomain?,
    ) {
        // The referral event is recorded only when there is a positive position. moduleCode is
        // then that position as text.
        if ((alsoBuyPosition != null && alsoBuyPosition > 0) && utmData != null) {
            viewModel.setEvent(
                UtmDataItem(eventType = "PCV",
                            reference = "AlsoBuy",
                            value = alsoBuyPosition.toString(),
                            utmData = utmData)
            )
        }
        // The preview always opens. A null name becomes an empty string, a null position becomes
        // 0, and the current total text is passed along as shown.
        showCardPreview(productId,
                        productName.orEmpty(),
                        alsoBuyPosition ?: 0,
                        binding.totalText.text.toString(),
                        false)
    }

    override fun onCodeClick(code: String) {
        // The shop dialog receives the branch code, a localized "about" string as distance, and
        // "cart" as the origin key.
        ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.AboutShop,
            Bundle().apply {
                putString("branchId", code)
                putString("distance", resources.getString(R.string.about))
                putString("fromKey", "cart")
            })
    }

    override fun onAlsoBuyItemsClick(code: String, items: List<*>) {
        // Shows the dialog for this code's items, with this fragment as its listener, so choices
        // made there come back through the same callbacks.
        AlsoBuyDialog(code, items, this).also { dialog ->
            this@BasketFragment.showDialogFragment(dialog, AlsoBuyDialog::class.java.simpleName)
        }
    }

    override fun onAlsoBuyAdded(productId: Long, analytics: UtmDataItem?) {
        runCatching {
            // The added product is attached to the first basket's order, pharmacy and delivery
            // mode. With an empty list, get(0) throws inside runCatching, so nothing is added,
            // logged or scrolled.
            val basket = (binding.basketList.adapter as? BasketAdapter)?.items?.get(0) as? BasketDomain
            val item = BasketBodyDomain(command = BasketCommand.ADD.property,
                                        orderCode = basket?.orderCode,
                                        pharmacyID = basket?.pharmacyId,
                                        pharmacySearchID = basket?.pharmacySearchId,
                                        innerCode = productId,
                                        count = 1.0,
                                        listingKey = BasketListingKey.RecommendedGoods,
                                        withDelivery = basket?.withDelivery == true)
            // Goes through onBodyChanged, which sends an ADD command straight to postCart with
            // loading shown.
            this@BasketFragment.onBodyChanged(item, true)
            analytics?.let {
                viewModel.setEvent(analytics)
            }
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun onItemStateChanged(
        productId: String,
        branchId: String,
        withDelivery: Boolean,
    ) {
        context.logEvent2("Cart_Pharmacy_Search_Click")
        findNavController().currentDestination?.label?.let {
            if (it == BasketFragment::class.java.simpleName) {
                // The search screen view is recorded with the product code, but only when
                // navigation will actually happen from this destination.
                ActivityJob.sendScreenView(ScreenViewDomain(ScreenViewDomain.Type.Cart,
                        ScreenViewDomain.Screen.Search,
                        code = productId))
                findNavController().navigate(
                    BasketFragmentDirections.actionBasketFragmentToSearchInPharmacyDialog(productId)
                        .setFromBasket(true)
                        .setBranchIdSearch(branchId)
                        .setWithDelivery(withDelivery)
                )
            }
        }
    }

    override fun onBodyChanged(model: BasketBodyDomain, displayLoading: Boolean) {
        if (model.command == BasketCommand.REMOVE.property) {
            // REMOVE never posts directly. It opens a confirmation dialog, and only while this
            // fragment is the current destination; a null label becomes "" and never matches. A
            // null itemInFavorites is passed as false, and navigation errors are logged instead of
            // thrown.
            if (findNavController().currentDestination?.label ?: "" == BasketFragment::class.java.simpleName) {
                try {
                    findNavController().navigate(
                        BasketFragmentDirections.actionBasketFragmentToBasketDeleteDialogFragment(
                            model
                        ).setObjInFavorites(model.itemInFavorites ?: false)
                    )
                } catch (e: Exception) {
                    Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                }
            }
        } else {
            // Every command other than REMOVE is logged as a quantity change and posted, with
            // displayLoading passed through unchanged.
            context.logEvent2(
                "Quantity_Changing", this@BasketFragment.javaClass.simpleName
            )
            viewModel.postCart(model, displayLoading)
        }
    }
}
