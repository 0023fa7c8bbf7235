/*
 * A numeric single-line card-number field capped at 19 characters. A TextWatcher adds space after
 * every fourth digit by attaching spans rather than inserting characters, so the text stays all
 * digits. PaddingRightSpan draws its characters unchanged but reports a wider size, and that extra
 * width shows as a gap. getMaskedValue reads the same digit string and hides its middle.
 */
package com.ixrolia.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

public final class CardNumberEdit extends CardInputBase {
    public CreditCardFormatTextWatcher formatTextWatcher;

    public CardNumberEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setRawInputType sets the numeric keyboard without replacing the key listener, as
        // setInputType would.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        setCardNumberFormatting(true);
        setFiltersInternal(new InputFilter[]{new InputFilter.LengthFilter(19)});
        setSingleLine();
    }

    @Override
    public CharSequence getMaskedValue() {
        CharSequence number = getTextInternal();
        int len = number.length();
        // Positions count digits, since spacing is made of spans and not characters. For 16 digits
        // the result is 6 digits, 6 stars and the last 4; for 19 digits it is 6, 9 and 4. Fewer
        // than 16 digits gives an empty string.
        if (len >= 16) {
            StringBuilder bob = new StringBuilder();
            int i = 0;
            int n = 6;
            int z = len - 4;
            for (; i < n; ++i) {
                bob.append(number.charAt(i));
            }
            while (i < z) {
                bob.append('*');
                i++;
            }
            while (i < len) {
                bob.append(number.charAt(i));
                i++;
            }
            return bob.toString();
        }
        return "";
    }

    public void setCardNumberFormatting(boolean on) {
        if (on) {
            // The watcher is created once and kept for reuse, even after formatting is switched
            // off.
            if (formatTextWatcher == null) {
                formatTextWatcher = new CreditCardFormatTextWatcher();
            }
            // Removing it before adding keeps repeated true calls from registering it twice,
            // provided both calls use the TextView's own listener list.
            removeTextChangedListener(formatTextWatcher);
            addTextChangedListenerInternal(formatTextWatcher);
        } else {
            // Turning formatting off leaves any spans already on the text in place.
            if (formatTextWatcher != null) {
                removeTextChangedListener(formatTextWatcher);
            }
        }
    }

    public static class CreditCardFormatTextWatcher implements TextWatcher {
        /**
         * Set while afterTextChanged edits the text, so the change events caused by its own edits
         * are skipped.
         */
        public boolean updating;
        /**
         * Used as the padding in pixels that each span adds: (4+1)*2 = 10.
         */
        public final int groupSize = (4 + 1) * 2;
        /**
         * 16 digits plus (16-1)/4 = 3 gaps gives 19, the same limit as the LengthFilter.
         */
        public final int maxLength = 16 + (16 - 1) / 4;

        @Override
        public final void afterTextChanged(Editable editable) {
            if (updating) {
                return;
            }

            updating = true;
            int l = editable.length();

            // Every old span is dropped first. Otherwise, after deletions, spans would stay on
            // positions that no longer end a group.
            for (PaddingRightSpan span : editable.getSpans(0, editable.length(), PaddingRightSpan.class)) {
                editable.removeSpan(span);
            }

            // Text longer than 19 characters is cut back to its first 19. At exactly 19 the
            // replace covers an empty range.
            if (maxLength > 0 && l > maxLength - 1) {
                editable.replace(maxLength, l, "");
            }

            // The loop uses the length read before truncation. For l=16 it runs to (15)/4 = 3,
            // marking indices 3, 7 and 11, so the last group gets no trailing gap. For l=17 it
            // also marks index 15.
            for (int i = 1; i <= (l - 1) / 4; i++) {
                int p = i * 4;
                editable.setSpan(new PaddingRightSpan(groupSize), p - 1, p, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            updating = false;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public static class PaddingRightSpan extends ReplacementSpan {
            public final int padding;

            public PaddingRightSpan(int padding) {
                this.padding = padding;
            }

            @Override
            public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                // The characters are drawn at their normal place, so the padding counted in
                // getSize appears as empty space to their right.
                canvas.drawText(text, start, end, x, (float) y, paint);
            }

            @Override
            public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                // Width is the padding plus the sum of the glyph widths, truncated to an int at
                // each step. With 10 padding and one glyph of 8.6, the result is 18. The font
                // metrics are left unchanged.
                int v = padding;
                float[] widths = new float[end - start];
                paint.getTextWidths(text, start, end, widths);
                for (float fl : widths) {
                    v = (int) (v + fl);
                }
                return v;
            }
        }
    }
}
