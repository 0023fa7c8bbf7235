/*
 * Shows a saved offline product as a dialog, with tabs of AboutProductSectionFragment pages in a
 * ViewPager and the product's first image. The product comes from the navigation args. Each tab
 * gets the product in its argument bundle, together with a section code and two flags. The view is
 * built once, and the same binding is reused whenever the dialog's view is recreated.
 */
package com.evladex.tabletki.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.evladex.tabletki.R
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.card_product_feature.about_product_section.AboutProductSectionFragment
import com.evladex.tabletki.card_product_feature.about_product_section.AboutProductSectionFragmentArgs
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.databinding.DialogFragmentOfflineCardBinding
import com.evladex.tabletki.profile_feature.base.adapters.ViewPagerAdapter

class OfflineCardDialogFragment : BaseDialogFragment() {

    /**
     * Kept beyond onCreateView, so a later call reuses the view already built instead of inflating
     * it again.
     */
    lateinit var binding: DialogFragmentOfflineCardBinding

    fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_offline_card
    }

    private val args: OfflineCardDialogFragmentArgs by navArgs()

    private val offlineFavoriteDataDomain: OfflineFavoriteDataDomain get() = args.offlineFavoriteDataDomain

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skips all setup when a view already exists, so tabs and listeners are never added twice.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)

            binding.tvTitle.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Linked before the adapter exists; the tabs fill in once the adapter is attached
            // below.
            binding.tabs.setupWithViewPager(binding.viewPager)

            // Section codes: 1 - instruction, 2 - instruction by parts, 7 - description by parts
            val fragments: ArrayList<Fragment> = ArrayList()
            // The section with code 1 is always the first tab, whatever the product data holds.
            AboutProductSectionFragment().apply {
                arguments =
                    AboutProductSectionFragmentArgs.Builder(1, true, false)
                        .build()
                        .toBundle().apply {
                            // The product is added to the generated bundle by hand, because the
                            // Builder here receives only the code and the two flags.
                            putParcelable("offlineFavoriteDataDomain", offlineFavoriteDataDomain)
                        }
            }.run { fragments.add(this@run) }
            // Added only when instructionByParts is neither null nor empty. A null goods also
            // skips it, so the pager ends up with one to three tabs.
            if (offlineFavoriteDataDomain.goods?.instructionByParts.isNullOrEmpty().not()) {
                AboutProductSectionFragment().apply {
                    arguments =
                        AboutProductSectionFragmentArgs.Builder(2, true, false)
                            .build()
                            .toBundle().apply {
                                putParcelable("offlineFavoriteDataDomain", offlineFavoriteDataDomain)
                            }
                }.run { fragments.add(this@run) }
            }
            if (offlineFavoriteDataDomain.goods?.descriptionByParts.isNullOrEmpty().not()) {
                AboutProductSectionFragment().apply {
                    arguments =
                        AboutProductSectionFragmentArgs.Builder(7, true, false)
                            .build()
                            .toBundle().apply {
                                putParcelable("offlineFavoriteDataDomain", offlineFavoriteDataDomain)
                            }
                }.run { fragments.add(this@run) }
            }

            // childFragmentManager makes the section pages children of this dialog.
            binding.viewPager.adapter =
                ViewPagerAdapter(childFragmentManager, fragments, resources)

            // Only the first image is loaded. With no images, the view keeps its layout default.
            if (offlineFavoriteDataDomain.goods?.images.isNullOrEmpty().not()) {
                Glide.with(binding.image)
                    .load(offlineFavoriteDataDomain.goods?.images?.get(0)?.url)
                    .placeholder(R.drawable.image_not_found)
                    .into(binding.image)
            }
        }
        return binding.root
    }
}
