package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds no variables. The views come in through the constructor rather than being looked up from
 * the root.
 */
public class ItemTextBindingImpl extends ItemTextBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to binding slots 1-14. The numbers are resource ids and must match the
        // layout.
        sViewsWithIds.put(2131362663, 1);
        sViewsWithIds.put(2131363529, 2);
        sViewsWithIds.put(2131363506, 3);
        sViewsWithIds.put(2131363471, 4);
        sViewsWithIds.put(2131363500, 5);
        sViewsWithIds.put(2131363308, 6);
        sViewsWithIds.put(2131363511, 7);
        sViewsWithIds.put(2131362671, 8);
        sViewsWithIds.put(2131363348, 9);
        sViewsWithIds.put(2131362677, 10);
        sViewsWithIds.put(2131363477, 11);
        sViewsWithIds.put(2131362664, 12);
        sViewsWithIds.put(2131362095, 13);
        sViewsWithIds.put(2131362101, 14);
    }

    public ItemTextBindingImpl(Object _bindingComponent,
            View _root, ConstraintLayout mainLayout,
            TextView labelText, ConstraintLayout layout,
            LinearLayout firstRow, LinearLayout secondRow,
            LinearLayout thirdRow, TextView valueText,
            TextView subtitleText, TextView priceText,
            View dividerTop, View dividerMiddle,
            View dividerBottom) {
        // invalidateAll is not called here, so mDirtyFlags starts at 0 and hasPendingBindings is
        // false until something invalidates.
        super(_bindingComponent, _root, mainLayout, labelText, layout, firstRow, secondRow, thirdRow,
                valueText, subtitleText, priceText, dividerTop, dividerMiddle, dividerBottom);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, including ids this binding does not hold.
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
