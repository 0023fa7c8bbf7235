/*
 * Fills a tutorial video item's title and description from a TutorialItemDomain. The
 * StyledPlayerView is mapped and exposed as video, but executeBindings never writes to it. setItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings swaps
 * the bits out under the lock and, if either is set, pushes the item's texts to the two TextViews.
 * create maps four slots and queues a full first pass.
 */
package com.evladex.tabletki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

@SuppressWarnings("unchecked")
public class ItemTutorialVideoBindingImpl extends ItemTutorialVideoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The player view is the only view found by id, and it goes to slot 3; slots 0 to 2 are
        // found by tag.
        sViewsWithIds.put(2131362930, 3);
    }

    public ItemTutorialVideoBindingImpl(Object bindingComponent, View root, StyledPlayerView video,
            TextView description, TextView title) {
        super(bindingComponent, root, video, description, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a dropped 0x1 bit does no harm because both bits lead
                // to the same full bind.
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
        // Only the item variable is handled; any other id changes nothing and returns false.
        if (19 == variableId) {
            setItem((com.evladex.tabletki.core.domain.TutorialItemDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.evladex.tabletki.core.domain.TutorialItemDomain Item) {
        this.mItem = Item;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so an item set during the pass is bound now and also
        // leaves 0x1 set for another pass.
        com.evladex.tabletki.core.domain.TutorialItemDomain item = mItem;

        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both TextViews are cleared instead of
                // keeping old text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static ItemTutorialVideoBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                ItemTutorialVideoBindingImpl.sViewsWithIds);
        StyledPlayerView playerView = (StyledPlayerView) bindings[3];
        // Slot 2 becomes description and slot 1 becomes title, following the constructor's
        // argument order.
        TextView firstTextView = (TextView) bindings[2];
        TextView secondTextView = (TextView) bindings[1];
        ItemTutorialVideoBindingImpl binding = new ItemTutorialVideoBindingImpl(component, view,
                playerView, firstTextView, secondTextView);
        // invalidateAll replaces this with 0x2, which is enough for the first pass to bind both
        // texts.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.description.setTag(null);
        binding.title.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
