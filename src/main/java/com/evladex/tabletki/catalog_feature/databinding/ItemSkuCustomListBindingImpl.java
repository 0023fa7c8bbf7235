/*
 * Binds an ItemSkuDomain to a product row: the URI goes to the product image, and the producer and
 * name go to two text views, plus a click listener on the container. setItem marks bit 0x1 and
 * invalidateAll marks bit 0x2 of mDirtyFlags. executeBindings takes both bits under the lock,
 * refreshes the image and texts when either bit is set, and attaches the listener only on bit 0x2.
 * The constructor maps seven slots, clears the bound views' tags, creates the listener and
 * invalidates, so the first pass does both jobs.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.catalog_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.core.domain.ItemSkuDomain;

public class ItemSkuCustomListBindingImpl extends ItemSkuCustomListBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created in the constructor before invalidateAll, with this binding as its Listener.
     */
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(2131362000, 5);
        sViewsWithIds.put(2131362639, 6);
    }


    public ItemSkuCustomListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: five bound views plus the two id-only views that sViewsWithIds puts at
        // slots 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemSkuCustomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (LinearLayout) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]
                );
        Barrier barrierLogo = (Barrier) bindings[5];
        ImageView titleDelimiter = (ImageView) bindings[6];
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.container.setTag(null);
        this.producerName.setTag(null);
        this.skuName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, the one bit that both the data step and the listener step of
            // executeBindings test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 sets the item; any other id returns false.
        if (19 == variableId) {
            setItem((ItemSkuDomain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ItemSkuDomain item) {
        this.mItem = item;
        synchronized (this) {
            // ORed under the lock so a pass already running either sees it or leaves it pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so changes made meanwhile schedule
            // their own pass.
            mDirtyFlags = 0L;
        }
        String dataItemProducer = null;
        ItemSkuDomain item = mItem;
        String dataItemName = null;
        String dataItemUri = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three values stay null, so the image loader gets a null URI and
            // both texts are cleared.
            if (item != null) {
                // read item.uri
                dataItemUri = item.getUri();
                // read item.producer
                dataItemProducer = item.getProducer();
                // read item.name
                dataItemName = item.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewExtKt.loadImage(this.productImage, dataItemUri, null, null, null);
            TextViewBindingAdapter.setText(this.producerName, dataItemProducer);
            TextViewBindingAdapter.setText(this.skuName, dataItemName);
        }
        // Attaching the listener depends only on bit 0x2, so it happens on the first pass and
        // after each invalidateAll, but not after setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
    }
}
