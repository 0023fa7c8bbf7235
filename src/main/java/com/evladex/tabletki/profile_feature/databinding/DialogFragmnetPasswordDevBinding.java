/*
 * Exposes the password dialog's submit button, password input and visibility toggle and builds the
 * binding from dialog_fragmnet_password_dev. It has no variables or observed fields, so inflating
 * or binding through these factories only gives typed access to the three views.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;

public abstract class DialogFragmnetPasswordDevBinding extends ViewDataBinding {
    public final Button submitButton;

    public final CustomEditText passwordInput;

    public final ImageView visibilityToggle;

    public DialogFragmnetPasswordDevBinding(Object bindingComponent, View root,
            Button submitButton, CustomEditText passwordInput,
            ImageView visibilityToggle) {
        // Zero observed-field slots: no view here follows observable data.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.visibilityToggle = visibilityToggle;
    }

    @NonNull
    public static DialogFragmnetPasswordDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a given parent only supplies layout params.
        return ViewDataBinding.<DialogFragmnetPasswordDevBinding>inflateInternal(inflater, R.layout.dialog_fragmnet_password_dev, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmnetPasswordDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmnetPasswordDevBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; the cast relies on the default
        // component's mapper building this type.
        return (DialogFragmnetPasswordDevBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragmnet_password_dev);
    }
}
