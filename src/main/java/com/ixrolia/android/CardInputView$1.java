/*
 * Empty implementation of CardInputView.ConfirmationErrorHandler, which declares no methods.
 */
package com.ixrolia.android;

final class CardInputView$1 implements CardInputView.ConfirmationErrorHandler {
    CardInputView$1() {
    }
}
