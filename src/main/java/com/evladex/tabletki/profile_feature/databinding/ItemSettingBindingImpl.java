/*
 * Keeps the item_setting views in step with three values: the title text, a start icon drawable,
 * and a disabled flag that both disables and dims the root. Each setter stores its value, sets its
 * own bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose inputs changed.
 * invalidateAll sets a separate bit, 0x8, that every update branch also tests, so it forces a full
 * refresh.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.BR;
import com.evladex.tabletki.profile_feature.R;

public class ItemSettingBindingImpl extends ItemSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the second image view is looked up through this id table; mapBindings fills the
        // root, icon and title slots without it.
        sViewsWithIds.put(R.id.iv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: icStart comes from slot 1, iv from slot 3 and
        // tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every update mask in executeBindings (0xa, 0xc,
                // 0x9) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.disabled == variableId) {
            setDisabled((Boolean) variable);
        }
        else if (BR.drawableStart == variableId) {
            setDrawableStart((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks only the title as changed, so the next pass resets the title text and
            // leaves the icon and the alpha alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setDisabled(@Nullable Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    public void setDrawableStart(@Nullable Drawable DrawableStart) {
        this.mDrawableStart = DrawableStart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.drawableStart);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean disabled = mDisabled;
        android.graphics.drawable.Drawable drawableStart = mDrawableStart;
        float viewAlapha = 0.0f;
        boolean boxDisabled = false;
        boolean disabledViewenabled = false;

        // Mask 0xa fires on a change to disabled (0x2) or on a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // read box.disabled
                boxDisabled = androidx.databinding.ViewDataBinding.safeUnbox(disabled);
            // Records which alpha branch was taken, in bit 0x20 for disabled or 0x10 for enabled,
            // on the local copy of the flags.
            if((dirtyFlags & 0xaL) != 0) {
                if(boxDisabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: disabled = TRUE gives alpha 0.3 and enabled false; null or FALSE
                // unboxes to false, which gives alpha 1.0 and enabled true.
                if (boxDisabled) {
                    viewAlapha = 0.3f;
                } else {
                    viewAlapha = 1.0f;
                }


                // read !box.disabled
                disabledViewenabled = androidx.databinding.ViewDataBinding.safeUnbox(!boxDisabled);
        }
        // Mask 0xc means a drawable change (0x4) or a full refresh; a null drawable clears the
        // icon.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icStart, drawableStart);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setEnabled(disabledViewenabled);
            // Alpha is applied only when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(viewAlapha);
            }
        }
        // Mask 0x9 means a title change (0x1) or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): disabled
        flag 2 (0x4L): drawableStart
        flag 3 (0x8L): null
        flag 4 (0x10L): disabled ? 0.3f : 1.0f
        flag 5 (0x20L): disabled ? 0.3f : 1.0f
    flag mapping end*/
}
