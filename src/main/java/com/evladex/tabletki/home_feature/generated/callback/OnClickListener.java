/*
 * Turns a View click into a call to Listener with a fixed source id, so one listener can tell
 * apart the views that share it.
 */
package com.evladex.tabletki.home_feature.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        // The clicked view is dropped; only mSourceId reaches the listener.
        this.mListener._internalCallbackOnClick(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
