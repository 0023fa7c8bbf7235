/*
 * Editor-action listener: for action id 0 it throws instead of returning. For any other id it
 * returns false, which leaves the event unconsumed.
 */
package com.ixrolia.android;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Compared with 0, the value of EditorInfo.IME_ACTION_UNSPECIFIED.
 */
class CardInputView$3 implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == 0) {
            throw null;
        }
        return false;
    }
}
