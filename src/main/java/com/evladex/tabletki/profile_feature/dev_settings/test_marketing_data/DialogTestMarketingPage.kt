/*
 * Shows a developer dialog where a tester picks a marketing screen type and enters a code, or
 * picks a tutorial type, then opens that content in dev mode only if the view model reports data
 * for it. The isMarketing navigation argument chooses the branch throughout: which LiveData is
 * observed, which enum fills the spinner, whether the code field is shown, and which check the
 * Next button runs. Control goes from the button to a view model check, then to the observer. The
 * observer either closes the dialog and launches the content, or shows a toast.
 */
package com.evladex.tabletki.profile_feature.dev_settings.test_marketing_data

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.core.domain.TutorialType
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogTestMarketingPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogTestMarketingPage : BaseDialogFragment(false) {
    private val viewModel: TestMarketingDataViewModel by viewModel()
    private val navArgs by navArgs<DialogTestMarketingPageArgs>()
    lateinit var binding: DialogTestMarketingPageBinding

    /**
     * The binding is inflated first because the observers and the click handler below read the
     * spinner and code field from it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogTestMarketingPageBinding.inflate(LayoutInflater.from(context))

        val dialog = Dialog(requireContext(), R.style.FullscreenDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Width is 92.7% of the screen width in portrait or of the height in landscape. For
        // example, a 1080x2400 portrait screen gives 1080 * 0.927 = 1001.16, truncated to 1001 px.
        dialog.window?.setLayout(
            ((if (isLandscape) height else width) * 0.927).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Only one availability LiveData is observed, matching the branch, and it is registered
        // before the Next button can start a check.
        if (navArgs.isMarketing) {
            observeLiveData(viewModel.marketingAvailabilityData) { isAvailable ->
                if (isAvailable) {
                    // The dialog is popped before launching, and the spinner and code values are
                    // read again at this point rather than taken from the check request.
                    popBackStackSafe(this)
                    ActivityJob.launchFragment(
                        binding.spinner.selectedItem as ScreenViewType,
                        binding.etCode.text.get(),
                        isDevMode = true
                    )
                } else showToast(this, "\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442\u0443", true)
            }
        } else {
            observeLiveData(viewModel.tutorialAvailabilityData) { isAvailable ->
                if (isAvailable) {
                    popBackStackSafe(this)
                    ActivityJob.showDialogScreen(
                        ActivityJob.DialogScreenViewType.Tutorial,
                        Bundle().apply {
                            // This cast holds because in the tutorial branch the spinner adapter
                            // is filled with TutorialType values.
                            putSerializable("tutorialType", binding.spinner.selectedItem as TutorialType)
                            putBoolean("isDevMode", true)
                        }
                    )
                } else showToast(this, "\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442\u0443", true)
            }
        }

        binding.apply {
            etCode.setVisibleIf(navArgs.isMarketing)
            // The adapter's values must match the casts in the observers and the click handler, so
            // both depend on the same isMarketing flag.
            spinner.adapter = context?.let { context ->
                ArrayAdapter(
                    context, R.layout.item_spinner, if (navArgs.isMarketing) ScreenViewType.values()
                        else TutorialType.values()
                )
            }?.apply { setDropDownViewResource(R.layout.item_spinner_dropdown) }
            btnNext.setSafeOnClickListener {
                if (!navArgs.isMarketing) {
                    viewModel.checkTutorialDataAvailability(binding.spinner.selectedItem as TutorialType)
                } else {
                    // isNullOrEmpty rejects only a missing or empty code, so a code made of spaces
                    // still goes to the check.
                    if (binding.etCode.text.get().isNullOrEmpty()) {
                        binding.etCode.error.set(resources.getString(R.string.all_field_is_required))
                    } else {
                        viewModel.checkMarketingDataAvailability(
                            binding.spinner.selectedItem as ScreenViewType,
                            binding.etCode.text.get().toString()
                        )
                    }
                }
            }
        }

        return dialog
    }
}
