/*
 * Shows a product preview as a sized dialog. On creation it logs an event and inflates a
 * data-bound layout. A positive intCode argument asks CardPreviewViewModel to load the preview;
 * otherwise the layout is filled from the navigation arguments, with loading turned off and the
 * error flag set. Each loaded preview rebuilds the label row, wires both buttons, builds pager
 * pages with matching tab titles, and is then published to the activity-scoped shared view model.
 * A not-found event pops back and opens the offline screen.
 */
package com.evladex.tabletki.card_product_feature.card_preview

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.custom_views.PrescriptionLabelView
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.about_product_section.CardProductSectionFragment
import com.evladex.tabletki.card_product_feature.about_product_section.CardProductSectionFragmentArgs
import com.evladex.tabletki.card_product_feature.base.CardProductSharedViewModel
import com.evladex.tabletki.card_product_feature.databinding.DialogCardPreviewBinding
import com.evladex.tabletki.core.domain.CardProductPreview
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExperimentalCoroutinesApi
class CardPreviewDialog : BaseDialogFragment(false) {
    /**
     * Assigned only in onCreateDialog, and every observer callback that uses it runs after that
     * assignment.
     */
    private lateinit var binding: DialogCardPreviewBinding
    private val argsLazy by navArgs<CardPreviewDialogArgs>()
    private val viewModel by viewModel<CardPreviewViewModel>()
    private val sharedViewModel by activityViewModels<CardProductSharedViewModel>()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the creation-time size after rotation; if no dialog exists yet, the block is
        // skipped.
        dialog?.apply {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // Argument-driven loads get 90% of the screen height and fallback previews get 50%.
            // For example, 2000 px tall and 1080 px wide gives 1800 or 1000 px high and 1001 px
            // wide.
            val height = (displayMetrics.heightPixels * (if (argsLazy.intCode > 0) 0.9 else 0.5)).toInt()
            val width = (displayMetrics.widthPixels * 0.927).toInt()
            window?.apply { setLayout(width, height) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        logEvent2(context, "SKU_Preview_Opened")

        // Inflated with no parent; the root is attached later by setContentView on the dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_card_preview, null, false)
        // The observable fields themselves are bound, so later set calls in the view model update
        // the layout directly.
        binding.setBusy(viewModel.isLoading)
        binding.setActive(viewModel.isError)

        observeLiveData(viewModel.cardPreviewEvent) {
            binding.setProduct(it)
            binding.infoProductContainer.apply {
                // Cleared first so each new preview emission replaces the labels instead of
                // appending to them.
                removeAllViews()
                if (it.isDrugs) addView(PrescriptionLabelView(binding.root.context, it.isPrescription, false))
                it.infoLabels?.labels?.forEach { label -> addView(LabelView(context, label)) }
            }

            binding.secondButton.apply {
                // Shown only when the caller passed canGoCard.
                setVisibleIf(argsLazy.canGoCard)
                setSafeOnClickListener { _ ->
                    logEvent2(context, "SKU_Click")
                    // Opens the full product screen using the goods code as a string and the trade
                    // name.
                    ActivityJob.launchFragment(ScreenViewType.PCV, it.goodsIntCode.toString(), it.tradeName,
                            headerTitle = argsLazy.headerTitle)
                }
            }
            binding.firstButton.setSafeOnClickListener {
                logEvent2(context, "SKU_Preview_Closed")
                dismissAllowingStateLoss()
            }

            val fragments = arrayListOf<Fragment>()

            // The page order is an optional section page, then section 1, then images when
            // present. The optional page gets 2 if instructions exist and 7 if only a description
            // exists.
            if (!it.instructionByParts.isNullOrEmpty() || !it.descriptionByParts.isNullOrEmpty())
                CardProductSectionFragment().apply {
                    arguments = CardProductSectionFragmentArgs.Builder(if (it.instructionByParts.isNullOrEmpty()) 7 else 2).build().toBundle()
                    fragments.add(this)
                }
            CardProductSectionFragment().apply {
                arguments = CardProductSectionFragmentArgs.Builder(1).build().toBundle()
                fragments.add(this)
            }

            if (!it.images.isNullOrEmpty()) {
                it.images?.let { images ->
                    ImagesFragment().apply {
                        arguments = ImagesFragmentArgs.Builder(images.toTypedArray()).build().toBundle()
                        fragments.add(this)
                    }
                }
            }

            binding.viewPager.apply {
                // Swiping is disabled, so pages change only through the tabs.
                isUserInputEnabled = false
                adapter = CardPreviewViewPager(this@CardPreviewDialog).also {
                    it.fragments = fragments
                }
                // Titles must follow the page list built above. When the optional first page is
                // absent, every position shifts by one. For example, with no instruction or
                // description but with images, there are two pages titled tab_cpf_1 and tab_cpf_2.
                TabLayoutMediator(binding.tabsPreview, binding.viewPager) { tab, position ->
                    when (position) {
                        0 -> run {
                            if (!it.instructionByParts.isNullOrEmpty() || !it.descriptionByParts.isNullOrEmpty())
                                tab.text = context.getString(R.string.tab_cpf_0)
                            else
                                tab.text = context.getString(R.string.tab_cpf_1)
                        }
                        1 -> run {
                            if (!it.instructionByParts.isNullOrEmpty() || !it.descriptionByParts.isNullOrEmpty())
                                tab.text = context.getString(R.string.tab_cpf_1)
                            else
                                tab.text = context.getString(R.string.tab_cpf_2)
                        }
                        2 -> run {
                            if (!it.instructionByParts.isNullOrEmpty() || !it.descriptionByParts.isNullOrEmpty())
                                tab.text = context.getString(R.string.tab_cpf_2)
                            else
                                tab.text = context.getString(R.string.tab_cpf_3)
                        }
                    }
                }.attach()
            }
            // Set only after the pager is built, so activity-scoped observers receive the same
            // preview object the dialog shows.
            sharedViewModel.liveData.value = it
        }

        observeLiveData(viewModel.notFoundEvent) {
            // Leaves this destination before switching to the offline screen.
            popBackStackSafe(this)
            ActivityJob.goToOfflineScreen(false)
        }

        // A non-positive code skips the network request entirely.
        if (argsLazy.intCode > 0)
            viewModel.getCardReview(argsLazy.name.toString(), argsLazy.intCode)
        else {
            viewModel.isLoading.set(false)
            viewModel.isError.set(true)
            // Only name and producer come from the arguments; every other field is null and both
            // flags are false.
            binding.setProduct(CardProductPreview(null, null, argsLazy.name, argsLazy.producer, null, null, null, null, null, null, null, false, false))
        }

        // Uses the same sizing formula as onConfigurationChanged, so the first layout matches
        // later resizes.
        return Dialog(requireContext(), R.style.DialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val height = (displayMetrics.heightPixels * (if (argsLazy.intCode > 0) 0.9 else 0.5)).toInt()
            val width = (displayMetrics.widthPixels * 0.927).toInt()
            window?.apply { setLayout(width, height) }
        }
    }
}
