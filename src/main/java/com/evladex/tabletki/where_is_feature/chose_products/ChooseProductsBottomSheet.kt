/*
 * Shows a bottom sheet listing the skus of a search filter from the navigation arguments, one card
 * per sku, under a title and a price subtitle. onCreateView inflates the binding and caps the
 * scroll view height, then onViewCreated wires the shared anyInBasket flag, which every card
 * receives and which drives the title. A sku change reported by a card reaches onChildSkuChanged,
 * which logs analytics and opens the quantity dialog. The height cap is recomputed on each
 * configuration change.
 */
package com.evladex.tabletki.where_is_feature.chose_products

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuDialogFragmentArgs
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetChooseProductsBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.ChildrenChangeListeners
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.toChoseQuantityModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.CardView

class ChooseProductsBottomSheet : BaseBottomSheetDialogFragment(), ChildrenChangeListeners {

    private lateinit var binding: BottomSheetChooseProductsBinding
    private val navArgs: ChooseProductsBottomSheetArgs by navArgs()
    /**
     * Passed to every CardView; on each change the title is recomputed from the skus' own inBasket
     * flags, not from this flag's value.
     */
    private val anyInBasket = ObservableBoolean()

    /**
     * Sets base-class options at construction, before any lifecycle callback reads them.
     */
    init {
        this.withShowListener = false
        this.draggable = false
    }

    /**
     * Caps the scroll view at 70% of display height in landscape and 80% otherwise, e.g. a 2000 px
     * tall portrait display gives 1600 px. It needs binding, so it must run after inflation.
     */
    private fun updateSheetHeight() {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val params: ConstraintLayout.LayoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.matchConstraintMaxHeight = (metrics.heightPixels * 0.7).toInt()
        } else {
            params.matchConstraintMaxHeight = (metrics.heightPixels * 0.8).toInt()
        }
        binding.scrollView.layoutParams = params
    }

    private val searchFilter: SearchFilter
        get() = navArgs.searchFilter


    /**
     * Rerun because the orientation and display height used for the cap can change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSheetHeight()
    }

    /**
     * Logs a cart click every time, but an AddToCartEvent only when the sku is not yet in the
     * basket.
     */
    override fun onChildSkuChanged(sku: Sku, nameSearch: String?) {
        context?.logEvent("Cart_Click", "ChooseProductsBottomSheet")
        if(!sku.inBasket.get()) {
            context?.logAnalyticsEvent(
                AddToCartEvent(
                    true,
                    listOf(AnalyticsDomain.Product.fromSku(sku))
                )
            )
        }
        // Stores the branch id in the previous entry's saved state under "updateBranchMarker", so
        // the screen below can read it after returning.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("updateBranchMarker", navArgs.branchId)
        // The quantity model is built for this branch with delivery off and the listing key from
        // the arguments.
        findNavController().navigate(
            R.id.action_chooseProductsBottomSheet_to_choseQuantitySkuDialogFragment,
            ChoseQuantitySkuDialogFragmentArgs.Builder(
                sku.toChoseQuantityModel(
                    navArgs.branchId,
                    isDelivery = false,
                    navArgs.listingKey
                ),
                false
            ).build().toBundle()
        )
    }

    /**
     * Filter changes reported by cards are ignored on this screen.
     */
    override fun onChildFilterChanged(
        searchFilter: SearchFilter,
        hasFocus: Boolean,
        nameSearch: String?
    ) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetChooseProductsBinding.inflate(
                inflater,
                container,
                false
            )
        updateSheetHeight()
        initUi(binding)
        return binding.root
    }

    private fun initUi(binding: BottomSheetChooseProductsBinding) {
        binding.filter = searchFilter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        anyInBasket.addOnPropertyChanged {
            // Posts the title update to the UI thread, whichever thread reports the change.
            activity?.runOnUiThread {
                // Title shows "in cart" when any sku is in the basket, otherwise the first two letters of the name
                binding.titleView.text = if(searchFilter.skus?.firstOrNull { it.inBasket.get() } != null) {
                    resources.getString(R.string.in_cart)
                } else if((searchFilter.name?.length ?: 0) > 1) {
                    searchFilter.name?.subSequence(0, 2)
                } else {
                    ""
                }
            }
        }
        // ObservableBoolean.set notifies only when the value changes, so an initial false would
        // never fire the callback; notifyChange forces the first title render.
        anyInBasket.set(searchFilter.skus?.firstOrNull { it.inBasket.get() } != null)
        anyInBasket.notifyChange()
        binding.backButton.setSafeOnClickListener { popBackStackSafe() }
        // Equal min and max prices show one price, otherwise the "from" word precedes the minimum;
        // the "product" word is prepended only when skus is null or empty.
        val subtitleText = if(searchFilter.priceMin == searchFilter.priceMax) {
            "${if(searchFilter.skus.isNullOrEmpty()) "${resources.getString(R.string.product)} " else ""}${searchFilter.priceMin?.formatPrice(false)}"
        } else {
            "${if(searchFilter.skus.isNullOrEmpty()) "${resources.getString(R.string.product)} " else ""}${resources.getString(R.string.from)} ${searchFilter.priceMin?.formatPrice(false)}"
        }

        binding.subtitleView.text = subtitleText
        // Adds nothing when context or skus is null; only the first card gets true for the index
        // == 0 argument, and all get the filter index and showPhotoSku flag.
        context?.let { safeContext ->
            searchFilter.skus?.forEachIndexed { index, sku ->
                val cardView = CardView(
                    safeContext,
                    sku,
                    this@ChooseProductsBottomSheet,
                    anyInBasket,
                    index == 0,
                    searchFilter.index,
                    navArgs.showPhotoSku
                )
                binding.container.addView(cardView)
            }
        }


    }


}
