/*
 * Fills a search result row from one Group.SearchItem: its description, an image shown only when
 * its url text is non-empty, and a status text chosen by whether the item is in the shopping list.
 * setSearchItem marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, derives every value from the item in one block, then writes the views. The
 * action text's tinted drawable depends on no variable and is set only on a full refresh, bit 0x4,
 * which create triggers through invalidateAll.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.Group;
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchAdapter;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    /**
     * The key is a view id, and the value is slot 5, the one view located by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362244, 5);
    }

    public ItemSearchBindingImpl(Object bindingComponent, View root, ImageView productImage,
            TextView descriptionText, TextView statusText, TextView actionText) {
        super(bindingComponent, root, productImage, descriptionText, statusText, actionText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives the action text drawable and is also part of the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        if (19 == variableId) {
            setSearchItem((Group.SearchItem) variable);
        }
        else if (14 == variableId) {
            // The listener is stored without a dirty bit or a rebind, so assigning it changes no
            // view.
            this.itemClickListener = (SearchAdapter.OnItemClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchItem(Group.SearchItem SearchItem) {
        this.searchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing ever reports a field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes a setSearchItem that races this pass land
            // its bit in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Group.SearchItem searchItem = this.searchItem;
        String searchItemGetImage = null;
        String searchItemGetDescription = null;
        boolean searchItemGetImageNotNull = false;
        boolean productImageVisible = false;
        String statusTextString = null;

        // 0x5 is the searchItem bit plus full refresh. A null item leaves image, description and
        // filter null, so inShoppingList stays false.
        if ((dirtyFlags & 0x5L) != 0) {
                    Group.ShoppingListFilter searchItemGetShoppingListFilter = null;
                    if (searchItem != null) {
                        // read searchItem.getShoppingListFilter()
                        searchItemGetShoppingListFilter = searchItem.getShoppingListFilter();
                        // read searchItem.getImage()
                        searchItemGetImage = searchItem.getImage();
                        // read searchItem.getDescription()
                        searchItemGetDescription = searchItem.getDescription();
                    }

                    boolean inShoppingList = false;
                    if (searchItemGetShoppingListFilter != null) {
                        // read searchItem.getShoppingListFilter().isInShoppingList()
                        inShoppingList = searchItemGetShoppingListFilter.isInShoppingList();
                    }
            if((dirtyFlags & 0x5L) != 0) {
                if(inShoppingList) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // read searchItem.getImage() != null
                    searchItemGetImageNotNull = searchItemGetImage != null;
            // 0x10 marks a non-null image so the emptiness check below runs; 0x8 marks a null
            // image.
            if((dirtyFlags & 0x5L) != 0) {
                if(searchItemGetImageNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: an item in the shopping list gets the first string resource, and any
                // other item, including a null item or filter, gets the second.
                statusTextString = inShoppingList ? statusText.getResources().getString(2132017830) : statusText.getResources().getString(2132018433);
        }

        if ((dirtyFlags & 0x10L) != 0) {
                boolean searchItemGetImageIsEmpty = false;
                if (searchItemGetImage != null) {
                    // read searchItem.getImage().isEmpty()
                    searchItemGetImageIsEmpty = searchItemGetImage.isEmpty();
                }
                // Example: image "" gives notNull true and isEmpty true, so productImage is passed
                // false; a non-empty url passes true.
                productImageVisible = !searchItemGetImageIsEmpty;
        }
        // Covers the null-image case, where the block above was skipped, and passes where the item
        // bits are clean.
        if ((dirtyFlags & 0x5L) == 0 || !searchItemGetImageNotNull) {
                productImageVisible = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewExtKt.setVisibleOrGone(this.productImage, productImageVisible);
            // loadImage runs even with a null or empty url, after the visibility call.
            ImageViewExtKt.loadImage(this.productImage, searchItemGetImage, null, null, null);
            TextViewBindingAdapter.setText(this.descriptionText, searchItemGetDescription);
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextView actionText = this.actionText;
            // Runs only on a full refresh with the fixed id shown, so later item changes leave
            // this drawable as it was set.
            GeneratedCodeSteps.setTintedDrawables(actionText, 2131099842, actionText, null, null);
        }
    }
    /**
     * Starts at zero; create's invalidateAll sets 0x4 before the binding is returned.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/

    /**
     * Builds the binding of a view inflated from item_search (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Slots 1 to 4 are the bound image and texts, 5 the text block (by its id).
     */
    public static ItemSearchBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds);
        // The constructor order is image, description, status and action, matching slots 1 to 4.
        ItemSearchBindingImpl binding = new ItemSearchBindingImpl(component, view,
                (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        // Stores the binding on the root, then schedules the first full pass, which is what sets
        // the action drawable.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
