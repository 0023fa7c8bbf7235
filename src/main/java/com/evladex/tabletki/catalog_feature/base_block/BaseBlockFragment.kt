/*
 * Shows one catalog block as a chips-laid-out list fed by the view model's blocks LiveData,
 * loading data with the body, marketing and dev flags from the navigation arguments. Clicks coming
 * back from CatalogAdapter record UTM events through the view model and then open a card preview
 * or another screen through ActivityJob. onResume reloads when the activity-scoped loading flag
 * differs from the value last stored in hasError. In dev mode, extra controls trigger a manual
 * refresh and attach language-switch listeners.
 */
package com.evladex.tabletki.catalog_feature.base_block

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseBlockBinding
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class BaseBlockFragment : BaseFragment(), CatalogAdapter.OnItemClickListener {

    lateinit var binding: FragmentBaseBlockBinding

    private val navArgs: BaseBlockFragmentArgs by navArgs()

    /**
     * Koin gives this fragment its own view model, while the shared one below is scoped to the
     * activity so its loading flag is seen across screens.
     */
    val viewModel: BaseBlockViewModel by viewModel()
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives the view, so when the fragment comes back from the back stack the
        // inflation, listener setup and first load are skipped and the same root view is returned.
        if (!::binding.isInitialized) {
            binding = FragmentBaseBlockBinding.inflate(inflater, container, false)
            binding.viewModel = viewModel
            // A null header title falls back to the string resource.
            binding.headerBinding.titleView.text = navArgs.headerTitle ?: resources.getString(R.string.med)
            binding.headerBinding.root.setSafeOnClickListener { popBackStackSafe(this) }
            val displayMetrics = DisplayMetrics()
            // The metrics are read before the adapter is built; with no activity they keep the
            // values of a fresh DisplayMetrics.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            binding.itemsList.layoutManager = createChipsLayoutManager()
            binding.itemsList.adapter =
                CatalogAdapter(ArrayList(), this, null, displayMetrics, true)

            binding.etSearch.setSafeOnClickListener {
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.GlobalSearch,
                    null,
                    viewModel.title
                )
                context.logEvent2("Search_Click", javaClass.simpleName)
            }

            // Each emission replaces the whole item list. The cast relies on the CatalogAdapter
            // set just above.
            observeLiveData(viewModel.blocks){
                (binding.itemsList.adapter as CatalogAdapter).replaceItems(it)
            }
            if (navArgs.isDevMode){
                binding.apply {
                    devSettingsLayout.setVisibleIf(true)
                    btnRefresh.setSafeOnClickListener {
                        this@BaseBlockFragment.viewModel.getData(baseDataBody, navArgs.isMarketingData, navArgs.isDevMode)
                    }

                    val currentLanguage = this@BaseBlockFragment.viewModel.language
                    val isDefaultLanguage = currentLanguage == "ru"
                    // Only the exact value "uk" selects messageView: "ru", "en" or any other
                    // language selects subtitleView.
                    val toChangeView = if (isDefaultLanguage || currentLanguage != "uk")  subtitleView else messageView

                    // Both listeners get the same target view and differ only in the last
                    // argument.
                    subtitleView.setOnClickListener(LanguageChangeClickListener(toChangeView,  binding, this@BaseBlockFragment, 0))
                    messageView.setOnClickListener(LanguageChangeClickListener(toChangeView,  binding, this@BaseBlockFragment, 1))
                }
            }
            // First load, run once per binding because of the guard above.
            viewModel.getData(baseDataBody, navArgs.isMarketingData, navArgs.isDevMode)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // hasError holds the loading flag seen last time. If it was false and isLoading is now
        // true, it stores true and reloads. A later resume with the flag still true does nothing.
        if (viewModel.hasError != sharedViewModel.isLoading.get()) {
            viewModel.hasError = sharedViewModel.isLoading.get()
            viewModel.getData(baseDataBody, navArgs.isMarketingData, navArgs.isDevMode)
        }
    }

    override fun onItemClick(itemModel: PaginationModel?) {}
    override fun onItemClick(promotion: PromotionDomain) {}


    override fun onSkuClick(sku: String?, name: String?, position: Int?, domain: UtmDataDomain?) {
        // The event is sent only for a positive position with a domain. A null position is
        // passed on as 0 for the preview.
        if (position != null && position > 0 && domain != null){
            viewModel.setEvent(UtmDataItem("PCV","", position.toString(), domain))
        }
        // Null sku, name or header title become empty strings.
        showCardPreview(sku.orEmpty(), name.orEmpty(), position ?: 0, navArgs.headerTitle.orEmpty(), true)
    }

    override fun onSkuPositionClick(sku: String?, position: Int?, domain: UtmDataDomain?) {
        // The event is sent for any position, and a null position becomes the text "null" through
        // toString.
        if(domain != null){
            viewModel.setEvent(UtmDataItem("PCV","", position.toString(), domain))
        }
        ActivityJob.launchFragment(ScreenViewType.PCV, position.toString(), sku, headerTitle = viewModel.title)
    }

    override fun launchFragment(
        screenType: ScreenViewType?,
        title: String?,
        subtitle: String?,
        position: Int?,
        checkedPosition: Int?,
        analyticsObject: Any?,
        sendItem: UtmDataItem?
    ) {
        // The event is optional, but navigation always follows.
        if (sendItem != null){
            viewModel.setEvent(sendItem)
        }
        ActivityJob.launchFragment(screenType, title, subtitle, position, item = analyticsObject, headerTitle = viewModel.title)
    }

    /**
     * Read from the navigation arguments on each access, so every load uses the body the screen
     * was opened with.
     */
    val baseDataBody: BaseDataBodyDomain
        get() = navArgs.baseDataBody

    override fun openLink(url: String) =
        ActivityJob.handleUrl(url, viewModel.screenViewType?.name)

    override fun onGoToSearch() {
    }

    override fun openScreen(type: Int, screenViewType: ScreenViewType?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val displayMetrics = DisplayMetrics()
        // The metrics are read again after rotation or resize, then pushed into the adapter, and
        // every item is redrawn. The safe casts make this do nothing if the adapter is not a
        // CatalogAdapter.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        (binding.itemsList.adapter as? CatalogAdapter)?.displayMetrics = displayMetrics
        (binding.itemsList.adapter as? CatalogAdapter)?.notifyDataSetChanged()
        super.onConfigurationChanged(newConfig)
    }
}
