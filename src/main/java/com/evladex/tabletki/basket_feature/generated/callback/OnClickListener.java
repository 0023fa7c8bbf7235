/*
 * Adapts a View click to the Listener interface: each onClick forwards clickId, which this
 * constructor always sets to 1, to callbackOnClick.
 */
package com.evladex.tabletki.basket_feature.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int clickId;

    public interface Listener {
        void callbackOnClick(int clickId) ;
    }

    public OnClickListener(Listener listener) {
        this.listener = listener;
        this.clickId = 1;
    }

    @Override
    public void onClick(View view) {
        this.listener.callbackOnClick(clickId);
    }
}
