/*
 * Binds the alarm screen: it maps the inflated view tree to fields, turns the count variable into
 * the summary line in tvTime, and fills the four included appointment rows with fixed icons and
 * titles. State lives in mDirtyFlags, a bit set guarded by synchronized(this). Setters and
 * child-change callbacks set bits and request a rebind; executeBindings later snapshots and clears
 * the bits and updates only the views those bits cover. The included row bindings are invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ActivityAlarmBindingImpl extends ActivityAlarmBinding {
    /**
     * Describes the four item_appointment includes placed inside the view at binding slot 1; they
     * fill slots 3 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 7 to 16 so mapBindings can place views that carry
     * ids; slots 0 to 2 hold the root and views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark local fields 0 to 3 as changed, 16 marks count as changed, and 32
     * forces a full rebind.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        // Slot 1 is the parent of the includes; the last array holds one layout id per include.
        includedLayouts.setIncludes(1, new String[]{"item_appointment", "item_appointment", "item_appointment", "item_appointment"}, new int[]{3, 4, 5, 6}, new int[]{2131558611, 2131558611, 2131558611, 2131558611});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362707, 7);
        sViewsWithIds.put(2131363468, 8);
        sViewsWithIds.put(2131363415, 9);
        sViewsWithIds.put(2131363416, 10);
        sViewsWithIds.put(2131363452, 11);
        sViewsWithIds.put(2131362212, 12);
        sViewsWithIds.put(2131362628, 13);
        sViewsWithIds.put(2131363233, 14);
        sViewsWithIds.put(2131362055, 15);
        sViewsWithIds.put(2131362141, 16);
    }

    public ActivityAlarmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the total slot count and matches the size given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, tvTime is slot 2 and btnCalendar
        // is slot 15. These indices must stay in step with sIncludes and sViewsWithIds whenever
        // the layout changes.
        super(bindingComponent, root, (Button) bindings[15], (Button) bindings[16], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (ItemAppointmentBinding) bindings[3], (ItemAppointmentBinding) bindings[4], (ItemAppointmentBinding) bindings[5], (ItemAppointmentBinding) bindings[6], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Registers each row binding as a child of this one; the rows are then invalidated and
        // executed from here.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.itemThird);
        setContainedBinding(this.itemFourth);
        // Clears the binding tags on views that were found by tag, once mapping is done.
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first executeBindings writes the fixed
        // row content and the count text.
        invalidateAll();
    }

    @Override // com.evladex.tabletki.alarm_feature.databinding.ActivityAlarmBinding
    public final void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            // Bit 16 tells executeBindings to rebuild the tvTime text; requestRebind defers the
            // view work to the next binding pass.
            this.mDirtyFlags |= 16;
        }
        // 91 is the same variable id that setVariable accepts for count.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String textViewAppointmentsLeft;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets under the lock, so a setter that runs mid-pass sets new bits
            // for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer num = this.mCount;
        // Nonzero when count changed (16) or a full rebind is due (32).
        long j = 48 & dirtyFlags;
        boolean SummaryTextVisible = false;
        if (j != 0) {
            // A null count unboxes to 0, which hides tvTime.
            int safeUnboxCount = ViewDataBinding.safeUnbox(num);
            String countText = String.valueOf(safeUnboxCount);
            SummaryTextVisible = safeUnboxCount > 0;
            String titleText = this.tvTime.getResources().getString(2132017577);
            String titleText2 = this.tvTime.getResources().getString(2132017580);
            String titleText3 = this.tvTime.getResources().getString(2132017581);
            // selectPluralForm receives three candidate forms and the count and returns one of
            // them; all strings come from tvTime's resources.
            String textViewTimeByCount = TextViewExtKt.selectPluralForm(titleText, titleText2, titleText3, safeUnboxCount);
            String titleText4 = this.tvTime.getResources().getString(2132017962);
            String textOnePart = titleText4 + " " + countText;
            // For count 3 the result is the first string + " 3 " + the chosen plural form + " " +
            // the last string. Count 0 gives the same shape with 0, but the view is hidden.
            String textWithSymbol = textOnePart + " " + textViewTimeByCount + " ";
            textViewAppointmentsLeft = textWithSymbol + this.tvTime.getResources().getString(2132017592);
        } else {
            textViewAppointmentsLeft = null;
        }
        // Row icons and titles are constant, so they are written only on a full rebind and never
        // when just count changes.
        if ((32 & dirtyFlags) != 0) {
            this.itemFirst.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231144));
            this.itemFirst.setTitle(getRoot().getResources().getString(2132017375));
            this.itemSecond.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231146));
            ItemAppointmentBinding itemAppointmentBinding = this.itemSecond;
            String string = getRoot().getResources().getString(2132017855);
            String stringMapped = String.valueOf(1);
            String string2 = getRoot().getResources().getString(2132017789);
            String string3 = getRoot().getResources().getString(2132017790);
            String string4 = getRoot().getResources().getString(2132017791);
            int i = 1;
            // The row title is built like the summary: a prefix, the number 1, and the plural form
            // picked for 1.
            itemAppointmentBinding.setTitle(string + " " + stringMapped + " " + TextViewExtKt.selectPluralForm(string2, string3, string4, i));
            this.itemThird.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231146));
            ItemAppointmentBinding itemAppointmentBinding2 = this.itemThird;
            String string5 = getRoot().getResources().getString(2132017855);
            String stringMapped2 = String.valueOf(10);
            String string6 = getRoot().getResources().getString(2132017946);
            // This row uses the number 10 and one fixed word instead of a plural choice.
            itemAppointmentBinding2.setTitle(string5 + " " + stringMapped2 + " " + string6);
            this.itemFourth.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231147));
            this.itemFourth.setTitle(getRoot().getResources().getString(2132017914));
        }
        if ((j & dirtyFlags) != 0) {
            // Visibility and text are set together, so a hidden tvTime still holds the latest
            // text.
            ViewExtKt.setVisibleOrGone(this.tvTime, SummaryTextVisible);
            TextViewBindingAdapter.setText(this.tvTime, textViewAppointmentsLeft);
        }
        // Children run their own pending bindings after this binding's views are set.
        ViewDataBinding.executeBindingsOn(this.itemFirst);
        ViewDataBinding.executeBindingsOn(this.itemFourth);
        ViewDataBinding.executeBindingsOn(this.itemThird);
        ViewDataBinding.executeBindingsOn(this.itemSecond);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first; otherwise any row with pending work counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.itemFirst.hasPendingBindings() || this.itemFourth.hasPendingBindings() || this.itemThird.hasPendingBindings() || this.itemSecond.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 32 already covers every view this binding
            // writes, so earlier bits can be discarded.
            this.mDirtyFlags = 32L;
        }
        // Rows are invalidated too, so they rebind in the same pass through executeBindingsOn.
        this.itemFirst.invalidateAll();
        this.itemFourth.invalidateAll();
        this.itemThird.invalidateAll();
        this.itemSecond.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 set bits 1, 2, 4 and 8. Only fieldId 0 counts as a change; any
        // other returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                ItemAppointmentBinding changedItem = (ItemAppointmentBinding) object;
                return onItemFirstChanged(fieldId);
            }
            case 1: {
                ItemAppointmentBinding changedItem = (ItemAppointmentBinding) object;
                return onItemSecondChanged(fieldId);
            }
            case 2: {
                ItemAppointmentBinding changedItem = (ItemAppointmentBinding) object;
                return onItemThirdChanged(fieldId);
            }
            case 3: {
                ItemAppointmentBinding changedItem = (ItemAppointmentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Returning true tells the runtime a rebind is needed.
     */
    public final boolean onItemFirstChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemSecondChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemThirdChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every row, so lifecycle-aware bindings inside them follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemFirst.setLifecycleOwner(lifecycleOwner);
        this.itemFourth.setLifecycleOwner(lifecycleOwner);
        this.itemThird.setLifecycleOwner(lifecycleOwner);
        this.itemSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 91 is handled, and a non-Integer value throws ClassCastException at the cast.
        // Other ids return false so the caller knows the variable doesn't belong here.
        if (91 == variableId) {
            setCount((Integer) variable);
            return true;
        }
        return false;
    }
}
