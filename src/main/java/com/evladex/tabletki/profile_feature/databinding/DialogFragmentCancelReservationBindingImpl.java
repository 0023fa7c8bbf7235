/*
 * Concrete binding for the cancel-reservation dialog: it maps nine views, passes seven to the
 * parent and sets the title text when rebinding. The title is the one bound value; it comes from a
 * string resource with a question mark appended and is rebuilt whenever the single dirty bit is
 * set.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.CustomMultiLineEditText;

public class DialogFragmentCancelReservationBindingImpl extends DialogFragmentCancelReservationBinding {

    /**
     * Id-to-slot table; slot 0 is the root card and slot 1, the title, carries a binding tag
     * instead, so neither is listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll replaces them with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362526, 2);
        viewIds.put(2131363295, 3);
        viewIds.put(2131362958, 4);
        viewIds.put(2131362964, 5);
        viewIds.put(2131362380, 6);
        viewIds.put(2131362118, 7);
        viewIds.put(2131362056, 8);
    }

    public DialogFragmentCancelReservationBindingImpl(View view0, DataBindingComponent bindingComponent) {
        // Nine slots: root, title and the seven id-listed views.
        this(bindingComponent, view0, ViewDataBinding.mapBindings(bindingComponent, view0, 9, null, viewIds));
    }

    private DialogFragmentCancelReservationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindViews) {
        // Slot order sets the fields: 8 close, 7 submit, 6 reason input, 2 back, 4 group, 5
        // other-reason, 1 title.
        super(bindingComponent, root, (Button) bindViews[8], (Button) bindViews[7],
                (CustomMultiLineEditText) bindViews[6], (ImageButton) bindViews[2],
                (RadioGroup) bindViews[4], (RadioButton) bindViews[5], (TextView) bindViews[1]);
        TextView textView2 = (TextView) bindViews[3];
        ((CardView) bindViews[0]).setTag(null);
        // The title carries a binding tag because executeBindings writes its text; clearing it
        // marks that view as handled.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted; the layout declares no variable to store.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock so a request made during this method
            // leaves a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleString = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // Example: if the resource text is T, the title becomes T followed by a question mark;
            // it is resolved through the title view's own resources.
            titleString = this.titleText.getResources().getString(2132017376) + "?";
        }
        if ((dirtyFlags & 0x1) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated rebinds do not reset the view.
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit this binding uses, covering the title.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
