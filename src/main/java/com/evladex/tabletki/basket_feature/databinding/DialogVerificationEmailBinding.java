/*
 * View binding for the email verification dialog. inflate creates the layout without attaching it,
 * adds it to the parent on request, and passes it to bind. bind looks up the child views by id and
 * hands them to the constructor, which keeps only the root and the three input fields.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.basket_feature.R;

public final class DialogVerificationEmailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CustomEditText confirmInput;

    @NonNull
    public final CustomEditText emailInput;

    @NonNull
    public final CustomEditText repeatInput;

    public DialogVerificationEmailBinding(@NonNull NestedScrollView rootView,
        @NonNull Button back, @NonNull Button cancel,
        @NonNull CustomEditText confirmInput, @NonNull CustomEditText emailInput,
        @NonNull CustomEditText repeatInput, @NonNull ImageButton showConfirm,
        @NonNull TextView subjectReset, @NonNull TextView subjectVerification,
        @NonNull TextView tvFinishFirst) {
        // Only these four references are kept. The buttons, the show-confirm button and the text
        // views are accepted as arguments and then dropped, so callers need findViewById to reach
        // them.
        this.rootView = rootView;
        this.confirmInput = confirmInput;
        this.emailInput = emailInput;
        this.repeatInput = repeatInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerificationEmailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attach set to false and then calling addView makes the returned root the
        // inflated view rather than the parent. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_verification_email, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogVerificationEmailBinding bind(@NonNull View root) {
        // The root is cast to NestedScrollView. findViewById returns null for an id that is not in
        // the tree, and that null is passed on unchanged.
        return new DialogVerificationEmailBinding((NestedScrollView) root, root.findViewById(R.id.back),
            root.findViewById(R.id.cancel), root.findViewById(R.id.confirmInput), root.findViewById(R.id.emailInput),
            root.findViewById(R.id.repeatInput), root.findViewById(R.id.showConfirm),
            root.findViewById(R.id.subjectReset), root.findViewById(R.id.subjectVerification),
            root.findViewById(R.id.tvFinishFirst));
    }

}
