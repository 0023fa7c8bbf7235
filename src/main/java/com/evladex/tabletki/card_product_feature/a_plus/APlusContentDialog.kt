/*
 * Shows a product's rich HTML content in a transparent WebView inside a dialog, with buttons that
 * close it and report the chosen follow-up action to the caller. Navigation arguments supply the
 * header title and are turned into a SavedStateHandle for the Koin-created view model. Once the
 * view exists, the dialog collects the view model's state and loads the HTML on success, switching
 * the theme marker in night mode on older APIs.
 */
package com.evladex.tabletki.card_product_feature.a_plus

import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.collectFlow
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.DialogAPlusBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class APlusContentDialog : BaseDialogFragment() {

    private val navArgs by navArgs<APlusContentDialogArgs>()
    private val viewModel: APlusViewModel by viewModel { parametersOf(navArgs.toSavedStateHandle()) }
    /**
     * Assigned in onCreateView; because the property is lateinit, reading it before that throws.
     */
    lateinit var binding: DialogAPlusBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAPlusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.root.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        val headerTitle = navArgs.headerTitle
        binding.header.subtitleView.text = headerTitle

        // This switch applies to every WebView in the process, and turns on only when the app
        // carries the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        with(binding.webView) {
            isVerticalScrollBarEnabled = false
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.transparent, null))
        }
        // Both buttons close the dialog and post a result under the request key
        // "APlusContentDialog_Result". The value, KEY_SHOW_INSTRUCTION or KEY_SHOW_WHERE_IS, tells
        // the listener which action was chosen.
        binding.btnInstruction.setSafeOnClickListener {
            popBackStackSafe(this)
            val result = bundleOf("APlusContentDialog_Result" to "KEY_SHOW_INSTRUCTION")
            setFragmentResult("APlusContentDialog_Result", result)
        }
        binding.btnFindInShops.setSafeOnClickListener {
            popBackStackSafe(this)
            val result = bundleOf("APlusContentDialog_Result" to "KEY_SHOW_WHERE_IS")
            setFragmentResult("APlusContentDialog_Result", result)
        }

        collectFlow(viewModel.state) { state ->
            when(state) {
                is APlusState.Success -> {
                    val advancedContent = state.advancedContent
                    binding.itemAPlusAdvertisement.setVisibleIf(advancedContent.isAdvertisement)
                    advancedContent.html?.let { content ->
                        val uiMode = binding.webView.context.resources.configuration.uiMode
                        val isDarkModeEnabled =
                            (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        // The marker is replaced only in night mode on API 31 or lower. For
                        // example, night mode on API 30 gets "__dark-theme__", while on API 33 the
                        // HTML stays unchanged.
                        val html = if (isDarkModeEnabled && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                            content.replace("__light-theme__", "__dark-theme__")
                        } else content
                        // runCatching swallows any exception from logging or loading, so a failure
                        // here is dropped silently instead of crashing the dialog.
                        runCatching {
                            Timber.tag("html").d(html)
                            binding.webView.loadDataWithBaseURL(
                                null,
                                html, "text/html", "utf-8", null
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
