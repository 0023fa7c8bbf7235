/*
 * Fills a tutorial item's picture, title and description from a TutorialItemDomain. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * swaps the bits out under the lock and, if either is set, reads url, title and description from
 * the item and pushes them to the views. create finds all four views by tag, builds the binding
 * and queues a full first pass.
 */
package com.evladex.tabletki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class ItemTutorialImageBindingImpl extends ItemTutorialImageBinding  {

    public ItemTutorialImageBindingImpl(Object bindingComponent, View root, ImageView image, TextView description,
            TextView title) {
        super(bindingComponent, root, image, description, title);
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
        // Only the item variable is handled here; any other id leaves the binding unchanged and
        // returns false.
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
        // The item is stored before the bit is set under the lock, so a pass that sees 0x1 also
        // reads this item.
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
        // Read after the lock is released, so an item set during this pass is bound now and also
        // leaves 0x1 set for one more pass.
        com.evladex.tabletki.core.domain.TutorialItemDomain item = mItem;

        java.lang.String itemUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, so the image is loaded with a null url
                // and both texts are set to null instead of keeping old content.
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                com.evladex.tabletki.base.extensions.ImageViewExtKt.loadBingImage(this.image, itemUrl, null, null, ImageView.ScaleType.FIT_CENTER);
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
    public static ItemTutorialImageBindingImpl create(DataBindingComponent component, View view) {
        // Passing null as the id map means all four slots are found by tag; slot 0 is the root
        // ConstraintLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        ImageView imageView = (ImageView) bindings[1];
        // Slot 3 becomes description and slot 2 becomes title, following the constructor's
        // argument order.
        TextView firstTextView = (TextView) bindings[3];
        TextView secondTextView = (TextView) bindings[2];
        ItemTutorialImageBindingImpl binding = new ItemTutorialImageBindingImpl(component, view,
                imageView, firstTextView, secondTextView);
        // invalidateAll replaces this with 0x2, and that bit alone makes the first pass bind every
        // view.
        binding.mDirtyFlags = -1L;
        binding.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.description.setTag(null);
        binding.title.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
