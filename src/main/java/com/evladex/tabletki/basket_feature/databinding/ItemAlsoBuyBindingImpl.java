/*
 * Fills one suggested-products row from an AlsoBuyItem. setItem or invalidateAll sets a dirty bit
 * under the object's lock and asks the base class to rebind. executeBindings later copies and
 * clears those bits, reads the item and its sku, and writes every bound view in one pass. Bit 0 or
 * bit 1 alone is enough to refresh all of them. The constructor builds the view array through
 * mapBindings, clears the views' tags and starts with a full rebind, so the first pass runs even
 * if no item is ever set.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.basket_feature.base.recycler_view.AlsoBuyItem;
import com.evladex.tabletki.core.domain.AlsoBuyDomain;

import java.util.List;

public class ItemAlsoBuyBindingImpl extends ItemAlsoBuyBinding  {

    /**
     * Maps the two view ids that have no numbered tag to their slots in the bindings array.
     * textDropdownAI becomes slot 7, which is read as titleText, and removeButton becomes slot 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.textDropdownAI, 7);
        sViewsWithIds.put(R.id.removeButton, 8);
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public ItemAlsoBuyBindingImpl(View _root, final DataBindingComponent _bindingComponent) {
        // mapBindings fills a 9-slot array, indexes 0 to 8, which the private constructor then
        // casts slot by slot.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root,
                9, null, sViewsWithIds));
    }

    private ItemAlsoBuyBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                   final Object[] _bindings) {
        // Slot order differs from the parameter order. Slot 1 is the divider, 2 the container, 4
        // the image, 5 nameText, 6 producerText, 7 titleText and 8 the remove button.
        super(_bindingComponent, _root, (ImageButton) _bindings[8], (ImageView) _bindings[4],
                (FrameLayout) _bindings[2], (AutoResizeTextView) _bindings[7], (TextView) _bindings[6], (TextView) _bindings[5]
                , (View) _bindings[1]);
        // Clears the tags that mapBindings used to place each view in its slot. The root view gets
        // its own tag from setRootTag below.
        this.productImage.setTag(null);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // Slot 3 holds the text view without a field name, which shows the item name and the
        // multi-item drawable.
        this.mboundView3 = (TextView) _bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        this.producerText.setTag(null);
        this.nameText.setTag(null);
        this.divider.setTag(null);
        setRootTag(_root);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings writes
        // every view even when setItem is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so a pending item bit is dropped. That loses
            // nothing, because bit 1 alone already makes executeBindings refresh everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field holds before the
            // constructor body runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException in the cast.
        if (19 == variableId) {
            setItem((AlsoBuyItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable AlsoBuyItem Item) {
        // The field is written before the dirty bit is set. executeBindings reads the field after
        // clearing the bits, so it sees this item or a newer one.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports id 19 to observers of this binding, then requestRebind
        // schedules executeBindings. Several calls before that pass are served by the one pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the base constructor registered no observable fields that
        // could report a change here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setItem that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getSku()
        AlsoBuyDomain.Group.Sku sku = null;
        // item
        AlsoBuyItem item = this.item;
        // item.getItems()
        List<?> itemItems = null;
        // item.getSku().name
        String itemSkuName = null;
        // item.getSku().image
        String itemSkuImage = null;
        // item.getItems().size() > 1
        boolean itemItemsSizeGreaterThan1 = false;
        // item.getItems().isEmpty()
        boolean itemItemsEmpty = false;
        // item.getSku().producer
        String itemSkuProducer = null;
        // item.getName()
        String itemName = null;
        // drawable shown next to the name when there is more than one item
        Drawable itemItemsSizeGreaterThan1Drawable = null;
        // item.getItems().size()
        int itemItemsSize = 0;
        // item.isBottomViewGone()
        boolean itemIsBottomViewGone = false;

        // Mask 0x3 covers both the item bit and the full-rebind bit, and either one leads to
        // reading every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null strings, list size 0 and
                // false flags.
                if (item != null) {
                    // read item.isBottomViewGone()
                    itemIsBottomViewGone = item.isBottomViewGone();
                    // read item.getSku()
                    sku = item.getSku();
                    // read item.getItems()
                    itemItems = item.getItems();
                    // read item.getName()
                    itemName = item.getName();
                }

                // sku stays null when the item is null or has no sku, and then producer, image and
                // name all stay null.
                if (sku != null) {
                    // read item.getSku().producer
                    itemSkuProducer = sku.getProducer();
                    // read item.getSku().image
                    itemSkuImage = sku.getImage();
                    // read item.getSku().name
                    itemSkuName = sku.getName();
                }

                // A null list gives size 0 and isEmpty false, so a missing list is not treated as
                // empty for the container.
                if (itemItems != null) {
                    // read item.getItems().size()
                    itemItemsSize = itemItems.size();
                    // read item.getItems().isEmpty()
                    itemItemsEmpty = itemItems.isEmpty();
                }

                // read item.getItems().size() > 1
                itemItemsSizeGreaterThan1 = (itemItemsSize) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemsSizeGreaterThan1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The drawable is resolved only for more than one item. With 2 items the resource
                // drawable is used; with 0 or 1 the value is null, which clears any drawable set
                // by an earlier pass.
                itemItemsSizeGreaterThan1Drawable = ((itemItemsSizeGreaterThan1) ? (AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231162)) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // itemSkuImage may be null. It is passed on unchanged together with a second drawable
            // resolved from the image view's own context.
            ImageViewExtKt.loadBingImage(this.productImage, itemSkuImage, AppCompatResources.getDrawable(this.productImage.getContext(), 2131231484), Boolean.TRUE, null);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewExtKt.setDrawableRightBasic(this.mboundView3, null, itemItemsSizeGreaterThan1Drawable, null);
            // itemItemsEmpty is true only for a non-null empty list, and that value is what
            // setGoneIf receives for the container.
            ViewExtKt.setGoneIf(this.container, itemItemsEmpty);
            TextViewBindingAdapter.setText(this.producerText, itemSkuProducer);
            TextViewBindingAdapter.setText(this.nameText, itemSkuName);
            // The divider follows isBottomViewGone, which stays false when the item is null.
            ViewExtKt.setGoneIf(this.divider, itemIsBottomViewGone);
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemAlsoBuyBindingImpl create(DataBindingComponent component, View view) {
        // The constructor called here also sets the full-rebind bit, so the returned binding
        // already has a pass scheduled.
        return new ItemAlsoBuyBindingImpl(view, component);
    }
}
