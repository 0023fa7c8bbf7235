/*
 * Shows a list of social programs in a RecyclerView. The binding is inflated once and reused
 * whenever the fragment's view is recreated, so the header, adapter, item decoration and LiveData
 * observer are set up only on the first inflation. Display metrics are read from the activity's
 * display and pushed into the adapter on first inflation, on every view creation and on
 * configuration changes. Data comes from the view model, and tapping an item that has a code opens
 * that program's detail screen.
 */
package com.evladex.tabletki.catalog_feature.social_programs

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentSocialProgramsCatalogBinding
import com.evladex.tabletki.catalog_feature.social_programs.adapters.recycler_view.SocialProgramsAdapter
import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SocialProgramsCatalogFragment : BaseFragment(),
    SocialProgramsAdapter.OnItemClickListener {
    /**
     * Kept for the fragment's whole life; onCreateView checks isInitialized on it to choose
     * between first setup and reuse.
     */
    lateinit var binding: FragmentSocialProgramsCatalogBinding
    private val viewModel : SocialProgramsViewModel by viewModel()

    /**
     * Re-reads the display metrics and rebinds every item so the rows fit the current screen size.
     * If the activity is null, the adapter receives a DisplayMetrics that was never filled.
     */
    fun refreshAdapterMetrics() {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        (binding.recyclerView.adapter as? SocialProgramsAdapter)?.displayMetrics = metrics
        (binding.recyclerView.adapter as? SocialProgramsAdapter)?.notifyDataSetChanged()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshAdapterMetrics()
    }

    // Becomes false once the view is recreated from the already inflated binding
    private var firstCreate = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // On a returning view the existing binding is reused as is; running this block again would
        // add a second decoration and observer.
        if (!this::binding.isInitialized) {
            binding = FragmentSocialProgramsCatalogBinding.inflate(inflater, container, false)
            binding.header.container.setSafeOnClickListener {
                popBackStackSafe()
            }
            binding.header.titleView.text = resources.getString(R.string.components)
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            binding.recyclerView.adapter = SocialProgramsAdapter(arrayListOf(), this, metrics)

            val itemDecoration = LinerLayoutItemDecoration(resources.getDimensionPixelOffset(R.dimen.common_padding), true)
            binding.recyclerView.addItemDecoration(itemDecoration)

            viewModel.socialPrograms.observeLiveData(this) { list ->
                (binding.recyclerView.adapter as? SocialProgramsAdapter)?.replaceItems(list)
            }

            // The first fetch happens only here; later view creations rely on the check in
            // onViewCreated.
            viewModel.getSocialPrograms()
        }
        else firstCreate = false
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshAdapterMetrics()
        // On reuse firstCreate is false, so a null or empty list from an earlier load triggers a
        // new fetch. On first creation the fetch was already requested, so nothing is sent twice.
        if (viewModel.socialPrograms.value.isNullOrEmpty() && !firstCreate) viewModel.getSocialPrograms()

    }

    override fun onItemClick(data: SocialProgramCatalogDomain) {
        // Items without a code do nothing. A failed navigation is caught and logged, so the tap
        // does not crash the screen.
        data.code?.let {
            try {
                logEvent2(context, "SocialProgram_Click")
                findNavController().navigate(
                    SocialProgramsCatalogFragmentDirections.actionSocialProgramsCatalogFragmentToSocialProgramFragment(
                        it
                    )
                )
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: ${e.stackTrace}")

            }

        }
    }

}
