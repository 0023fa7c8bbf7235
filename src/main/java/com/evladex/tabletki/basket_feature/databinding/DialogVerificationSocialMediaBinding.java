/*
 * View binding for the social media verification dialog that keeps only its root ConstraintLayout.
 * bind looks up the social buttons, the info button and the text views by id and passes them to
 * the constructor, which drops them.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.base.custom_views.SocialButton;
import com.evladex.tabletki.basket_feature.R;

public final class DialogVerificationSocialMediaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogVerificationSocialMediaBinding(@NonNull ConstraintLayout rootView,
        @NonNull SocialButton facebook, @NonNull SocialButton google,
        @NonNull ImageButton infoFacebook, @NonNull TextView subjectSocial,
        @NonNull TextView tvInfo) {
        // Only the root is kept; callers reach the children through getRoot.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerificationSocialMediaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflated without attaching, then added by hand. A null parent with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_verification_social_media, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogVerificationSocialMediaBinding bind(@NonNull View root) {
        // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
        return new DialogVerificationSocialMediaBinding((ConstraintLayout) root, root.findViewById(R.id.facebook),
            root.findViewById(R.id.google), root.findViewById(R.id.infoFacebook), root.findViewById(R.id.subjectSocial),
            root.findViewById(R.id.tvInfo));
    }

}
