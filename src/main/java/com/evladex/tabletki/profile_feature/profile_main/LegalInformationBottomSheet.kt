/*
 * Shows two legal pages from a bottom sheet. Each button closes the sheet, then opens the privacy
 * policy or the user agreement in the web view. It picks the Ukrainian address only when the saved
 * language is "uk".
 */
package com.evladex.tabletki.profile_feature.profile_main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.profile_feature.databinding.DialogLegalInformationBinding

class LegalInformationBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView, before onViewCreated wires the listeners that read it.
     */
    private lateinit var binding: DialogLegalInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLegalInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPrivacyPolicy.setSafeOnClickListener {
            // The sheet is popped before the page opens, so it is already off the back stack
            // either way.
            popBackStackSafe(this)
            // Any other saved language, or a null context, selects the address without the
            // language segment.
            ActivityJob.openWebView(
                if (context?.getSavedLanguage() == "uk") "https://app.example/uk/agreement-apps/" else "https://app.example/agreement-apps/"
            )
        }
        binding.btnUserAgreement.setSafeOnClickListener {
            popBackStackSafe(this)
            // Unlike the privacy button, this reads the language from the root view's context,
            // through the binding, after the sheet has been popped.
            val termsUrl: String = if (binding.root.context?.getSavedLanguage() == "uk") {
                "https://app.example/uk/term-apps/"
            } else {
                "https://app.example/term-apps/"
            }
            ActivityJob.openWebView(termsUrl)
        }
    }

}
