/*
 * Shows a product's price-history chart in a dialog by loading a web page into a WebView, using
 * the navigation arguments' title for the header and intCode for the page address. Tapping the
 * header closes the dialog. The WebView runs JavaScript but cannot take focus or clicks and
 * refuses every navigation. The current night-mode setting picks which chart address is used.
 */
package com.evladex.tabletki.card_product_feature.about_product_section

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentGraphBinding

class GraphDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: DialogFragmentGraphBinding
    private val navArgs: GraphDialogArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentGraphBinding.inflate(inflater, container, false)
        with(binding) {
            with(header) {
                subtitleView.text = navArgs.title
                // dismissAllowingStateLoss still closes the dialog after the host's state has been
                // saved, where a plain dismiss would throw.
                root.setSafeOnClickListener { dismissAllowingStateLoss() }
            }
            with(webView) {
                with(settings) {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = false
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = false
                // The chart is display-only: block any navigation away from it
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        // Returning true cancels every URL load the page starts, so links inside
                        // the chart never open.
                        return true
                    }
                }
                // Masking leaves only the night bits, so only UI_MODE_NIGHT_YES picks the dark
                // address; NO and UNDEFINED get the plain one.
                val nightModeFlags: Int = this@GraphDialog.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                val url = if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    var uri = "https://tabletki.ua/chart/pricehistory/*/?bgcolor=bgcolorValue&seriescolor=999999&labelcolor=999999&gridcolor=555555"
                    uri = uri.replace("*", navArgs.intCode.toString())
                    // substring(3) drops the first three characters, so a colour string shaped
                    // like "#AARRGGBB" yields "RRGGBB" for the query parameter.
                    val hex = this@GraphDialog.resources.getString(R.color.dis_enabled).substring(3)
                    uri.replace("bgcolorValue", hex)
                } else "https://tabletki.ua/chart/pricehistory/" + navArgs.intCode + "/"
                loadUrl(url)
            }
        }
        return binding.root
    }
}
