/*
 * Renders a success or failure state for the verification result dialog from one Boolean.
 * setResult sets bit 0x1 and invalidateAll sets bit 0x2. On either bit, executeBindings picks a
 * drawable, a tint color, a title and a message from paired resource ids and writes them to the
 * views. create maps the view tree, clears the tags and schedules the first pass.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogVerificationResultBindingImpl extends DialogVerificationResultBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the close button is looked up by id, into slot 4. Slots 1 to 3 hold the views this
        // binding writes to.
        sViewsWithIds.put(2131362106, 4);
    }

    public DialogVerificationResultBindingImpl(Object bindingComponent, View root, Button closeButton,
            ImageView statusIcon, TextView title, TextView message) {
        super(bindingComponent, root, closeButton, statusIcon, title, message);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 is result. Any other id leaves the state unchanged and returns false.
        if (60 == variableId) {
            setResult((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setResult(@Nullable Boolean result) {
        // The value is stored before the bit is set, so the requested pass reads it.
        this.mResult = result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set by a concurrent setResult
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean result = mResult;

        Drawable statusDrawable;
        String titleString;
        int statusColor;
        String messageString;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset or null result shows the failure
            // variant.
            boolean safeUnboxResult = ViewDataBinding.safeUnbox(result);

            // The bits 0x2a8 and 0x154 record which branch was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxResult) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }

            // In each ternary, the first id is used for a true result and the second for false.
            // The drawable is loaded through AppCompatResources with the icon's context.
            statusDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), safeUnboxResult ? 2131231451 : 2131231452);
            titleString = titleText.getResources().getString(safeUnboxResult ? 2132017725 : 2132018478);
            statusColor = ViewDataBinding.getColorFromResource(statusIcon, safeUnboxResult ? 2131099824 : 2131099832);
            messageString = messageText.getResources().getString(safeUnboxResult ? 2132017289 : 2132018505);
        } else {
            statusDrawable = null;
            statusColor = 0;
            messageString = null;
            titleString = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList is called only from SDK 21 upward. Below that, the color is
            // computed but not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                statusIcon.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
            }
            ImageViewBindingAdapter.setImageDrawable(statusIcon, statusDrawable);
            TextViewBindingAdapter.setText(titleText, titleString);
            TextViewBindingAdapter.setText(messageText, messageString);
        }
    }

    // dirty flag: 0x1L result, 0x2L everything
    public long mDirtyFlags;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static DialogVerificationResultBindingImpl create(DataBindingComponent component, View view) {
        // Five slots: the root at 0, the icon at 1, the message at 2, the title at 3 and the close
        // button at 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds);
        DialogVerificationResultBindingImpl binding = new DialogVerificationResultBindingImpl(component, view,
                (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Tags are cleared on the root and on the three views that executeBindings writes.
        binding.statusIcon.setTag(null);
        ((View) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.messageText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
