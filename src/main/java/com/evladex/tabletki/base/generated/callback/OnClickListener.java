/*
 * Forwards each click to a shared Listener together with the fixed source id given at
 * construction, so one listener can tell which view was clicked.
 */
package com.evladex.tabletki.base.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public interface Listener { void _internalCallbackOnClick(int sourceId); }
    public OnClickListener(Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; }
    @Override
    public void onClick(View view) { mListener._internalCallbackOnClick(mSourceId); }
}
