/*
 * Data binding base class for dialog_fragment_update_email: it exposes the dialog's views as final
 * fields and carries one nullable ProfileDefaultDialogViewModel variable. The constructor fixes
 * the view references once. The model can be set, replaced or cleared at any time through setVm,
 * and getVm reads back whatever mVm holds. An instance comes from inflate, for a new hierarchy, or
 * from bind, for an existing one.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.profile_feature.R;
import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialogViewModel;

/**
 * Views of the e-mail / password dialog (ProfileDefaultDialog): the three inputs, the title, the
 * e-mail note, the close icon and the continue button with its text.
 */
public abstract class DialogFragmentUpdateEmailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnContinue;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final CustomEditText etOldPassword;
    @NonNull
    public final CustomEditText etNewPassword;
    @NonNull
    public final CustomEditText etRepeatPassword;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvEmailInfo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the layout variable. It is null until setVm is first called, and null is also an
     * accepted value later.
     */
    @Nullable
    public ProfileDefaultDialogViewModel mVm;

    public DialogFragmentUpdateEmailBinding(Object _bindingComponent, View _root, ConstraintLayout btnContinue,
            TextView tvContinue, CustomEditText etOldPassword, CustomEditText etNewPassword,
            CustomEditText etRepeatPassword, ImageView ivClose, TextView tvEmailInfo, TextView tvTitle) {
        // Zero observable local fields are registered, so this class sets up no observation of its
        // own.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.tvContinue = tvContinue;
        this.etOldPassword = etOldPassword;
        this.etNewPassword = etNewPassword;
        this.etRepeatPassword = etRepeatPassword;
        this.ivClose = ivClose;
        this.tvEmailInfo = tvEmailInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * Stores the given model as it is, null included. getVm returns this same reference.
     */
    public void setVm(@Nullable ProfileDefaultDialogViewModel vm) {
        mVm = vm;
    }

    @Nullable
    public ProfileDefaultDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogFragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates R.layout.dialog_fragment_update_email under root and attaches it only when
        // attachToRoot is true. root may be null when the caller adds the view to a parent itself.
        return ViewDataBinding.<DialogFragmentUpdateEmailBinding>inflateInternal(inflater,
                R.layout.dialog_fragment_update_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentUpdateEmailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout. The cast relies on the default
        // component returning this class for that layout id.
        return (DialogFragmentUpdateEmailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_fragment_update_email);
    }
}
