/*
 * Fills the included ItemSimpleSkuBinding from two variables. sku becomes its description, and the
 * product's name, image and producer become its title, image URL and caption. Setters record dirty
 * bits and request a rebind. executeBindings takes and clears the bits, pushes only the values
 * whose bits are set, then runs the child's pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the child, and create links the child before
 * the first pass.
 */
package com.evladex.tabletki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.R;
import com.evladex.tabletki.base.databinding.ItemSimpleSkuBinding;
import com.evladex.tabletki.core.domain.SimpleCardProductDomain;

public class DialogNotifyWhenAppearsApproveBindingImpl extends DialogNotifyWhenAppearsApproveBinding  {

    /**
     * Six slots. The root includes item_simple_sku, whose binding goes into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Slots 2 to 5 hold views with ids that executeBindings never writes; create reads slots 3 to
     * 5 as the buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 skuBinding, 0x2 sku, 0x4 product, 0x8 invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_simple_sku"},
            new int[] {1},
            new int[] {com.evladex.tabletki.R.layout.item_simple_sku});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogContent, 2);
        sViewsWithIds.put(R.id.btnAdd, 3);
        sViewsWithIds.put(R.id.btnPricesInOtherCities, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }

    public DialogNotifyWhenAppearsApproveBindingImpl(Object bindingComponent, View root, Button btnAdd,
            Button btnCancel, Button btnPricesInOtherCities, ItemSimpleSkuBinding skuBinding) {
        super(bindingComponent, root, btnAdd, btnCancel, btnPricesInOtherCities, skuBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xa and 0xc masks, so the next pass pushes sku and every
                // product field.
                mDirtyFlags = 0x8L;
        }
        skuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        skuBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 and 104 match the ids the two setters pass to notifyPropertyChanged; other ids return
        // false.
        if (12 == variableId) {
            setSku((String) variable);
        }
        else if (104 == variableId) {
            setProduct((SimpleCardProductDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSku(String Sku) {
        this.mSku = Sku;
        synchronized(this) {
            // Only the description depends on bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setProduct(SimpleCardProductDomain Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x4 makes all three product fields be read again together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkuBinding((ItemSimpleSkuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkuBinding(ItemSimpleSkuBinding SkuBinding, int fieldId) {
        // fieldId 0 is a change of the child as a whole. Bit 0x1 alone writes nothing here, but
        // executeBindingsOn still runs for it.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sku = mSku;
        SimpleCardProductDomain product = mProduct;
        String productName = null;
        String productProducer = null;
        String productImage = null;

        // 0xc is product or invalidate-all. A null product leaves all three values null, which are
        // then passed to the child's title, image URL and caption.
        if ((dirtyFlags & 0xcL) != 0) {
            if (product != null) {
                // read product.producer
                productProducer = product.getProducer();
                // read product.name
                productName = product.getName();
                // read product.image
                productImage = product.getImage();
            }
        }
        // Example: after only setSku, dirtyFlags is 0x2, so only setDescription runs and no
        // product getter is called.
        if ((dirtyFlags & 0xaL) != 0) {
            this.skuBinding.setDescription(sku);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.skuBinding.setTitle(productName);
            this.skuBinding.setImageUrl(productImage);
            this.skuBinding.setCaption(productProducer);
        }
        // Runs the child's pending bindings on every pass, whichever bits were dirty.
        executeBindingsOn(skuBinding);
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static DialogNotifyWhenAppearsApproveBindingImpl create(DataBindingComponent component, View view) {
        // Uses both tables: includes for slot 1 and ids for slots 2 to 5.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
                DialogNotifyWhenAppearsApproveBindingImpl.sIncludes,
                DialogNotifyWhenAppearsApproveBindingImpl.sViewsWithIds);
        Button firstButton = (Button) bindings[3];
        Button secondButton = (Button) bindings[5];
        Button thirdButton = (Button) bindings[4];
        ItemSimpleSkuBinding skuBinding = (ItemSimpleSkuBinding) bindings[1];
        View divider = (View) bindings[2];
        // Slot order differs from argument order: slot 3 becomes btnAdd, 5 btnCancel and 4
        // btnPricesInOtherCities.
        DialogNotifyWhenAppearsApproveBindingImpl binding = new DialogNotifyWhenAppearsApproveBindingImpl(
                component, view, firstButton, secondButton, thirdButton, skuBinding);
        binding.mDirtyFlags = -1L;
        // Done before invalidateAll, which calls skuBinding.invalidateAll, so the child already
        // has this binding as its container.
        binding.setContainedBinding(binding.skuBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
