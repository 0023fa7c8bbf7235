/*
 * A single-line numeric field, capped at two characters, built on CardInputBase. Its masked value
 * is simply the entered text.
 */
package com.ixrolia.android;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

public class CardExpYyEdit extends CardInputBase {
    public CardExpYyEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFiltersInternal(new InputFilter[]{new InputFilter.LengthFilter(2)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine();
    }

    @Override
    public CharSequence getMaskedValue() {
        // No masking is done here; the whole text comes back as a String.
        return getTextInternal().toString();
    }

}
