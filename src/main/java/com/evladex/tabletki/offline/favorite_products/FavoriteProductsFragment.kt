/*
 * Shows three product lists (favorites, recently viewed and items from reservations), each fed by
 * its own LiveData from FavoriteProductsViewModel and drawn by its own ProfileAdapter.
 * onCreateView builds the binding, adapters and observers only once per fragment instance, and
 * copies the navigation arguments into the view model before any load. It then calls getData on
 * every view creation. Observers replace whole lists, update or append single items and switch the
 * empty-state block. Adapter callbacks either go to the view model or navigate to another screen.
 */
package com.evladex.tabletki.offline.favorite_products

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.databinding.FragmentFavoriteProductsBinding
import com.evladex.tabletki.offline.OfflineCardDialogFragmentArgs
import com.evladex.tabletki.profile_feature.ProfileGraphDirections
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FavoriteProductsFragment : BaseFragment(), ProfileAdapter.OnItemClickListener {

    /**
     * Kept across view recreation, so returning to this fragment reuses the same views and the
     * observers attached to them.
     */
    lateinit var binding: FragmentFavoriteProductsBinding

    /**
     * The view model is resolved through Koin the first time it is read, which happens inside
     * onCreateView.
     */
    private val viewModel: FavoriteProductsViewModel by lazy {
        getViewModel<FavoriteProductsViewModel>()
    }

    private val args: FavoriteProductsFragmentArgs by navArgs()
    /**
     * Both flags are read from the navigation arguments on every access and are not cached.
     */
    val authorized: Boolean get() = args.authorized
    val offline: Boolean get() = args.offline

    fun getLayoutResourceId(): Int {
        return R.layout.fragment_favorite_products
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without this guard, each view recreation would add a second set of observers and reset
        // the adapters. The flags must reach the view model before getData below runs.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutResourceId(), container, false)
            binding.viewModel = viewModel
            viewModel.authorized = authorized
            viewModel.offline = offline

            createUi()
            subscribeUi()
        }

        // Stays outside the guard, so the lists are reloaded each time the view is shown again.
        viewModel.getData()

        return binding.root
    }

    private fun createUi() {
        // The metrics stay at their defaults if there is no activity. The same object is shared by
        // all three adapters.
        val displayMetrics = DisplayMetrics().also {
            activity?.windowManager?.defaultDisplay?.getMetrics(it)
        }

        // Each list starts empty and is filled later by the observers in subscribeUi.
        binding.rvFavoriteProducts.adapter = ProfileAdapter(arrayListOf(), this, false, displayMetrics)
        binding.rvFavoriteProducts.layoutManager = createChipsLayoutManager()
        binding.rvViewedProducts.adapter = ProfileAdapter(arrayListOf(), this, false, displayMetrics)
        binding.rvViewedProducts.layoutManager = createChipsLayoutManager()
        binding.rvReservation.adapter = ProfileAdapter(arrayListOf(), this, false, displayMetrics)
        binding.rvReservation.layoutManager = createChipsLayoutManager()

        // Only the part of this description that matches the authorization string becomes a link
        // to the authorization screen.
        val spannableString = SpannableStringBuilder(resources.getString(R.string.favorite_products_empty_description))

        val clickableSpan = object : TouchableSpan(
            resources.getColor(R.color.text_green),
            resources.getColor(R.color.text_green_pressed)
        ) {
            override fun onClick(widget: View) {
                findNavController().navigate(ProfileGraphDirections.actionGoToAuthorizationMain())
            }
        }

        // The span covers the first match of the authorization text. For example, if it starts at
        // index 10 and has 5 characters, the span covers indices 10 through 14.
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(resources.getString(R.string.authorization)),
            spannableString.indexOf(resources.getString(R.string.authorization)) + resources.getString(R.string.authorization).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without this movement method, touches on the TextView would not reach the span's
        // onClick.
        binding.tvDescription.movementMethod = LinkTouchMovementMethod.getInstance()
        binding.tvDescription.text = spannableString
    }

    private fun subscribeUi() {
        // For an empty favorites list, the empty-state block with the login link is shown in place
        // of the list.
        observeLiveData(viewModel.favoriteProductsLiveData) {
            binding.llEmptyList.setShow(it.isEmpty())
            binding.rvFavoriteProducts.setShow(it.isNotEmpty())
            (binding.rvFavoriteProducts.adapter as ProfileAdapter).replaceItems(it)
        }

        // When a section is empty, both its title and its list are hidden.
        observeLiveData(viewModel.viewedProductsLiveData) {
            binding.tvTitleViewData.setShow(it.isNotEmpty())
            binding.rvViewedProducts.setShow(it.isNotEmpty())
            (binding.rvViewedProducts.adapter as ProfileAdapter).replaceItems(it)
        }

        observeLiveData(viewModel.orderedProductsLiveData) {
            binding.tvTitleItemFromReservation.setShow(it.isNotEmpty())
            binding.rvReservation.setShow(it.isNotEmpty())
            (binding.rvReservation.adapter as ProfileAdapter).replaceItems(it)
        }

        // The same SKU can appear in several lists, so the changed item is passed to all three
        // adapters.
        observeLiveData(viewModel.updateItemSkuLiveData) {
            (binding.rvFavoriteProducts.adapter as ProfileAdapter).updateItem(it)
            (binding.rvViewedProducts.adapter as ProfileAdapter).updateItem(it)
            (binding.rvReservation.adapter as ProfileAdapter).updateItem(it)
        }

        // If this item is the first favorite, the empty state is swapped for the list before the
        // item is appended.
        observeLiveData(viewModel.addedItemSkuLiveData) {
            if (binding.llEmptyList.isShown) {
                binding.llEmptyList.setShow(false)
                binding.rvFavoriteProducts.setShow(true)
            }

            (binding.rvFavoriteProducts.adapter as ProfileAdapter).addItem(it)
        }
    }

    /**
     * A null intCode is sent as the text "null". A null isBtn passes null as the button type
     * instead of 0 or 1.
     */
    fun onSkuClick(tradeName: String, intCode: Int?, isBtn: Boolean?) {
        ActivityJob.launchFragment(
            ScreenViewType.PCV,
            intCode.toString(), // SKU id
            tradeName, // SKU prod name
            isBtn?.let { if (it) 1 else 0 } // the all-prices button as the button type
        )
    }

    fun saveObjectToShoppingList(skuDomain: ItemSkuDomain) {
        viewModel.saveObjectToShoppingList(skuDomain)
    }

    fun saveObjectToFavoriteItems(skuDomain: ItemSkuDomain) {
        // Items without an id are ignored and never reach the view model.
        skuDomain.id ?: return

        viewModel.saveObjectToFavoriteItems(skuDomain)
    }

    override fun openOfflineCard(offlineFavoriteDataDomain: OfflineFavoriteDataDomain) {
        val arguments = OfflineCardDialogFragmentArgs.Builder(offlineFavoriteDataDomain).build().toBundle()

        // Any navigation failure is only printed, so the screen stays open instead of crashing.
        try {
            findNavController().navigate(R.id.offlineCardDialogFragment, arguments)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
