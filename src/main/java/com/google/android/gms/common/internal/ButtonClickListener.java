package com.google.android.gms.common.internal;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evladex.tabletki.base.extensions.TextViewExtKt;

/**
 * Outlined helpers of the generated binding and argument classes.
 */
public final class ButtonClickListener {
    private ButtonClickListener() {
    }

    /**
     * Gives target the start and end drawables, tinted with the colour resource colorRes read
     * through view's context (a promotion's timer badge).
     */
    public static void setDrawableWithColor(TextView view, int colorRes, TextView target, Drawable start, Drawable end) {
        TextViewExtKt.setDrawablesTinted(target, start, end, ContextCompat.getColor(view.getContext(), colorRes));
    }
}
