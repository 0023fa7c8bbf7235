/*
 * Touch listener that consumes touch events on a view when it is built with enabled false, and
 * lets them through when enabled is true.
 */
package com.evladex.tabletki.where_is_feature.your_list_pager;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlockListener
        implements View.OnTouchListener {
    /**
     * Fixed at construction, so switching behaviour needs a new listener.
     */
    public final boolean enabled;

    public TouchBlockListener(boolean enabled) {
        this.enabled = enabled;
    }

    // Consumes every touch while not enabled.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return !this.enabled;
    }
}
