package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Google Pay button the older details dialog includes: just its root (the
 * dialog shows it, dims it offline and listens to its clicks).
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
