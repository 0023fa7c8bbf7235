// Stand-in for Ixrolia of the Ixrolia payment SDK (com.ixrolia.android), which no registry here
// serves. Only the members the app calls. A billing stand-in: Google Pay is never offered and
// every payment attempt answers unpaid.
package com.ixrolia.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class Ixrolia {
    private final int merchantId;
    private final IxroliaView view;

    public Ixrolia(int merchantId, IxroliaView view) {
        this.merchantId = merchantId;
        this.view = view;
    }

    /** No Google Pay here. */
    public static boolean supportsGooglePay(Context context) {
        return false;
    }

    /** Answers unpaid at once: the callback gets a failure and no Google Pay call is started. */
    public void googlePayInitialize(String token, Activity activity, int requestCode, GooglePayCallback callback) {
        callback.onPaidFailure(new Exception("unpaid"));
    }

    /** No Google Pay result is ever this SDK's to complete. */
    public boolean googlePayComplete(int resultCode, Intent data, GooglePayCall call, PayCallback callback) {
        return false;
    }

    public static class Exception extends java.lang.Exception {
        public Exception(String message) {
            super(message);
        }
    }

    public interface PayCallback {
        void onPaidFailure(Exception e);

        void onPaidProcessed(Receipt receipt);
    }

    public interface GooglePayCallback {
        void onPaidFailure(Exception e);

        void onGooglePayInitialized(GooglePayCall result);
    }
}
