/*
 * Turns a view click into a call on the stored Listener, passing the source id fixed at
 * construction, so one Listener can tell apart several views.
 */
package com.evladex.tabletki.alarm_feature.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public interface Listener {
        void onItemClick(int sourceId);
    }


    @Override
    public void onClick(android.view.View v) {
        mListener.onItemClick(mSourceId);
    }
}
