/*
 * Exposes the cancel-reservation dialog's views, from the reason radio group and other-reason
 * input to the close, submit and back buttons and the title, and inflates that layout through the
 * default component. Each view except the title also appears under a second field name, set in the
 * constructor to the same object, so code using either name reaches one view.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.profile_feature.R;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomMultiLineEditText;

public abstract class DialogFragmentCancelReservationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final Button closeButton;

    public final Button submitButton;

    public final CustomMultiLineEditText reasonInput;

    public final ImageButton backButton;

    public final RadioGroup reasonGroup;

    public final RadioButton otherReasonButton;

    public final TextView titleText;

    public DialogFragmentCancelReservationBinding(Object bindingComponent, View root,
            Button closeButton, Button submitButton,
            CustomMultiLineEditText reasonInput, ImageButton backButton, RadioGroup reasonGroup,
            RadioButton otherReasonButton, TextView titleText) {
        // No observed-field slots; the layout has no observable inputs.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.reasonInput = reasonInput;
        this.backButton = backButton;
        this.reasonGroup = reasonGroup;
        this.otherReasonButton = otherReasonButton;
        this.titleText = titleText;
        // Each of these six assignments makes a second field point to a view already stored above;
        // Java only needs each final field set once in the constructor, wherever the field is
        // declared.
        this.radioGroup = reasonGroup;
        this.etComment = reasonInput;
        this.rbAnotherReason = otherReasonButton;
        this.ibCancel = backButton;
        this.btnCancel = closeButton;
        this.btnSave = submitButton;
    }

    // The same views under the names the cancel dialog uses
    public final RadioGroup radioGroup;
    public final CustomMultiLineEditText etComment;
    public final RadioButton rbAnotherReason;
    public final ImageButton ibCancel;
    public final Button btnCancel;
    public final Button btnSave;

    @NonNull
    public static DialogFragmentCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the inflating factory exists here; with attachToRoot false a given parent only
        // provides layout params.
        return ViewDataBinding.<DialogFragmentCancelReservationBinding>inflateInternal(inflater,
                R.layout.dialog_fragment_cancel_reservation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
