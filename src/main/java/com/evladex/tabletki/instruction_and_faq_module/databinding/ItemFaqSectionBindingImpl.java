/*
 * Binds the Boolean expanded variable to the title TextView. On each rebind it sets the view's
 * selected state and picks one of two start drawables from that value. Dirty bit 0x1 marks a
 * changed variable and 0x2 marks a full invalidation. setExpanded and invalidateAll set these bits
 * under the object's lock, and executeBindings takes and clears them before touching views.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemFaqSectionBindingImpl extends ItemFaqSectionBinding  {

    public long mDirtyFlags;

    public ItemFaqSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is passed; the container becomes slot 0 and the title view slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemFaqSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        mDirtyFlags = -1L;
        // Both views lose their layout tags here; the root's tag was already checked by the
        // mapper.
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings runs the expanded branch with
        // whatever mExpanded holds, and null counts as false.
        invalidateAll();
    }

    public ItemFaqSectionBindingImpl(Object bindingComponent, View root, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, container, titleView);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false and changes nothing.
        if (73 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Setting bit 0x1 before the rebind request makes executeBindings apply the new value.
            // The property-change notice is sent even when the value has not changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setExpanded call during
            // binding sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = mExpanded;
        boolean expandedGetValue = false;
        android.graphics.drawable.Drawable titleViewContextAppCompatResourcesGetDrawableTitleViewContextExpandedGetValueR0DrawableIcArrowDropUp24dpR0DrawableIcArrowDropDown24dp = null;
        android.content.Context titleViewContext = null;

        // The mask 0x3 covers both the variable bit and the invalidation bit. For example, after
        // setExpanded(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the value unboxes to
        // true and the first drawable is chosen; a null value unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read expanded
                    expandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
                if((dirtyFlags & 0x3L) != 0) {
                    if(expandedGetValue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // start drawable depends on the expanded state
                    titleViewContext = titleView.getContext();
                    // The drawable is loaded through the title view's own context.
                    titleViewContextAppCompatResourcesGetDrawableTitleViewContextExpandedGetValueR0DrawableIcArrowDropUp24dpR0DrawableIcArrowDropDown24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleViewContext, expandedGetValue ? 2131231416 : 2131231133);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters sit under the same mask check, so the selected state and the drawable
            // always come from one value of expanded.
            com.evladex.tabletki.base.extensions.ViewExtKt.setSelectedState(this.titleView, expandedGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleView, titleViewContextAppCompatResourcesGetDrawableTitleViewContextExpandedGetValueR0DrawableIcArrowDropUp24dpR0DrawableIcArrowDropDown24dp);
        }
    }
}
