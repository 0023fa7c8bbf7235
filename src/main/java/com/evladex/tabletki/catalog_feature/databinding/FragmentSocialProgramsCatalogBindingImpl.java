/*
 * Binds the social programs catalog layout, whose bound content is the included item_header
 * layout. Invalidation, pending checks, the lifecycle owner and each binding pass are passed on to
 * the header. Header changes set bit 0x1 and invalidateAll sets 0x2, yet executeBindings just
 * clears the flags and runs the header's pending bindings. create maps the inflated view into five
 * slots, builds the binding, registers the header and starts the first pass.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentSocialProgramsCatalogBindingImpl extends FragmentSocialProgramsCatalogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the item_header include sits inside the view at slot 0 and becomes
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        // Three views are found by id into slots 2, 3 and 4; create passes slot 3 to the
        // constructor as the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362948, 2);
        sViewsWithIds.put(2131362970, 3);
        sViewsWithIds.put(2131362475, 4);
    }
    public long mDirtyFlags;

    public FragmentSocialProgramsCatalogBindingImpl(Object bindingComponent, View root, ItemHeaderBinding header, RecyclerView recyclerView) {
        super(bindingComponent, root, header, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too ensures its views are fully redrawn on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header is reported as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the header registered in create; only a whole-value change (fieldId 0) sets bit
     * 0x1.
     */
    private boolean onChangeHeader(ItemHeaderBinding Header, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // No view of this layout reads the flags, so they are only cleared before the header runs
        // its pending pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static FragmentSocialProgramsCatalogBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        FragmentSocialProgramsCatalogBindingImpl binding = new FragmentSocialProgramsCatalogBindingImpl(component, view, (ItemHeaderBinding) bindings[1], (RecyclerView) bindings[3]);
        // Registering the header sends its change notifications to onFieldChange through slot 0.
        binding.setContainedBinding(binding.header);
        ((View) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
