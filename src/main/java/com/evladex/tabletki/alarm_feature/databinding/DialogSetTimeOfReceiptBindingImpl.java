/*
 * Shows the three product strings in the receipt-time dialog and keeps the included header in step
 * with it. Each setter stores its value, sets its own dirty bit (name 0x2, producer 0x4, image
 * 0x8) and requests a rebind. executeBindings clears the bits and updates only the views whose
 * bit, or the full-invalidate bit 0x10, is set. Nothing is observed, so values change only through
 * the setters.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;

public class DialogSetTimeOfReceiptBindingImpl extends DialogSetTimeOfReceiptBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root's item_header include becomes the binding in slot 1; ids fill slots 5 to 8, and
        // slots 2 to 4 are the tagged name, producer and image views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"item_header"}, new int[]{1},
                new int[]{com.evladex.tabletki.base.R.layout.item_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timesContainer, 5);
        sViewsWithIds.put(R.id.daysContainer, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }

    /**
     * Views without ids, held privately and written only by executeBindings.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    /**
     * The constructor's invalidateAll sets this to 0x10 before the first bind.
     */
    private long mDirtyFlags = -1L;

    public DialogSetTimeOfReceiptBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogSetTimeOfReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ItemHeaderBinding) bindings[1], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (Button) bindings[7], (Button) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.headerInclude);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks, so the next pass sets name, producer and image
            // together.
            mDirtyFlags = 0x10L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setGoodsName(@Nullable String goodsName) {
        this.mGoodsName = goodsName;
        synchronized (this) {
            // Only the name is rewritten next pass: 0x2 & 0x12 is nonzero, while 0x2 & 0x14 and
            // 0x2 & 0x18 are zero.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setGoodsProducer(@Nullable String goodsProducer) {
        this.mGoodsProducer = goodsProducer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setGoodsImage(@Nullable String goodsImage) {
        this.mGoodsImage = goodsImage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no callback reaches here with a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock lets a setter running mid-pass set a fresh bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, mGoodsName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, mGoodsProducer);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // On the first pass this runs even when no image was set, passing null.
            ImageViewExtKt.loadUrl(mboundView4, mGoodsImage);
        }
        // The header binds after this card on every pass.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
}
