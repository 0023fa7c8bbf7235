/*
 * Renders a StatusDomain into the status row: the title text and its opacity, an optional comment
 * text that is hidden when absent, and the line view's background. setData stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock. If either bit is set, it recomputes every view from the current
 * data in one pass, reading the title, comment and icon once each.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.StatusDomain;
import com.evladex.tabletki.profile_feature.BR;
import com.evladex.tabletki.profile_feature.R;

public class ItemStatusViewBindingImpl extends ItemStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status image and the container are located only through these ids; no expression in
        // executeBindings updates them.
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.ll, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, line, title, comment, status image and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the line view and slot 2 the title; the comment text in slot 3 is kept
        // privately as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.lineView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the same full recompute as a data change, because every update
                // branch uses mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is recognised; any other id returns false.
        if (BR.data == variableId) {
            setData((com.evladex.tabletki.core.domain.StatusDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evladex.tabletki.core.domain.StatusDomain Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone is enough, since every view in this row derives from data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        String dataTitle = null;
        Drawable lineViewBackground = null;
        Integer dataIcon = null;
        boolean dataCommentEmpty = false;
        String dataComment = null;
        StatusDomain data = mData;
        boolean dataCommentNull = false;
        boolean dataCommentGone = false;
        int safeUnboxDataIcon = 0;
        boolean dataIconIs2 = false;
        boolean dataIconIs1 = false;
        float tvTitleAlpha = 0.0f;

        // Mask 0x3 means a data change or a full refresh; every output is computed inside this
        // block or guarded by it.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, the title, comment and icon all stay null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.comment
                    dataComment = data.getComment();
                    // read data.icon
                    dataIcon = data.getIcon();
                }

                // read (data.comment) == (null)
                dataCommentNull = (dataComment) == (null);
                // A null icon unboxes to 0, so it counts as neither 1 nor 2.
                safeUnboxDataIcon = ViewDataBinding.safeUnbox(dataIcon);
            // Records the branch taken for the comment: 0x20 when it is null, 0x10 otherwise. The
            // 0x10 bit later gates the isEmpty call.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCommentNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (data.icon) == (2)
                dataIconIs2 = safeUnboxDataIcon == 2;
                // read (data.icon) == (1)
                dataIconIs1 = safeUnboxDataIcon == 1;
            // Records the line branch, 0x80 for icon 2 and 0x40 otherwise, on the local copy of
            // the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIconIs2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records the opacity branch, 0x8 for icon 1 and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIconIs1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // solid line for icon 2, dashed line otherwise
                if (dataIconIs2) {
                    lineViewBackground = AppCompatResources.getDrawable(lineView.getContext(), R.drawable.line);
                } else {
                    lineViewBackground = AppCompatResources.getDrawable(lineView.getContext(), R.drawable.dash_line);
                }
                // Example: icon 1 gives full title opacity and a dashed line; icon 2 gives a solid
                // line and 0.5 opacity; icon 3 or null gives a dashed line and 0.5 opacity.
                if (dataIconIs1) {
                    tvTitleAlpha = 1.0f;
                } else {
                    tvTitleAlpha = 0.5f;
                }
        }
        // Bit 0x10 was set only when the comment is non-null, so isEmpty is reached only for a
        // real string.
        if ((dirtyFlags & 0x10L) != 0) {
                if (dataComment != null) {
                    // read data.comment.isEmpty()
                    dataCommentEmpty = dataComment.isEmpty();
                }
        }
        // Example: a null comment gives true, an empty comment gives true, and any comment with
        // text gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (data.comment) == (null) ? true : data.comment.isEmpty()
                dataCommentGone = dataCommentNull ? true : dataCommentEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A drawable is fetched from the line view's context on every recompute.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineView, lineViewBackground);
            // bindIsGone comes from the app's view extensions and receives true when the comment
            // has nothing to show.
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView3, dataCommentGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // Title opacity is applied only when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.tvTitle.setAlpha(tvTitleAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.icon == 1 ? 1.0f : 0.5f
        flag 3 (0x8L): data.icon == 1 ? 1.0f : 0.5f
        flag 4 (0x10L): data.comment == null ? true : data.comment.isEmpty()
        flag 5 (0x20L): data.comment == null ? true : data.comment.isEmpty()
        flag 6 (0x40L): data.icon == 2 ? @drawable/line : @drawable/dash_line
        flag 7 (0x80L): data.icon == 2 ? @drawable/line : @drawable/dash_line
    flag mapping end*/
}
