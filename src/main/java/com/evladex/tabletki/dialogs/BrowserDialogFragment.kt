/*
 * Shows a URL in a WebView inside a dialog and reports the end of a web flow back to the screen
 * that opened it. The navigation args give the start url, an optional responseUrl and an optional
 * html; html only picks the mode and is never loaded. When html is empty, reaching responseUrl
 * writes "paymentSuccess" = true to the previous back-stack entry and closes the dialog. When html
 * is set, a page whose cookies contain "x-tabletki-x-response" clears all cookies and closes it.
 * Links to hosts matched by isTrustedHost open in an external app, and other links load in the
 * same WebView.
 */
package com.evladex.tabletki.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.databinding.DialogFragmentBrowserBinding
import timber.log.Timber

class BrowserDialogFragment : BaseDialogFragment() {

    companion object {
        // Links whose host is one of these (with or without "www.") or a subdomain of one are opened
        // in an external app instead of the WebView
        val trustedHosts = arrayListOf(
            "savelife.in.ua",
            "send.monobank.ua",
            "payment-page.solidgate.com",
            "www.twitter.com",
            "www.youtube.com",
            "www.instagram.com",
            "www.linkedin.com",
            "www.facebook.com",
            "petition.kmu.gov.ua"
        )

        fun isTrustedHost(host: String) =
            trustedHosts.any { it.removePrefix("www.").let { t -> host == t || host.endsWith(".$t") } }
    }

    /**
     * The getters below read the arguments on every access, so they stay valid for the whole life
     * of the fragment.
     */
    private val navArgsLazy: BrowserDialogFragmentArgs by navArgs()

    val url: String get() = navArgsLazy.url
    val responseUrl: String? get() = navArgsLazy.responseUrl
    val html: String? get() = navArgsLazy.html

    /**
     * Lets onDestroy tell a reached responseUrl apart from a dialog closed early.
     */
    private var paymentSucceeded = false

    /**
     * Set in onCreateView. The key listener reads it, so it must not be touched before the view
     * exists.
     */
    lateinit var binding: DialogFragmentBrowserBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogFragmentBrowserBinding.inflate(inflater, container, false)

        // Closes the dialog directly and allows state loss, instead of going through
        // popBackStackSafe like the other exits.
        binding.tvTitleHeader.setSafeOnClickListener { dismissAllowingStateLoss() }

        with(binding.webView) {
            // If the property is null, WebView falls back to its own default user agent.
            val userAgent: String? = System.getProperty("http.agent")
            settings.userAgentString = userAgent
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    try {
                        if (html.isNullOrEmpty()) {
                            // This is exact string equality, so a trailing slash or an extra query
                            // parameter on the loaded page means no match.
                            if (url == responseUrl) {
                                findNavController().previousBackStackEntry?.savedStateHandle?.set("paymentSuccess",true)
                                paymentSucceeded = true
                                // The dialog pops itself only when the top destination carries
                                // this label; under any other label it stays open even though
                                // success was already recorded.
                                val isBrowserFragment = findNavController().currentBackStackEntry?.destination?.label == "BrowserFragment"

                                if (isBrowserFragment)
                                    popBackStackSafe()
                            }
                        } else {
                            val pageCookies = CookieManager.getInstance().getCookie(url)

                            // The response cookie marks the end of the loaded flow
                            if (pageCookies.contains("x-tabletki-x-response")) {
                                try {
                                    // Removes the marker cookie together with the rest of the
                                    // session, so a later load does not close at once.
                                    CookieManager.getInstance().removeAllCookies(null)
                                    popBackStackSafe()
                                } catch (e: Exception) {
                                    Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                    }
                    // Runs after the handling above, even when an exception was caught.
                    super.onPageFinished(view, url)
                }

                // Older String overload, kept alongside the request-based one below. Both return
                // true and call loadUrl themselves, so the WebView never loads a link on its own.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    try {
                        val uri = Uri.parse(url.toString())

                        if (isTrustedHost(uri.host.toString())){
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            return true
                        }

                        view?.loadUrl(url.toString())
                    } catch (e: Exception) {
                        view?.loadUrl(url.toString())
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    try {
                        val uri = Uri.parse(request?.url.toString())

                            if (isTrustedHost(uri.host.toString())){
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            return true
                        }

                        view?.loadUrl(request?.url.toString())
                    } catch (e: Exception) {
                        view?.loadUrl(request?.url.toString())
                    }
                    return true
                }
            }
        }

        val cookieManager = CookieManager.getInstance()

        // In html mode the flow starts with an empty cookie jar, so a leftover marker cookie
        // cannot close the dialog on the first page.
        if (!this.html.isNullOrEmpty()) {
            CookieManager.getInstance().removeAllCookies(null)
        }

        cookieManager.acceptCookie()
        cookieManager.setAcceptCookie(true)

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.loadUrl(this.url)

        return binding.root
    }

    override fun onDestroy() {
        // Sends false only when a responseUrl was given and never reached; with no responseUrl,
        // nothing is written.
        if (!this.responseUrl.isNullOrEmpty() && !paymentSucceeded)
            findNavController().currentBackStackEntry?.savedStateHandle?.set("paymentSuccess",false)

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog already exists here, because onCreateDialog runs before onViewCreated.
        dialog?.setOnKeyListener(BrowserDialogKeyListener(this))
    }

    // Back key goes back in the WebView history before closing the dialog
    private class BrowserDialogKeyListener(private val fragment: BrowserDialogFragment) :
        DialogInterface.OnKeyListener {
        override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Acting only on ACTION_UP makes one press mean one step back. Returning true consumes
            // the key, which stops the dialog from cancelling itself.
            return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                fragment.binding.webView.apply {
                    if (canGoBack())
                        goBack()
                    else
                        fragment.popBackStackSafe()
                }
                true
            } else {
                false
            }
        }
    }

}
