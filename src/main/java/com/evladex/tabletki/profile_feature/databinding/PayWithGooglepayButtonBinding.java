package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The Google Pay button included in the reservation details (pay_with_googlepay_button): a view
 * binding holding just its root.
 */
public final class PayWithGooglepayButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PayWithGooglepayButtonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWithGooglepayButtonBinding bind(@NonNull View rootView) {
        return new PayWithGooglepayButtonBinding(rootView);
    }
}
