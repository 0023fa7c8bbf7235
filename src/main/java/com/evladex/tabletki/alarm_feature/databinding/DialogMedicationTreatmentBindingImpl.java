/*
 * Fills the treatment card's views from the view model and the edit-mode flag, rerunning only the
 * parts whose inputs changed. Setters and observable callbacks set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes and clears those bits and tests
 * them against two masks, one for the treatment text and one for the button row. The included
 * header keeps its own bindings, which this class invalidates, reports and executes alongside its
 * own. Bits: 0x1 treatment changed, 0x2 edit mode, 0x4 view model replaced, 0x20 everything.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.alarm_feature.medication_reminders.treatment.MedicationTreatmentViewModel;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.core.domain.TreatmentDomain;
import com.evladex.tabletki.core.domain.TreatmentWithItems;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DialogMedicationTreatmentBindingImpl extends DialogMedicationTreatmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Inside the root (slot 0), the item_header include goes to slot 1, so mapBindings puts a
        // binding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"item_header"}, new int[]{1},
                new int[]{com.evladex.tabletki.base.R.layout.item_header});
        // Views here are found by id and placed in the given slots; slots 2 to 11 hold views
        // tagged for binding, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
        sViewsWithIds.put(R.id.llDosage, 14);
        sViewsWithIds.put(R.id.llFrequency, 15);
        sViewsWithIds.put(R.id.llReceptionsQuantity, 16);
        sViewsWithIds.put(R.id.llTake, 17);
        sViewsWithIds.put(R.id.llDuration, 18);
        sViewsWithIds.put(R.id.llStartOfReception, 19);
        sViewsWithIds.put(R.id.llEndOfReception, 20);
        sViewsWithIds.put(R.id.llComment, 21);
        sViewsWithIds.put(R.id.llNotification, 22);
        sViewsWithIds.put(R.id.llSchedules, 23);
        sViewsWithIds.put(R.id.llLastReception, 24);
        sViewsWithIds.put(R.id.tvNotificationsType, 25);
        sViewsWithIds.put(R.id.tvLastReceptionTime, 27);
        sViewsWithIds.put(R.id.tvNextReceptionTime, 28);
        sViewsWithIds.put(R.id.tvShowInstruction, 29);
        sViewsWithIds.put(R.id.tvOrderInShop, 30);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMedicationTreatmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks root once and returns 31 slots: 0 is root, 1 the header binding, the rest the
        // card's views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private DialogMedicationTreatmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ItemHeaderBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11],
                (Button) bindings[12], (Button) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15],
                (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[18],
                (LinearLayout) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21],
                (LinearLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[24],
                (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[28],
                (TextView) bindings[29], (TextView) bindings[30]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.includeHeader);
        // Once mapped, these views no longer need their binding tags, so the tags are cleared.
        for (int i = 2; i <= 11; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes both masks in executeBindings (0x20 & 0x25 and 0x20 & 0x22 both give
            // 0x20), so the next pass redraws everything.
            mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; otherwise the card counts as pending only if the header is.
        return includeHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the variables are set through their setters only (the module's BR holds no ids)
        return false;
    }

    @Override
    public void setInitialEditMode(@Nullable Boolean initialEditMode) {
        this.mInitialEditMode = initialEditMode;
    }

    @Override
    public void setVm(@Nullable MedicationTreatmentViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x4 lies in mask 0x25, so the treatment block reruns and moves the slot-0 listener
            // to the new view model's field.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsEditMode(@Nullable ObservableBoolean isEditMode) {
        // Moving the slot-1 listener before storing means toggles of the new boolean, not the old
        // one, rebind the row; null just drops the listener.
        updateRegistration(1, isEditMode);
        this.mIsEditMode = isEditMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: the view model's treatment, 1: the edit mode; any change of either rebinds its views
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                // Slot 0 maps to 0x1 and slot 1 to 0x2; returning true makes the base class
                // schedule a rebind.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicationTreatmentViewModel vm = mVm;
        ObservableBoolean isEditMode = mIsEditMode;
        if ((dirtyFlags & 0x25L) != 0) {
            ObservableField<TreatmentWithItems> observable = vm != null ? vm.getTreatmentWithItems() : null;
            // Re-registering on every run of this block keeps slot 0 on the current view model's
            // field; a null field removes the listener.
            updateRegistration(0, observable);
            TreatmentWithItems item = observable != null ? observable.get() : null;
            TreatmentDomain treatment = item != null ? item.getTreatment() : null;
            // The name is null when there is no item or it has no goods, and it is set even when
            // the treatment is null.
            String name = item != null && item.getItem().getGoods() != null ? item.getItem().getGoods().getName() : null;
            TextViewBindingAdapter.setText(tvName, name);
            // With no treatment, the other text views keep whatever they last showed.
            if (treatment != null) {
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                String[] frequencies = getRoot().getResources().getStringArray(R.array.alarm_frequencies);
                String[] takes = getRoot().getResources().getStringArray(R.array.alarm_takes);
                TextViewBindingAdapter.setText(tvDosage, String.valueOf(treatment.getDosage()));
                // Clamping keeps the index inside the array: with four entries, frequency 7
                // becomes min(7, 3) = 3 and -1 becomes max(0, -1) = 0; take is clamped the same
                // way.
                TextViewBindingAdapter.setText(tvFrequency, frequencies[Math.max(0, Math.min(treatment.getFrequency(), frequencies.length - 1))]);
                TextViewBindingAdapter.setText(tvReceptionsQuantity, String.valueOf(treatment.getQuantityOfReceptions()));
                TextViewBindingAdapter.setText(tvTake, takes[Math.max(0, Math.min(treatment.getTake(), takes.length - 1))]);
                TextViewBindingAdapter.setText(tvDuration, String.valueOf(treatment.getDuration()));
                TextViewBindingAdapter.setText(tvTreatmentStart, format.format(treatment.getStartOfReception().getTime()));
                TextViewBindingAdapter.setText(tvTreatmentEnd, format.format(treatment.getEndOfReception().getTime()));
                TextViewBindingAdapter.setText(tvComment, treatment.getComment());
            }
        }
        // 0x22 covers an edit-mode change or a full invalidate; a null flag counts as not editing,
        // which hides the buttons.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean editing = isEditMode != null && isEditMode.get();
            llButtons.setVisibility(editing ? View.VISIBLE : View.GONE);
        }
        ViewDataBinding.executeBindingsOn(includeHeader);
    }
}
