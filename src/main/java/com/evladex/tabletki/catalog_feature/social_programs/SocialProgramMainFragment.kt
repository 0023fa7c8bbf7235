/*
 * Shows a social program as tabbed pages. It requests the program by its navigation code, and each
 * time the view model publishes it, the pager's pages are replaced with a description page plus,
 * when the program has goods, a goods list page. The binding, adapter, tab mediator, observer and
 * request are set up only on the first view creation, and the page callback that logs tab choices
 * is attached only between onStart and onStop.
 */
package com.evladex.tabletki.catalog_feature.social_programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragmentArgs
import com.evladex.tabletki.catalog_feature.databinding.FragmentSocialProgramMainBinding
import com.evladex.tabletki.catalog_feature.social_programs.adapters.SocialProgramViewPagerAdapter
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialProgramMainFragment : BaseFragment() {

    private lateinit var binding: FragmentSocialProgramMainBinding
    private val viewModel: SocialProgramsViewModel by viewModel()
    private val navArgs: SocialProgramMainFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeping the first binding means a view created again reuses the loaded pages instead of
        // requesting the program again and adding a second observer.
        if(::binding.isInitialized.not()){
            binding = FragmentSocialProgramMainBinding.inflate(inflater, container, false)
            // A missing header title falls back to the pg_propertyId string.
            binding.header.titleView.text = navArgs.headerTitle ?: resources.getString(R.string.pg_propertyId)
            // The pager does not save or restore its own state, so its pages come only from the
            // observer below.
            binding.pager.isSaveEnabled = false
            binding.pager.adapter = SocialProgramViewPagerAdapter(this@SocialProgramMainFragment).apply {
                // The list is empty until the program arrives, so at first the pager has no pages.
                fragments = mutableListOf()
            }

            // The tab setup lambda is empty, so no tab text or icon is set here; the mediator only
            // keeps tab count and selection matched to the pager.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            }.attach()

            binding.header.container.setSafeOnClickListener {
                this.popBackStackSafe()
            }

            // Each emission rebuilds the whole page list, with the description always at position
            // 0.
            viewModel.socialProgram.observeLiveData(this){ socialProgramDomain ->
                val fragments = mutableListOf<Fragment>()
                fragments.add(SocialProgramDescriptionFragment().apply {
                    arguments = SocialProgramDescriptionFragmentArgs.Builder(socialProgramDomain).build().toBundle()
                })
                // Only a showGoods value of exactly 1 adds the goods page, which queries by the
                // SOCPRG type with the navigation code as text.
                if(socialProgramDomain.showGoods == 1){
                    fragments.add(BaseDataFragment().apply {
                        arguments = BaseDataFragmentArgs.Builder(
                            BaseDataBodyDomain(
                                type = ScreenViewType.SOCPRG,
                                value = "${navArgs.code}"
                            )
                        ).setIsDialog(false).setIsTab(true).build().toBundle()
                    })
                }
                (binding.pager.adapter as SocialProgramViewPagerAdapter).fragments = fragments
                (binding.pager.adapter as SocialProgramViewPagerAdapter).notifyDataSetChanged()
            }

            // The request is made after the observer is registered, so its result reaches the
            // pager.
            viewModel.getSocialProgram(navArgs.code)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Added on every start and removed in onStop.
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * A property initializer runs at construction, so this is set before onStart uses it.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position 1 exists only when the goods page was added; any other position logs
            // nothing.
            when(position){
                0 -> {
                    context.logEvent2("SocialProgram_Description_Click")
                }
                1 -> {
                    context.logEvent2("SocialProgram_SKUs_Click")
                }
            }
        }
    }
}
