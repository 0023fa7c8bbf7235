/*
 * A FrameLayout that implements CardDisplay and stores a CompletionListener. The formatting and
 * listener setters both end by throwing, and setHelpedNeeded ignores its argument.
 */
package com.ixrolia.android;

import android.widget.FrameLayout;

public final class CardInputView extends FrameLayout implements CardDisplay {
    public CompletionListener completionListener;

    public void setCardNumberFormatting(boolean formatting) {
        throw null;
    }

    public void setCompletionListener(CompletionListener listener) {
        // The field is assigned before the throw, so it keeps the listener even though the call
        // fails.
        this.completionListener = listener;
        throw null;
    }

    public void setHelpedNeeded(boolean is) {
    }

    protected CardInputView() {
        super(null);
    }

    public interface ConfirmationErrorHandler extends BaseConfirmationErrorHandler<CardInputView> {
    }

    public interface CompletionListener {
    }

}
