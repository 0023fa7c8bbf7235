/*
 * Concrete binding for the switch row. The mapper constructor collects the row's views into a
 * four-slot array, puts slots 1 and 2 into the base fields, tags the root with this binding and
 * marks everything dirty. No variables are bound, so executeBindings only clears the pending flag
 * and writes nothing to the views.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.Switch;
import android.widget.TextView;

public class ItemParentIncludeAnalogsBindingImpl extends ItemParentIncludeAnalogsBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * 1 is the only value ever set, by invalidateAll; 0 means nothing is pending.
     */
    public long pendingFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1 ;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing, so callers see any variable as
        // accepted.
        return true;
    }

    public ItemParentIncludeAnalogsBindingImpl(Object obj, View view, Switch analogSwitch, TextView title) {
        super(obj, view, analogSwitch, title);
    }

    /**
     * The mapper's form: slot 1 is the switch and slot 2 the title (slot 3, the divider, is not
     * kept).
     */
    public ItemParentIncludeAnalogsBindingImpl(DataBindingComponent component, View root) {
        // mapBindings puts the root in slot 0 and fills slots 1–3 through the id table below; the
        // array size 4 must exceed the highest slot used.
        this(component, root, mapBindings(component, root, 4, null, viewIdIndexes));
    }

    private ItemParentIncludeAnalogsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (Switch) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, replacing the tag cleared just above,
        // so later lookups on that view return this object.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns.
        viewIdIndexes.put(2131363203, 1);
        viewIdIndexes.put(2131363471, 2);
        viewIdIndexes.put(2131363204, 3);
    }
}
