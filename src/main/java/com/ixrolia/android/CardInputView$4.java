package com.ixrolia.android;

/**
 * Bound to the CardInputLayout handler contract, not the CardInputView one.
 */
class CardInputView$4 implements CardInputLayout.ConfirmationErrorHandler {
    CardInputView$4() {
    }
}
