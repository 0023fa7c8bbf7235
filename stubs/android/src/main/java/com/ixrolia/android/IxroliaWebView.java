// Stand-in for IxroliaWebView of the Ixrolia payment SDK (com.ixrolia.android), which no registry
// here serves: a plain WebView that is the SDK's checkout view.
package com.ixrolia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class IxroliaWebView extends WebView implements IxroliaView {
    public IxroliaWebView(Context context) {
        super(context);
    }

    public IxroliaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
