/*
 * Base for the email-confirmation dialog binding: it has no view fields and only passes the
 * observed-field count on to ViewDataBinding. The static methods inflate or bind the
 * dialog_fragment_confirm_email layout through the default component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentConfirmEmailBinding extends ViewDataBinding {

    public DialogFragmentConfirmEmailBinding(Object bindingComponent, View root, int localFieldCount) {
        // The count decides how many observed-field slots the base class sets aside; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static DialogFragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFragmentConfirmEmailBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_email, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentConfirmEmailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast relies on the mapper building
        // this type for that id.
        return (DialogFragmentConfirmEmailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_confirm_email);
    }
}
