/*
 * Keeps the confirmation dialog's views as final fields, fixed by the constructor, and stores the
 * view model and the order in mViewModel and mOrder, which the getters return. The two setters are
 * abstract; DialogFragmentOrderBindingImpl implements them by storing the value, marking it dirty
 * and requesting a rebind. Both inflate forms inflate R.layout.dialog_fragment_order through
 * ViewDataBinding with the default binding component. The one-argument form uses no parent and
 * leaves the view detached.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.basket_feature.order.OrderViewModel;
import com.evladex.tabletki.core.domain.OrderConfirmationDomain;

/**
 * Binding of the reservation confirmation dialog (R.layout.dialog_fragment_order): the order's
 * sum and label, the name and phone fields with two phones from history, the notification choice
 * and the agreement. Variables: the OrderViewModel and the order being confirmed.
 */
public abstract class DialogFragmentOrderBinding extends ViewDataBinding {
    /**
     * The scrolling container of the dialog's content.
     */
    @NonNull
    public final NestedScrollView dialogContainer;

    @NonNull
    public final ImageButton ivCancel;

    @NonNull
    public final TextView orderInfoLabel;

    @NonNull
    public final TextView priceText;

    /**
     * Both input fields are CustomEditText views from the base module, not plain EditText.
     */
    @NonNull
    public final CustomEditText username;

    @NonNull
    public final CustomEditText etPhone;

    /**
     * The implementation hides each history phone while its value is null or empty and formats it
     * as a phone number otherwise.
     */
    @NonNull
    public final TextView tvHistoryNumber1;

    @NonNull
    public final TextView tvHistoryNumber2;

    @NonNull
    public final RadioButton rbNotificationsOn;

    @NonNull
    public final RadioButton rbNotificationsOff;

    /**
     * The implementation makes this button gone while isFormVisible is true.
     */
    @NonNull
    public final Button btnGoToSettings;

    /**
     * Shown only while the view model reports that the agreement is required.
     */
    @NonNull
    public final LinearLayout agreementContainer;

    @NonNull
    public final CheckBox agreementCheckBox;

    /**
     * Disabled while the view model is loading.
     */
    @NonNull
    public final Button btnMakeReservation;

    /**
     * Null until setViewModel runs; until then the implementation reads every observable as false
     * or null.
     */
    @Nullable
    public OrderViewModel mViewModel;

    /**
     * Null until setOrder runs; until then no info label is shown and the price reads as zero.
     */
    @Nullable
    public OrderConfirmationDomain mOrder;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * DialogFragmentOrderBindingImpl passes 5. The views must come in exactly this order.
     */
    public DialogFragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView dialogContainer, ImageButton ivCancel, TextView orderInfoLabel, TextView priceText,
            CustomEditText username, CustomEditText etPhone, TextView tvHistoryNumber1, TextView tvHistoryNumber2,
            RadioButton rbNotificationsOn, RadioButton rbNotificationsOff, Button btnGoToSettings,
            LinearLayout agreementContainer, CheckBox agreementCheckBox, Button btnMakeReservation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContainer = dialogContainer;
        this.ivCancel = ivCancel;
        this.orderInfoLabel = orderInfoLabel;
        this.priceText = priceText;
        this.username = username;
        this.etPhone = etPhone;
        this.tvHistoryNumber1 = tvHistoryNumber1;
        this.tvHistoryNumber2 = tvHistoryNumber2;
        this.rbNotificationsOn = rbNotificationsOn;
        this.rbNotificationsOff = rbNotificationsOff;
        this.btnGoToSettings = btnGoToSettings;
        this.agreementContainer = agreementContainer;
        this.agreementCheckBox = agreementCheckBox;
        this.btnMakeReservation = btnMakeReservation;
    }

    /**
     * Implementations store the model and schedule a rebind of everything that depends on it.
     */
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the order and schedule a rebind of the label and the price.
     */
    public abstract void setOrder(@Nullable OrderConfirmationDomain order);

    @Nullable
    public OrderConfirmationDomain getOrder() {
        return mOrder;
    }

    @NonNull
    public static DialogFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.<DialogFragmentOrderBinding>inflateInternal(inflater, R.layout.dialog_fragment_order, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not applied when inflating.
        return inflate(inflater, null, false);
    }
}
