/*
 * Forwards a View click to Listener.onClick5 with viewId, which the constructor always sets to 1;
 * ItemSuggestionBindingImpl ignores that argument.
 */
package com.evladex.tabletki.modifier_module.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int viewId;

    public OnClickListener(Listener listener) {
        this.listener = listener;
        this.viewId = 1;
    }

    @Override
    public void onClick(View v) {
        listener.onClick5(viewId);
    }

    public interface Listener {
        void onClick5(int viewId);
    }
}
