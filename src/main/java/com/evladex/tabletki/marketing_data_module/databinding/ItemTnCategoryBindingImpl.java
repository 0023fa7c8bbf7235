/*
 * Shows a category item's small image and title. setItem, or setVariable with id 19, stores the
 * item and sets bit 0x1, while invalidateAll sets 0x2; both then request a rebind. executeBindings
 * walks from the item to its images, then the small image, then the URL, stopping at the first
 * null. It then loads that URL into the image view held in mboundView1 with a placeholder drawable
 * and sets the title text.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.core.domain.BaseBlocksDomain;
import com.evladex.tabletki.marketing_data_module.R;

public class ItemTnCategoryBindingImpl extends ItemTnCategoryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // viewRipple is the only view looked up by id, at slot 3. Slots 0 to 2 are the bound
        // views.
        sViewsWithIds.put(R.id.viewRipple, 3);
    }

    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The image view in slot 1. It has no entry in sViewsWithIds and no base field, so it is kept
     * here.
     */
    public final ImageView mboundView1;

    /**
     * Takes the root before the binding component, the reverse of the private constructor it
     * calls.
     */
    public ItemTnCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills 4 slots: 0 is rootLayout, 1 is the image view, 2 is titleText and 3 is
        // viewRipple.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTnCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base order rootLayout, titleText, viewRipple, which are slots
        // 0, 2 and 3.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Only id 19 is accepted. A value that is not an Item throws ClassCastException at the
        // cast, and any other id returns false.
        if (19 == variableId) {
            setItem((BaseBlocksDomain.Block.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(BaseBlocksDomain.Block.Item item) {
        this.mItem = item;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBlocksDomain.Block.Images itemImages = null;
        String itemImagesImageSmallUrl = null;
        String itemTitle = null;
        BaseBlocksDomain.Block.Item item = mItem;
        BaseBlocksDomain.Block.Images.Image itemImagesImageSmall = null;

        // Each step leaves its value null when its source is null. A null item leaves both the
        // title and the URL null, and an item with no images keeps its title but gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemImages = item.getImages();
                }
                if (itemImages != null) {
                    itemImagesImageSmall = itemImages.getImageSmall();
                }
                if (itemImagesImageSmall != null) {
                    itemImagesImageSmallUrl = itemImagesImageSmall.getUrl();
                }
        }
        // Runs for either bit, so a fresh binding (flags 0x2) calls loadBingImage and setText even
        // while mItem is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewExtKt.loadBingImage(this.mboundView1, itemImagesImageSmallUrl,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131231484), true,
                    ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
