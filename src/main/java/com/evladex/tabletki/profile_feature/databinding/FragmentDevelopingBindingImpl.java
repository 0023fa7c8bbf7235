/*
 * Binds the developer-settings screen, which holds many buttons, edit texts, check boxes and text
 * views around an included header binding. The public constructor maps the whole tree into 59
 * slots, and the private one passes every slot from 2 to 58 to the superclass and then clears the
 * tags on the two outer layouts. invalidateAll marks a full rebind, and header changes set bit 0x1
 * through onFieldChange. executeBindings only clears the flags and forwards to the header, because
 * no view here is bound to an expression.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentDevelopingBindingImpl extends FragmentDevelopingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has 59 slots: slot 0 is the scroll view, slot 1 is the linear layout
        // containing the item_header include at slot 2, and slots 3 to 58 come from the view-id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {2},
            new int[] {2131558672});
        // Fifty-six view ids map one to one onto slots 3 to 58; each of these slots, together with
        // slot 2, is handed to the superclass constructor, while slots 0 and 1 only have their
        // tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362376, 3);
        sViewsWithIds.put(2131362118, 4);
        sViewsWithIds.put(2131362109, 5);
        sViewsWithIds.put(2131363396, 6);
        sViewsWithIds.put(2131362110, 7);
        sViewsWithIds.put(2131362377, 8);
        sViewsWithIds.put(2131362119, 9);
        sViewsWithIds.put(2131362186, 10);
        sViewsWithIds.put(2131362400, 11);
        sViewsWithIds.put(2131362124, 12);
        sViewsWithIds.put(2131362396, 13);
        sViewsWithIds.put(2131362122, 14);
        sViewsWithIds.put(2131362390, 15);
        sViewsWithIds.put(2131362120, 16);
        sViewsWithIds.put(2131362395, 17);
        sViewsWithIds.put(2131362121, 18);
        sViewsWithIds.put(2131362398, 19);
        sViewsWithIds.put(2131362397, 20);
        sViewsWithIds.put(2131362123, 21);
        sViewsWithIds.put(2131363406, 22);
        sViewsWithIds.put(2131363407, 23);
        sViewsWithIds.put(2131363275, 24);
        sViewsWithIds.put(2131363399, 25);
        sViewsWithIds.put(2131363247, 26);
        sViewsWithIds.put(2131363248, 27);
        sViewsWithIds.put(2131363467, 28);
        sViewsWithIds.put(2131363483, 29);
        sViewsWithIds.put(2131362071, 30);
        sViewsWithIds.put(2131363301, 31);
        sViewsWithIds.put(2131362067, 32);
        sViewsWithIds.put(2131363311, 33);
        sViewsWithIds.put(2131362068, 34);
        sViewsWithIds.put(2131363319, 35);
        sViewsWithIds.put(2131362070, 36);
        sViewsWithIds.put(2131363312, 37);
        sViewsWithIds.put(2131362069, 38);
        sViewsWithIds.put(2131363239, 39);
        sViewsWithIds.put(2131362066, 40);
        sViewsWithIds.put(2131363320, 41);
        sViewsWithIds.put(2131362187, 42);
        sViewsWithIds.put(2131362378, 43);
        sViewsWithIds.put(2131362054, 44);
        sViewsWithIds.put(2131362614, 45);
        sViewsWithIds.put(2131362061, 46);
        sViewsWithIds.put(2131362062, 47);
        sViewsWithIds.put(2131362107, 48);
        sViewsWithIds.put(2131362063, 49);
        sViewsWithIds.put(2131362138, 50);
        sViewsWithIds.put(2131362137, 51);
        sViewsWithIds.put(2131362079, 52);
        sViewsWithIds.put(2131362081, 53);
        sViewsWithIds.put(2131362084, 54);
        sViewsWithIds.put(2131362083, 55);
        sViewsWithIds.put(2131362082, 56);
        sViewsWithIds.put(2131362080, 57);
        sViewsWithIds.put(2131362130, 58);
    }

    public FragmentDevelopingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The mapping runs inside the delegating call's argument, because Java allows no statement
        // before this(...) and the superclass constructor needs the views already mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentDevelopingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the view type its slot must hold; a view of another type in that slot
        // throws ClassCastException during construction.
        super(bindingComponent, root
            , (Button) bindings[44]
            , (Button) bindings[46]
            , (Button) bindings[47]
            , (Button) bindings[49]
            , (Button) bindings[40]
            , (Button) bindings[32]
            , (Button) bindings[34]
            , (Button) bindings[38]
            , (Button) bindings[36]
            , (Button) bindings[30]
            , (Button) bindings[52]
            , (Button) bindings[57]
            , (Button) bindings[53]
            , (Button) bindings[56]
            , (Button) bindings[55]
            , (Button) bindings[54]
            , (Button) bindings[48]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[9]
            , (Button) bindings[16]
            , (Button) bindings[18]
            , (Button) bindings[14]
            , (Button) bindings[21]
            , (Button) bindings[12]
            , (Button) bindings[58]
            , (Button) bindings[51]
            , (Button) bindings[50]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[42]
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[43]
            , (EditText) bindings[15]
            , (EditText) bindings[17]
            , (EditText) bindings[13]
            , (EditText) bindings[20]
            , (EditText) bindings[19]
            , (EditText) bindings[11]
            , (ItemHeaderBinding) bindings[2]
            , (ImageView) bindings[45]
            , (TextView) bindings[39]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[37]
            , (TextView) bindings[35]
            , (TextView) bindings[41]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            );
        // By this point the field initializer of mDirtyFlags has run, because Java runs
        // initializers right after the superclass constructor returns and before the rest of this
        // body.
        setContainedBinding(this.itemHeader);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the root view to this binding so it can later be looked up from that view.
        setRootTag(root);
        // This runs after the initializer has set every bit, so it leaves exactly 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier header bit, since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the whole screen, including the included layout,
        // rebind on the next pass.
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the header counts as pending here, even when this binding's own
        // flags are zero.
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings observe under one lifecycle.
        itemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeader(ItemHeaderBinding ItemHeader, int fieldId) {
        // Only id 0, a change to the header as a whole, sets bit 0x1; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no own expressions, clearing the flags is all this binding does before the header
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run here, so changes in the included layout are applied in
        // the same pass.
        executeBindingsOn(itemHeader);
    }

    // bit 0x1: header binding changed; bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
