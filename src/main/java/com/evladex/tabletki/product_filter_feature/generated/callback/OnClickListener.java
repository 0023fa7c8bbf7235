/*
 * Turns a View click into a call on the held Listener with the position fixed at construction, so
 * one Listener can serve several views, told apart by position.
 */
package com.evladex.tabletki.product_filter_feature.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener{
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener aListener, int position) {
        listener = aListener;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(position);
    }

    public interface Listener {
        void _internalCallbackOnClick(int position);
    }
}
