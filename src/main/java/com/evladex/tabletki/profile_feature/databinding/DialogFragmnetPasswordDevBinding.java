package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;

/**
 * Holds the submit button, password input and visibility toggle. It passes 0 observed fields and
 * declares no variables.
 */
public abstract class DialogFragmnetPasswordDevBinding extends ViewDataBinding {
    public final Button submitButton;

    public final CustomEditText passwordInput;

    public final ImageView visibilityToggle;

    public DialogFragmnetPasswordDevBinding(Object bindingComponent, View root,
            Button submitButton, CustomEditText passwordInput,
            ImageView visibilityToggle) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.visibilityToggle = visibilityToggle;
    }
}
