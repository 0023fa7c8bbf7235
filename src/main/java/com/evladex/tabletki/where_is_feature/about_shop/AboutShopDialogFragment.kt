/*
 * Shows one shop branch's details in a bottom sheet, driven by AboutShopViewModel's state flow.
 * Each resume reloads the branch on the IO dispatcher, and handleState switches between the
 * progress bar and the info section. The buttons dial a phone number, open a map at the branch's
 * coordinates, save the shop to favorites or close the sheet. Tapping an image opens a full-screen
 * slider dialog, and the page chosen there comes back through the back-stack entry's saved state.
 */
package com.evladex.tabletki.where_is_feature.about_shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.collectFlow
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setEnabledState
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.imageSlider.ImageSlideAdapter
import com.evladex.tabletki.base.imageSlider.TabAdapter
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.ImageDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetAboutShopBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutShopDialogFragment : BaseBottomSheetDialogFragment(), TabAdapter.OnItemClickListener {
    lateinit var binding: BottomSheetAboutShopBinding
    private val navArgs by navArgs<AboutShopDialogFragmentArgs>()
    /**
     * The navigation arguments reach the view model as a SavedStateHandle through Koin parameters,
     * so the args must be present in the fragment's arguments when the view model is first
     * created.
     */
    private val viewModel: AboutShopViewModel by viewModel { parametersOf(navArgs.toSavedStateHandle()) }
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_about_shop, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the dialer or a map app reloads the
        // branch info.
        lifecycleScope.launch(Dispatchers.IO) { viewModel.getBranchInfo() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's flag is replaced with the shared view model's isLoading object, and it
        // is read only once here to set the favorite button's enabled state.
        viewModel.isFavoriteState = sharedViewModel.isLoading
        setEnabledState(binding.btnFavorite, !viewModel.isFavoriteState.get())
        binding.btnFavorite.setSafeOnClickListener { lifecycleScope.launch(Dispatchers.IO) { viewModel.saveShopToFavorites() } }
        binding.ibClose.setSafeOnClickListener { popBackStackSafe(this) }
        binding.tvPhone.setSafeOnClickListener { dialPhone(this, binding.tvPhone.text.toString()) }
        binding.tvPhone2.setSafeOnClickListener { dialPhone(this, binding.tvPhone2.text.toString()) }
        binding.btnRoute.setSafeOnClickListener {
            context?.logEvent2("How_To_Get_Click", this::class.java.simpleName)
            (viewModel.state.value as? AboutShopState.Success)?.data?.let {
                // For latitude 50.45 and longitude 30.52 the URI is
                // "geo:50.45,30.52?q=50.45,30.52". runCatching swallows the exception thrown when
                // no app can handle the intent.
                runCatching {
                    val gmmIntentUri =
                        Uri.parse("geo:${it.latLng.latitude},${it.latLng.longitude}?q=${it.latLng.latitude},${it.latLng.longitude}")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                }
            }
        }
        collectFlow(viewModel.state, ::handleState)
        // The image slider dialog can write "imageSelectedIndex" into this entry's saved state,
        // and each new value moves the pager to that page.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("imageSelectedIndex")
            ?.observe(viewLifecycleOwner) {
                binding.viewPager.currentItem = it
            }
    }

    private fun handleState(state: AboutShopState) {
        when (state) {
            // States other than Loading and Success fall into the empty else branch and leave the
            // views unchanged.
            AboutShopState.Loading -> {
                setVisibleIf(binding.clInfo, false)
                setVisibleIf(binding.progressBar, true)
            }
            is AboutShopState.Success -> {
                val branch = state.data
                binding.branch = branch
                setVisibleIf(binding.clInfo, true)
                setVisibleIf(binding.progressBar, false)
                val images = branch.images
                // When the image list is empty the section is hidden, but an adapter is still
                // attached to the pager.
                setVisibleIf(binding.imagesViewPagerLayout, images.isNotEmpty())
                setUpImagesSection(images)
            }
            else -> {}
        }
    }

    private fun setUpImagesSection(images: List<ImageDomain>) {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Tabs appear only for two or more images, so a single image shows no page indicator.
        setVisibleIf(binding.tabLayout, images.size > 1)
        // If the fragment has no context, the adapter is null and the pager is left without one.
        val imageSlideAdapter = context?.let {
            ImageSlideAdapter(images, it, { position ->
                // Navigate only while this dialog is the current destination
                if (findNavController().currentDestination?.label == "AboutShopDialog") {
                    // Navigation failures are ignored, so the tap simply does nothing.
                    runCatching {
                        findNavController().navigate(
                            AboutShopDialogFragmentDirections.toImageSliderDialog(images.toTypedArray(), position)
                        )
                    }
                }
            })
        }
        binding.viewPager.adapter = imageSlideAdapter
    }

    companion object {
        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
         * number is the visible TextView text, unchanged apart from the "tel:" prefix.
         */
        fun dialPhone(fragment: AboutShopDialogFragment, phone: String) {
            fragment.context?.logEvent2("Phone_Click", AboutShopDialogFragment::class.java.simpleName)
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
                // runCatching swallows the exception thrown when no app can handle the dial
                // intent.
                runCatching {
                    fragment.startActivity(this)
                }
            }
        }
    }

}
