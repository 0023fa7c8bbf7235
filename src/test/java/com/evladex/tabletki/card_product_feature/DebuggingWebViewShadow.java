package com.evladex.tabletki.card_product_feature;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** WebView with its remote debugging as the app last set it (Robolectric's own shadow drops the setting). */
@Implements(WebView.class)
public class DebuggingWebViewShadow extends ShadowWebView {
    public static Boolean debugging;

    @Implementation
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        debugging = enabled;
    }
}
