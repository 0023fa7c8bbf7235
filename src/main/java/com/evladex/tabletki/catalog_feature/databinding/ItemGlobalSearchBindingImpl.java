/*
 * Binds one Group.SearchItem to a search row made of an icon view, a remote image and a
 * description text. setItem stores the item, marks bit 0x1 of mDirtyFlags and asks for a rebind,
 * and invalidateAll marks bit 0x2. executeBindings later takes and clears those bits under the
 * lock and pushes values into the views only when one of them is set. During that pass, further
 * bits in a local copy record which branch each null check and icon comparison took, and later
 * steps read those bits to pick the icon drawable and the two visibility flags. The constructor
 * maps the views, clears their tags and invalidates, so the first pass runs even before an item is
 * set.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.Group;

public class ItemGlobalSearchBindingImpl extends ItemGlobalSearchBinding {

    /**
     * Maps view ids to binding slots for views that are only looked up by id and carry no binding
     * expression; the one entry here puts a view into slot 4 of the five-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending changes: 0x1 means the item was set and 0x2 means everything was invalidated. The
     * higher bits exist only in the local copy inside executeBindings, and every access to this
     * field is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363471, 4);
    }


    public ItemGlobalSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns five slots, and slot 4 comes from the id entry in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemGlobalSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (ConstraintLayout) bindings[0], bindingComponent);
        // Clears the layout tags of the bound views once mapBindings has found them, then tags the
        // root so the binding can be found from it; invalidateAll must come last so the first pass
        // binds every view.
        this.container.setTag(null);
        this.ivImage.setTag(null);
        this.tvDescription.setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(Group.SearchItem item) {
        this.mItem = item;
        // ORing the bit under the lock means a concurrent executeBindings either picks it up now
        // or leaves it for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step; a setter that runs after this
            // point marks a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Group.SearchItem item = this.mItem;
        // Non-zero when the item was set or everything was invalidated; all of the work below
        // depends on it.
        long itemDirty = dirtyFlags & 0x3L;
        Integer dataItemIcon;
        boolean itemImageNull;
        boolean itemDescriptionNull;
        int dataItemIconInt;
        boolean itemIconIs3;
        String dataItemImage;
        String dataItemDescription;

        if (itemDirty != 0L) {
            // A null item is treated like an item whose image, description and icon are all null.
            if (item != null) {
                // read item.image
                dataItemImage = item.getImage();
                // read item.description
                dataItemDescription = item.getDescription();
                // read item.icon
                dataItemIcon = item.getIcon();
            } else {
                dataItemImage = null;
                dataItemDescription = null;
                dataItemIcon = null;
            }

            // read item.image == null
            itemImageNull = dataItemImage == null;

            // read item.description == null
            itemDescriptionNull = dataItemDescription == null;

            // read safeUnbox(item.icon)
            dataItemIconInt = ViewDataBinding.safeUnbox(dataItemIcon);

            // Bits 0x400 and 0x4 record a non-null image and a non-null description, so the
            // isEmpty checks further down only run on non-null strings.
            if (itemDirty != 0L) {
                if (itemImageNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (itemDescriptionNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read safeUnbox(item.icon) == 3
            itemIconIs3 = dataItemIconInt == 3;

            // 0x100 marks an icon other than 3, which enables the check for 1 and, through 0x40,
            // the check for 2; a null icon unboxes to 0, takes this path and matches none of them.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (itemIconIs3) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // With nothing changed, every derived value falls back to its default, and the view
            // updates at the end are skipped as well.
            itemIconIs3 = false;
            dataItemIconInt = 0;
            itemImageNull = false;
            itemDescriptionNull = false;
            dataItemImage = null;
            dataItemDescription = null;
            dataItemIcon = null;
        }

        // read item.image.isEmpty()
        boolean itemImageEmpty = (dirtyFlags & 0x400L) != 0L && dataItemImage != null ? dataItemImage.isEmpty() : false;

        long iconNot3 = dirtyFlags & 0x100L;
        boolean itemIconIs1;
        // Re-reads the icon from the item when the item is present, and otherwise uses the boxed
        // value read above.
        if (iconNot3 != 0L) {
            // read safeUnbox(item?.icon ?: item.icon)
            dataItemIconInt = ViewDataBinding.safeUnbox(item != null ? item.getIcon() : dataItemIcon);

            // read safeUnbox(item?.icon ?: item.icon) == 1
            itemIconIs1 = dataItemIconInt == 1;

            if (iconNot3 != 0L) {
                if (itemIconIs1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            itemIconIs1 = false;
        }

        // read item.description.isEmpty()
        boolean itemDescriptionEmpty = (dirtyFlags & 0x4L) != 0L && dataItemDescription != null ? dataItemDescription.isEmpty() : false;

        // Null strings count as empty, so a missing image or description gets the same flag as an
        // empty one; when nothing changed, both flags are reset.
        if ((dirtyFlags & 0x3L) != 0L) {
            // read item.description == null ? true : item.description.isEmpty()
            if (itemDescriptionNull) {
                itemDescriptionEmpty = true;
            }
            // read item.image == null ? true : item.image.isEmpty()
            if (itemImageNull) {
                itemImageEmpty = true;
            }
        } else {
            itemDescriptionEmpty = false;
            itemImageEmpty = false;
        }

        // icon type 1, 2 or 3 picks the icon drawable, any other type leaves it empty
        long iconNot1 = dirtyFlags & 0x40L;
        Drawable iconDrawable;
        // Reached only for an icon that is neither 3 nor 1: the value 2 loads one drawable, and
        // any other value leaves the drawable null.
        if (iconNot1 != 0L) {
            boolean itemIconIs2 = dataItemIconInt == 2;
            if (iconNot1 != 0L) {
                dirtyFlags |= itemIconIs2 ? 0x20L : 0x10L;
            }
            if (itemIconIs2) {
                iconDrawable = AppCompatResources.getDrawable(ivIcon.getContext(), 2131231166);
            } else {
                iconDrawable = null;
            }
        } else {
            iconDrawable = null;
        }
        // Each later step may overwrite the drawable. For icon 2, the step above sets it, this
        // step keeps it because itemIconIs1 is false, and the next step keeps it because
        // itemIconIs3 is false. For icon 3, bit 0x100 is clear, so this step resets the drawable
        // to null and the next step then loads the icon-3 drawable.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (itemIconIs1) {
                iconDrawable = AppCompatResources.getDrawable(ivIcon.getContext(), 2131231195);
            }
        } else {
            iconDrawable = null;
        }
        long itemChanged = dirtyFlags & 0x3L;
        if (itemChanged != 0L) {
            if (itemIconIs3) {
                iconDrawable = AppCompatResources.getDrawable(ivIcon.getContext(), 2131231258);
            }
        } else {
            iconDrawable = null;
        }

        // All five updates happen together, and only when the item changed or everything was
        // invalidated; a null drawable clears ivIcon and a null string clears tvDescription.
        if (itemChanged != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            ViewExtKt.setGone(this.ivImage, itemImageEmpty);
            ImageViewExtKt.loadImage(this.ivImage, dataItemImage, null, null, null);
            ViewExtKt.setGone(this.tvDescription, itemDescriptionEmpty);
            TextViewBindingAdapter.setText(this.tvDescription, dataItemDescription);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone satisfies every 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves the item
        // untouched, and a value of the wrong type fails the cast.
        if (19 == variableId) {
            setItem((Group.SearchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
