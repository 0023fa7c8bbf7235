/*
 * Connects the order dialog's views to the view model and the order. mapBindings collects the
 * views into a 16-slot array: indexes 0–8 hold the root and the bound views, and 9–15 hold the
 * views listed in sViewsWithIds. The constructor clears the views' tags and marks everything
 * dirty. The setters and onFieldChange then set dirty bits, and each bit triggers a rebind.
 * executeBindings takes the flags and clears them under the lock. It then re-reads only the values
 * whose bit, the view model bit or the everything bit is set, registering listeners on slots 0–4,
 * and applies them to the views.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.base.extensions.ObservableString;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.basket_feature.order.OrderViewModel;
import com.evladex.tabletki.core.domain.LabelDomain;
import com.evladex.tabletki.core.domain.OrderConfirmationDomain;

/**
 * Binds the order dialog: the sum and info label from the order; the two history phones, the
 * settings button (shown while notifications are off), the agreement (while it is required) and
 * the confirm button (disabled while loading) from the view model. In mDirtyFlags 0x1 to 0x10
 * are the observables, 0x20 the view model, 0x40 the order and 0x80 everything.
 */
public class DialogFragmentOrderBindingImpl extends DialogFragmentOrderBinding {

    /**
     * Gives views with an id but no binding expression their index in the bindings array, from 9
     * to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialogContainer, 9);
        sViewsWithIds.put(R.id.ivCancel, 10);
        sViewsWithIds.put(R.id.username, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.rbNotificationsOn, 13);
        sViewsWithIds.put(R.id.rbNotificationsOff, 14);
        sViewsWithIds.put(R.id.agreementCheckBox, 15);
    }

    // dirty flags: 0x1 isLoading, 0x2 isAgreementRequired, 0x4 isFormVisible, 0x8 firstHistoryPhone,
    // 0x10 secondHistoryPhone, 0x20 viewModel, 0x40 order, 0x80 everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, indexes 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DialogFragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one for each view model observable; the casts must follow the
        // parameter order of DialogFragmentOrderBinding.
        super(bindingComponent, root, 5,
                (NestedScrollView) bindings[9],
                (ImageButton) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (CustomEditText) bindings[11],
                (CustomEditText) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (RadioButton) bindings[13],
                (RadioButton) bindings[14],
                (Button) bindings[5],
                (LinearLayout) bindings[6],
                (CheckBox) bindings[15],
                (Button) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags the layout used to mark the bound views once they are found.
        this.orderInfoLabel.setTag(null);
        this.priceText.setTag(null);
        this.tvHistoryNumber1.setTag(null);
        this.tvHistoryNumber2.setTag(null);
        this.btnGoToSettings.setTag(null);
        this.agreementContainer.setTag(null);
        this.btnMakeReservation.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // The first pass binds every view.
        invalidateAll();
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static DialogFragmentOrderBindingImpl create(DataBindingComponent component, View view) {
        return new DialogFragmentOrderBindingImpl(component, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR, because the everything bit already covers every other bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids outside these two return false, telling the caller the variable is not part of this
        // layout.
        if (119 == variableId) {
            setViewModel((OrderViewModel) variable);
        } else if (19 == variableId) {
            setOrder((OrderConfirmationDomain) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting only 0x20 is enough, because every observable mask includes the view model
            // bit.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners of the binding itself before the rebind.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable OrderConfirmationDomain order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable registered in executeBindings sets the bit of its slot.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) {
            synchronized (this) {
                // Slot 3, the first history phone, sets 1 << 3 = 0x8. Only a change reported with
                // field id 0 counts.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderViewModel viewModel = mViewModel;
        OrderConfirmationDomain order = mOrder;

        boolean loading = false;
        boolean agreementRequired = false;
        boolean formVisible = false;
        String firstPhone = null;
        String secondPhone = null;
        // 0xa1 is 0x80 | 0x20 | 0x1, so the everything, view model or isLoading bit each cause a
        // re-read.
        if ((dirtyFlags & 0xa1L) != 0) {
            ObservableBoolean isLoading = viewModel == null ? null : viewModel.isLoading();
            // Moves slot 0's listener to the current observable, or drops it when there is none.
            updateRegistration(0, isLoading);
            // A missing view model or observable reads as not loading, which leaves the button
            // enabled.
            loading = isLoading != null && isLoading.get();
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ObservableBoolean isAgreementRequired = viewModel == null ? null : viewModel.isAgreementRequired();
            updateRegistration(1, isAgreementRequired);
            agreementRequired = isAgreementRequired != null && isAgreementRequired.get();
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ObservableBoolean isFormVisible = viewModel == null ? null : viewModel.isFormVisible();
            updateRegistration(2, isFormVisible);
            formVisible = isFormVisible != null && isFormVisible.get();
        }
        // The same pattern for each observable: 0xa2, 0xa4 and 0xa8 pair bits 0x2, 0x4 and 0x8
        // with everything and view model.
        if ((dirtyFlags & 0xa8L) != 0) {
            ObservableString first = viewModel == null ? null : viewModel.getFirstHistoryPhone();
            updateRegistration(3, first);
            firstPhone = first == null ? null : first.get();
        }
        // 0xb0 is 0x80 | 0x20 | 0x10.
        if ((dirtyFlags & 0xb0L) != 0) {
            ObservableString second = viewModel == null ? null : viewModel.getSecondHistoryPhone();
            updateRegistration(4, second);
            secondPhone = second == null ? null : second.get();
        }

        // 0xc0 is everything | order: a view model change never rebinds the label or the price,
        // and an order change never touches the observables.
        if ((dirtyFlags & 0xc0L) != 0) {
            LabelDomain infoLabel = order == null ? null : order.getInfoLabel();
            // The label is hidden when the order has no info label, including when there is no
            // order at all.
            ViewExtKt.setGoneIf(this.orderInfoLabel, infoLabel == null);
            TextViewBindingAdapter.setText(this.orderInfoLabel, infoLabel == null ? null : infoLabel.getText());
            // The sum as "<price> грн", built as the basket card builds it.
            String price = TextViewExtKt.formatPrice(order == null ? null : order.getPrice());
            // formatPrice reads null as 0, so with no order the text starts "0.00"; a price of
            // 149.0 gives "149.00". The first call's result becomes the starting text of the
            // second call.
            String priceWithSpace = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(this.priceText, R.string.space,
                    new StringBuilder(price));
            TextViewBindingAdapter.setText(this.priceText, com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(this.priceText,
                    R.string.grn, new StringBuilder(priceWithSpace)));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Uses the value read above under the same mask, so it is current whenever this runs.
            ViewExtKt.setEnabledStateFromView(this.btnMakeReservation, !loading);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ViewExtKt.setVisibleIf(this.agreementContainer, agreementRequired);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Gone while formVisible is true, visible otherwise.
            ViewExtKt.setGoneIf(this.btnGoToSettings, formVisible);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ViewExtKt.setGoneIf(this.tvHistoryNumber1, firstPhone == null || firstPhone.isEmpty());
            // "+380671234567" shows as "+38 (067) 123-45-67"; other numbers are shown unchanged
            // and null stays null.
            TextViewBindingAdapter.setText(this.tvHistoryNumber1, TextViewExtKt.formatPhone(firstPhone));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewExtKt.setGoneIf(this.tvHistoryNumber2, secondPhone == null || secondPhone.isEmpty());
            // Same rule as the first phone, driven by bit 0x10.
            TextViewBindingAdapter.setText(this.tvHistoryNumber2, TextViewExtKt.formatPhone(secondPhone));
        }
    }
}
