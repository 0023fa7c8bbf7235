package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.base.custom_views.SocialButton;

/**
 * View binding for the social login dialog. It keeps only the root; the other views are accepted
 * but not stored.
 */
public final class DialogVerificationSocialMediaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogVerificationSocialMediaBinding(@NonNull ConstraintLayout rootView,
        @NonNull SocialButton facebook, @NonNull SocialButton google,
        @NonNull ImageButton infoFacebook, @NonNull TextView subjectSocial,
        @NonNull TextView tvInfo) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
