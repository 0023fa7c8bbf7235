package com.evladex.tabletki.catalog_feature.generated.callback;

import android.view.View;

/**
 * The data-binding click callback of this module's bindings: a click goes to the binding's
 * _internalCallbackOnClick. Each binding here has one clickable expression, so no source id is
 * passed.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;

    public OnClickListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
