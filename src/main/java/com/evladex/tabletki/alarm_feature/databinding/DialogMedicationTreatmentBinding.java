/*
 * Declares the views and variables of the treatment card's layout for code that inflates it and
 * reads its views directly. The constructor receives every view already located by the subclass
 * and keeps each in a final field. The three variables sit in protected fields that only the
 * subclass's setters write, and the getters here read them back. inflate is the entry point: it
 * inflates dialog_medication_treatment with the default binding component and returns the binding
 * made for that layout.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.alarm_feature.medication_reminders.treatment.MedicationTreatmentViewModel;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * The treatment card (MedicationTreatmentDialog): the header, the course values the view model's
 * treatment shows, the rows that open their choosers, the schedule rows and, in edit mode, save
 * and cancel. Observes the view model's treatment (local field 0) and the edit mode (1).
 */
public abstract class DialogMedicationTreatmentBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout; the subclass registers it as contained and runs its
     * bindings after its own on every pass.
     */
    public final ItemHeaderBinding includeHeader;
    public final TextView tvName;
    public final TextView tvDosage;
    public final TextView tvFrequency;
    public final TextView tvReceptionsQuantity;
    public final TextView tvTake;
    public final TextView tvDuration;
    public final TextView tvTreatmentStart;
    public final TextView tvTreatmentEnd;
    public final TextView tvComment;
    /**
     * Holds save and cancel; the subclass shows it only while the edit-mode flag is true and sets
     * it GONE otherwise, including when no flag is set.
     */
    public final LinearLayout llButtons;
    public final Button btnSave;
    public final Button btnCancel;
    /**
     * The row containers from here down are located by view id and no binding expression writes to
     * them, so the binding never changes them.
     */
    public final LinearLayout llDosage;
    public final LinearLayout llFrequency;
    public final LinearLayout llReceptionsQuantity;
    public final LinearLayout llTake;
    public final LinearLayout llDuration;
    public final LinearLayout llStartOfReception;
    public final LinearLayout llEndOfReception;
    public final LinearLayout llComment;
    public final LinearLayout llNotification;
    public final LinearLayout llSchedules;
    public final LinearLayout llLastReception;
    public final TextView tvNotificationsType;
    public final TextView tvLastReceptionTime;
    public final TextView tvNextReceptionTime;
    public final TextView tvShowInstruction;
    public final TextView tvOrderInShop;

    /**
     * Written by setInitialEditMode without a dirty bit, so changing it schedules no rebind, and
     * no view in the subclass reads it.
     */
    @Nullable
    protected Boolean mInitialEditMode;
    /**
     * Source of the treatment shown; replacing it makes the next bind register on the new view
     * model's treatment field.
     */
    @Nullable
    protected MedicationTreatmentViewModel mVm;
    /**
     * Observed through its slot, so toggling the boolean itself, not only replacing it, rebinds
     * the button row.
     */
    @Nullable
    protected ObservableBoolean mIsEditMode;

    /**
     * Parameter order must match the slot order the subclass casts from its bindings array; a
     * shifted argument of the same type would store the wrong view.
     */
    public DialogMedicationTreatmentBinding(Object _bindingComponent, View _root, ItemHeaderBinding includeHeader,
            TextView tvName, TextView tvDosage, TextView tvFrequency, TextView tvReceptionsQuantity, TextView tvTake,
            TextView tvDuration, TextView tvTreatmentStart, TextView tvTreatmentEnd, TextView tvComment,
            LinearLayout llButtons, Button btnSave, Button btnCancel, LinearLayout llDosage, LinearLayout llFrequency,
            LinearLayout llReceptionsQuantity, LinearLayout llTake, LinearLayout llDuration,
            LinearLayout llStartOfReception, LinearLayout llEndOfReception, LinearLayout llComment,
            LinearLayout llNotification, LinearLayout llSchedules, LinearLayout llLastReception,
            TextView tvNotificationsType, TextView tvLastReceptionTime,
            TextView tvNextReceptionTime, TextView tvShowInstruction, TextView tvOrderInShop) {
        // Three observer slots are reserved, and any updateRegistration id the subclass passes
        // must be below this count.
        super(_bindingComponent, _root, 3);
        this.includeHeader = includeHeader;
        this.tvName = tvName;
        this.tvDosage = tvDosage;
        this.tvFrequency = tvFrequency;
        this.tvReceptionsQuantity = tvReceptionsQuantity;
        this.tvTake = tvTake;
        this.tvDuration = tvDuration;
        this.tvTreatmentStart = tvTreatmentStart;
        this.tvTreatmentEnd = tvTreatmentEnd;
        this.tvComment = tvComment;
        this.llButtons = llButtons;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.llDosage = llDosage;
        this.llFrequency = llFrequency;
        this.llReceptionsQuantity = llReceptionsQuantity;
        this.llTake = llTake;
        this.llDuration = llDuration;
        this.llStartOfReception = llStartOfReception;
        this.llEndOfReception = llEndOfReception;
        this.llComment = llComment;
        this.llNotification = llNotification;
        this.llSchedules = llSchedules;
        this.llLastReception = llLastReception;
        this.tvNotificationsType = tvNotificationsType;
        this.tvLastReceptionTime = tvLastReceptionTime;
        this.tvNextReceptionTime = tvNextReceptionTime;
        this.tvShowInstruction = tvShowInstruction;
        this.tvOrderInShop = tvOrderInShop;
    }

    /**
     * Implementations decide which dirty bit, if any, a new value sets, and the three setters
     * differ there.
     */
    public abstract void setInitialEditMode(@Nullable Boolean initialEditMode);

    public abstract void setVm(@Nullable MedicationTreatmentViewModel vm);

    public abstract void setIsEditMode(@Nullable ObservableBoolean isEditMode);

    @Nullable
    public Boolean getInitialEditMode() {
        return mInitialEditMode;
    }

    @Nullable
    public MedicationTreatmentViewModel getVm() {
        return mVm;
    }

    @Nullable
    public ObservableBoolean getIsEditMode() {
        return mIsEditMode;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller must add the
     * returned view; root may be null.
     */
    public static DialogMedicationTreatmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogMedicationTreatmentBinding>inflateInternal(inflater, R.layout.dialog_medication_treatment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
