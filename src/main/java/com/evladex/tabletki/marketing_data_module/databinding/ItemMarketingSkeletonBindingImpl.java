/*
 * Builds a loading placeholder from a shimmer container with two rows, each filled with five
 * included skeleton layouts: five simple image skeletons and five round image skeletons. The
 * constructor maps fifteen view slots, attaches each included binding as a contained child, and
 * forces a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * are each forwarded to all ten children in one fixed order. The item has no variables, so its own
 * dirty flag only records that a pass is due.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.marketing_data_module.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemMarketingSkeletonBindingImpl extends ItemMarketingSkeletonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 15 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1, which the constructor casts to footerLayout, holds five simple image skeleton
        // includes bound into slots 3 to 7.
        sIncludes.setIncludes(1
                , new String[]{"item_simple_image_skeleton", "item_simple_image_skeleton", "item_simple_image_skeleton", "item_simple_image_skeleton", "item_simple_image_skeleton"}
                , new int[]{3, 4, 5, 6, 7}
                , new int[]{R.layout.item_simple_image_skeleton, R.layout.item_simple_image_skeleton, R.layout.item_simple_image_skeleton, R.layout.item_simple_image_skeleton, R.layout.item_simple_image_skeleton});
        // Slot 2, cast to contentLayout, holds five round image skeleton includes bound into slots
        // 8 to 12.
        sIncludes.setIncludes(2
                , new String[]{"item_round_image_skeleton", "item_round_image_skeleton", "item_round_image_skeleton", "item_round_image_skeleton", "item_round_image_skeleton"}
                , new int[]{8, 9, 10, 11, 12}
                , new int[]{R.layout.item_round_image_skeleton, R.layout.item_round_image_skeleton, R.layout.item_round_image_skeleton, R.layout.item_round_image_skeleton, R.layout.item_round_image_skeleton});
        // Slots 13 and 14 are the two separators, found by id and not kept in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_1, 13);
        sViewsWithIds.put(R.id.separator_2, 14);
    }

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes the root view before the binding component.
     */
    public ItemMarketingSkeletonBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemMarketingSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the shimmer root, slot 1 the footer row and slot 2 the content row.
        super(bindingComponent, root
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (ShimmerLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Each include arrives as a child binding and setContainedBinding makes this binding its
        // container; the slot numbers must match the setIncludes tables above.
        this.simpleImage1 = (ItemSimpleImageSkeletonBinding) bindings[3];
        setContainedBinding(this.simpleImage1);
        this.simpleImage2 = (ItemSimpleImageSkeletonBinding) bindings[4];
        setContainedBinding(this.simpleImage2);
        this.simpleImage3 = (ItemSimpleImageSkeletonBinding) bindings[5];
        setContainedBinding(this.simpleImage3);
        this.simpleImage4 = (ItemSimpleImageSkeletonBinding) bindings[6];
        setContainedBinding(this.simpleImage4);
        this.simpleImage5 = (ItemSimpleImageSkeletonBinding) bindings[7];
        setContainedBinding(this.simpleImage5);
        this.roundImage1 = (ItemRoundImageSkeletonBinding) bindings[8];
        setContainedBinding(this.roundImage1);
        this.roundImage2 = (ItemRoundImageSkeletonBinding) bindings[9];
        setContainedBinding(this.roundImage2);
        this.roundImage3 = (ItemRoundImageSkeletonBinding) bindings[10];
        setContainedBinding(this.roundImage3);
        this.roundImage4 = (ItemRoundImageSkeletonBinding) bindings[11];
        setContainedBinding(this.roundImage4);
        this.roundImage5 = (ItemRoundImageSkeletonBinding) bindings[12];
        setContainedBinding(this.roundImage5);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Marks this item and all ten children dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists, since there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full invalidation also refreshes every include.
        simpleImage1.invalidateAll();
        simpleImage2.invalidateAll();
        simpleImage3.invalidateAll();
        simpleImage4.invalidateAll();
        simpleImage5.invalidateAll();
        roundImage1.invalidateAll();
        roundImage2.invalidateAll();
        roundImage3.invalidateAll();
        roundImage4.invalidateAll();
        roundImage5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this item's bit is set or any child has work; checking stops at the first
        // child that does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleImage1.hasPendingBindings()) {
            return true;
        }
        if (simpleImage2.hasPendingBindings()) {
            return true;
        }
        if (simpleImage3.hasPendingBindings()) {
            return true;
        }
        if (simpleImage4.hasPendingBindings()) {
            return true;
        }
        if (simpleImage5.hasPendingBindings()) {
            return true;
        }
        if (roundImage1.hasPendingBindings()) {
            return true;
        }
        if (roundImage2.hasPendingBindings()) {
            return true;
        }
        if (roundImage3.hasPendingBindings()) {
            return true;
        }
        if (roundImage4.hasPendingBindings()) {
            return true;
        }
        if (roundImage5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true without storing anything, since the layout has no
        // variables.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so the includes follow the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        simpleImage1.setLifecycleOwner(lifecycleOwner);
        simpleImage2.setLifecycleOwner(lifecycleOwner);
        simpleImage3.setLifecycleOwner(lifecycleOwner);
        simpleImage4.setLifecycleOwner(lifecycleOwner);
        simpleImage5.setLifecycleOwner(lifecycleOwner);
        roundImage1.setLifecycleOwner(lifecycleOwner);
        roundImage2.setLifecycleOwner(lifecycleOwner);
        roundImage3.setLifecycleOwner(lifecycleOwner);
        roundImage4.setLifecycleOwner(lifecycleOwner);
        roundImage5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because this item has nothing of its own to bind.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in slot order, rather than waiting for their own
        // scheduled passes.
        executeBindingsOn(simpleImage1);
        executeBindingsOn(simpleImage2);
        executeBindingsOn(simpleImage3);
        executeBindingsOn(simpleImage4);
        executeBindingsOn(simpleImage5);
        executeBindingsOn(roundImage1);
        executeBindingsOn(roundImage2);
        executeBindingsOn(roundImage3);
        executeBindingsOn(roundImage4);
        executeBindingsOn(roundImage5);
    }

    /**
     * Included skeleton bindings, assigned once in the constructor from slots 3 to 12.
     */
    public final ItemSimpleImageSkeletonBinding simpleImage1;
    public final ItemSimpleImageSkeletonBinding simpleImage2;
    public final ItemSimpleImageSkeletonBinding simpleImage3;
    public final ItemSimpleImageSkeletonBinding simpleImage4;
    public final ItemSimpleImageSkeletonBinding simpleImage5;
    public final ItemRoundImageSkeletonBinding roundImage1;
    public final ItemRoundImageSkeletonBinding roundImage2;
    public final ItemRoundImageSkeletonBinding roundImage3;
    public final ItemRoundImageSkeletonBinding roundImage4;
    public final ItemRoundImageSkeletonBinding roundImage5;
}
