/*
 * View binding for dialog_test_marketing_page: a LinearLayout root holding a Spinner, a
 * CustomEditText for the code and a next Button. Both inflate overloads end in bind. bind looks up
 * the three views in a fixed order and throws on the first one that is absent, so a returned
 * binding always has all three references.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.profile_feature.R;

/**
 * View binding of the developer check of marketing and tutorial pages: the page type, its code
 * and the next button.
 */
public final class DialogTestMarketingPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final CustomEditText etCode;
    @NonNull
    public final Button btnNext;

    private DialogTestMarketingPageBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner,
            @NonNull CustomEditText etCode, @NonNull Button btnNext) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.etCode = etCode;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTestMarketingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent. The root therefore gets no parent layout parameters and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTestMarketingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. When attachToParent is true, addView is
        // called on it directly, so it must not be null.
        View root = inflater.inflate(R.layout.dialog_test_marketing_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTestMarketingPageBinding bind(@NonNull View rootView) {
        // Lookups run spinner, then etCode, then btnNext. Each one runs only after the earlier
        // ones succeeded, and id is reassigned just before each, so it always names the view being
        // searched.
        int id = R.id.spinner;
        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner != null) {
            id = R.id.etCode;
            CustomEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode != null) {
                id = R.id.btnNext;
                Button btnNext = ViewBindings.findChildViewById(rootView, id);
                if (btnNext != null) {
                    return new DialogTestMarketingPageBinding((LinearLayout) rootView, spinner, etCode, btnNext);
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout lacking btnNext leaves
        // id at R.id.btnNext, and the message ends with that entry's package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
