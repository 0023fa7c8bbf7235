/*
 * A View click listener whose onClick always throws and never returns.
 */
package com.ixrolia.android;

import android.view.View;

class CardInputView$2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        throw null;
    }
}
