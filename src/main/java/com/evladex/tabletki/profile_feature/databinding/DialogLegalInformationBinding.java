/*
 * View binding for dialog_legal_information. Its root is a LinearLayout that holds the privacy
 * policy and user agreement text views. inflate builds the view hierarchy and hands it to bind.
 * bind looks up both children by id and throws an exception naming the first one it cannot find.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.profile_feature.R;

/**
 * View binding of the legal information sheet: the privacy policy and user agreement links.
 */
public final class DialogLegalInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnPrivacyPolicy;
    @NonNull
    public final TextView btnUserAgreement;

    private DialogLegalInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPrivacyPolicy,
            @NonNull TextView btnUserAgreement) {
        this.rootView = rootView;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnUserAgreement = btnUserAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLegalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that the inflated root gets matching layout parameters.
        // Attaching happens separately below, and only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_legal_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLegalInformationBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a lookup fails, that id is the one
        // reported.
        int id = R.id.btnPrivacyPolicy;
        TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (btnPrivacyPolicy != null) {
            id = R.id.btnUserAgreement;
            TextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (btnUserAgreement != null) {
                return new DialogLegalInformationBinding((LinearLayout) rootView, btnPrivacyPolicy, btnUserAgreement);
            }
        }
        // getResourceName gives the full package:type/entry form. A missing user agreement view,
        // for example, yields a message ending in id/btnUserAgreement.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
