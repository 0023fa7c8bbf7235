/*
 * Fills the also-buy card from its Sku. The constructor locates the views, marks everything dirty
 * and requests a rebind, and setData raises a dirty bit and requests another. executeBindings then
 * takes and clears the dirty bits under the object lock; when any bit is set, it pushes the Sku's
 * image URL into the image view and its name into the title. mDirtyFlags is the only state shared
 * between the setter and the binding pass, which is why both touch it inside synchronized blocks.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.BR;
import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.core.domain.AlsoBuyDomain;

public class ItemAlsoBuyOldBindingImpl extends ItemAlsoBuyOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expressions get fixed slots 3 to 6 in the bindings
        // array. Slots 0 to 2 hold the card, image and title, which carry expressions.
        sViewsWithIds.put(R.id.ll_labels, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_discount, 5);
        sViewsWithIds.put(R.id.btn_add, 6);
    }

    /**
     * Bit 0x1 marks a new Sku and bit 0x2 marks a full invalidation. Starting at -1 leaves every
     * bit set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAlsoBuyOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array, one slot for each of the seven
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private ItemAlsoBuyOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the binding tags on the expression views once they have been mapped.
        this.cardLayout.setTag(null);
        this.image.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Both bits
            // fall under the 0x3 mask, so the next pass still rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and a value of another type fails the cast with a
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.evladex.tabletki.core.domain.AlsoBuyDomain.Group.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AlsoBuyDomain.Group.Sku Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable property before scheduling the view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it inside the lock means a setData arriving during
            // the pass sets its bit anew and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataImage = null;
        com.evladex.tabletki.core.domain.AlsoBuyDomain.Group.Sku Data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is 1, so both views update. With
        // a null Sku, the image URL and name stay null and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    dataImage = Data.getImage();
                    dataName = Data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image_not_found drawable is passed to bingImageUrl along with the URL.
            com.evladex.tabletki.base.extensions.ImageViewExtKt.bingImageUrl(this.image, dataImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.image_not_found), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
}
