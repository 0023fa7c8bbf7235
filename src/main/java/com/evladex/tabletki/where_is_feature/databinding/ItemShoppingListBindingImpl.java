/*
 * Binds one shopping-list row. Four setters store the search item, click listener, enabled state
 * and badge count; each ORs in its own dirty bit and requests a rebind. executeBindings later
 * reads those bits and updates only the affected views. The enabled state is an ObservableBoolean
 * registered in local field slot 0, so its own changes return through onFieldChange and set the
 * same bit. Clicks on the click button go through mCallback2 to _internalCallbackOnClick, which
 * asks the listener to delete the current item. Every read and write of mDirtyFlags shown here
 * holds the binding's lock.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListAdapter;

public class ItemShoppingListBindingImpl extends ItemShoppingListBinding implements com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener.Listener {

    /**
     * Ids found by id into slots 5 to 9; the lower slots are filled from the layout's tagged
     * views, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363364, 5);
        sViewsWithIds.put(2131363295, 6);
        sViewsWithIds.put(2131362711, 7);
        sViewsWithIds.put(2131363503, 8);
        sViewsWithIds.put(2131362000, 9);
    }
    /**
     * Click callback for the click button, with source id 1. It is created before invalidateAll,
     * so the first executeBindings installs a non-null listener.
     */
    public final OnClickListener mCallback2;

    public ItemShoppingListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps the tree into ten slots, then continues in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here decides which view becomes which field; slots 8 and 9 are mapped but
        // not kept in a field.
        super(bindingComponent, root
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the binding tags of the tagged views now that they are found.
        this.clickButton.setTag(null);
        this.toggleButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and the click, enabled, search-item and badge masks
                // in executeBindings all include it, so every view is refreshed. Assigning it
                // replaces any bits set before.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged in each setter: 19 search item, 14
        // listener, 67 enabled state, 47 badge count. An id not handled returns false.
        if (19 == variableId) {
            setSearchDomain((com.evladex.tabletki.core.domain.SearchDomain) variable);
        }
        else if (14 == variableId) {
            setOnItemClickListener((ShoppingListAdapter.OnItemClickListener) variable);
        }
        else if (67 == variableId) {
            setEnabledState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (47 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (16 == variableId) {
            // accepted and type-checked, but not stored
            ViewExtKt viewExt = (ViewExtKt) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchDomain(@Nullable com.evladex.tabletki.core.domain.SearchDomain SearchDomain) {
        this.mSearchDomain = SearchDomain;
        synchronized(this) {
            // Bit 0x2; the setter also sends property id 19 to any callbacks registered on this
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setOnItemClickListener(@Nullable ShoppingListAdapter.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings; the click handler reads
            // mOnItemClickListener directly at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setEnabledState(@Nullable androidx.databinding.ObservableBoolean EnabledState) {
        // Moves the slot-0 observer from the old ObservableBoolean to the new one, or drops it for
        // null, so later changes to the value reach onFieldChange.
        updateRegistration(0, EnabledState);
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setBadgeCount(@Nullable Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            // Bit 0x4, read through the 0x24 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only by setEnabledState.
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledState(androidx.databinding.ObservableBoolean EnabledState, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchDomain searchDomain = mSearchDomain;
        ObservableBoolean enabledState = mEnabledState;
        Integer badgeCount = mBadgeCount;
        // 0x22 means the search item changed or a full rebind is pending.
        long searchDomainDirty = dirtyFlags & 0x22L;
        boolean iconVisible = false;
        String name;
        boolean imageUrlIsNull;
        boolean imageUrlIsNotNull;
        String imageUrl;
        if (searchDomainDirty != 0) {
            if (searchDomain != null) {
                imageUrl = searchDomain.getImageUrl();
                name = searchDomain.getName();
            } else {
                name = null;
                imageUrl = null;
            }
            imageUrlIsNull = imageUrl == null;
            imageUrlIsNotNull = imageUrl != null;
            if (searchDomainDirty != 0) {
                // Derived bits record which branch the image URL took: 0x200 and 0x400 when it is
                // null, 0x100 and 0x800 when it is not. So the 0x900 test below passes only for a
                // non-null URL.
                dirtyFlags |= imageUrlIsNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (imageUrlIsNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            name = null;
            imageUrl = null;
            imageUrlIsNull = false;
            imageUrlIsNotNull = false;
        }
        // 0x21 means the enabled state changed, by setter or by the observable itself, or a full
        // rebind is pending.
        long enabledStateDirty = dirtyFlags & 0x21L;
        float toggleAlpha;
        boolean enabledStateNot;
        if (enabledStateDirty != 0) {
            boolean enabledStateGet;
            if (enabledState != null) {
                enabledStateGet = enabledState.get();
            } else {
                // A null ObservableBoolean counts as false, which leaves the row enabled.
                enabledStateGet = false;
            }
            if (enabledStateDirty != 0) {
                dirtyFlags |= enabledStateGet ? 0x80L : 0x40L;
            }
            // true in the observable disables the toggle and the row and dims the toggle to alpha
            // 0.3; false leaves both enabled at alpha 1.0.
            toggleAlpha = enabledStateGet ? 0.3F : 1.0F;
            enabledStateNot = !enabledStateGet;
        } else {
            toggleAlpha = 0.0F;
            enabledStateNot = false;
        }
        long badgeCountDirty = dirtyFlags & 0x24L;
        // safeUnbox turns a null badge count into 0.
        int badgeCountValue = badgeCountDirty != 0 ? ViewDataBinding.safeUnbox(badgeCount) : 0;
        boolean imageUrlEmpty;
        boolean imageUrlNotEmpty;
        // Runs only for a non-null URL. When the search item is not dirty, imageUrl is null here
        // and both values stay false.
        if ((dirtyFlags & 0x900L) != 0) {
            if (imageUrl != null) {
                imageUrlEmpty = imageUrl.isEmpty();
            } else {
                imageUrlEmpty = false;
            }
            imageUrlNotEmpty = (dirtyFlags & 0x800L) != 0 ? !imageUrlEmpty : false;
        } else {
            imageUrlNotEmpty = false;
            imageUrlEmpty = false;
        }
        long searchDomainBound = dirtyFlags & 0x22L;
        boolean nameVisible;
        if (searchDomainBound != 0) {
            // The title shows when there is no image to show: a null URL gives true, a non-null
            // one gives whether it is empty. Examples: "" gives nameVisible true and iconVisible
            // false, "a.png" gives false and true, and null gives true and false.
            nameVisible = imageUrlIsNull ? true : imageUrlEmpty;
            if (imageUrlIsNotNull) {
                iconVisible = imageUrlNotEmpty;
            }
        } else {
            nameVisible = false;
        }
        // The click listener is installed only on a full rebind, not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clickButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.toggleButton.setEnabled(enabledStateNot);
            this.rootLayout.setEnabled(enabledStateNot);
            // View.setAlpha exists only from API level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.toggleButton.setAlpha(toggleAlpha);
            }
        }
        if (searchDomainBound != 0) {
            ViewExtKt.setVisibleOrGone(this.iconView, iconVisible);
            ImageView iconView = this.iconView;
            // Loads imageUrl into the icon and passes a drawable from a fixed resource as the
            // third argument.
            ImageViewExtKt.loadImage(iconView, imageUrl, AppCompatResources.getDrawable(iconView.getContext(), 2131231484), null, null);
            ViewExtKt.setVisibleOrInvisible(this.titleView, nameVisible);
            TextViewExtKt.setText(this.titleView, name, 2);
        }
        if (badgeCountDirty != 0) {
            // Runs on a badge change or a full rebind; a null count arrives here as 0.
            ViewExtKt.setTintFromPalette(this.titleView, badgeCountValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean onItemClickListenerJavaLangObjectNull0 = false;
        ShoppingListAdapter.OnItemClickListener onItemClickListener = mOnItemClickListener;
        com.evladex.tabletki.core.domain.SearchDomain searchDomain = mSearchDomain;

        // sourceId is not checked because this binding has one callback. With no listener the
        // click is ignored, and the search item passed on may be null.
        onItemClickListenerJavaLangObjectNull0 = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull0) {
            onItemClickListener.onItemDelete(searchDomain);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x20
     * before any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding of a view inflated from item_shopping_list (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Its constructor maps the views itself.
     */
    public static ItemShoppingListBindingImpl create(DataBindingComponent component, View view) {
        return new ItemShoppingListBindingImpl(view, component);
    }
}
