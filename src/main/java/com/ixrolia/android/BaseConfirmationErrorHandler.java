/*
 * Empty interface whose type parameter ties an implementation to one FrameLayout subtype.
 */
package com.ixrolia.android;

import android.widget.FrameLayout;

interface BaseConfirmationErrorHandler<V extends FrameLayout> {
}
