/*
 * Renders a StatusDomain into a status row: title and comment texts, a background drawable picked
 * by the icon code, and the title's opacity. setStatus stores the object, marks bit 0x1 and asks
 * for a rebind. executeBindings then reads title, comment and icon once and refreshes all bound
 * views whenever 0x1 or the invalidate-all bit 0x2 is present. A null status acts like one whose
 * title and comment are null and whose icon is 0. The icon view is mapped by id but never written
 * here.
 */
package com.evladex.tabletki.base.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.R;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.StatusDomain;

public class ItemStatusViewBindingWatchImpl extends ItemStatusViewBinding  {

    /**
     * Untagged views are placed by their id: icon into slot 4 and comment_layout into slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.comment_layout, 5);
    }

    public final TextView commentView;

    public ItemStatusViewBindingWatchImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: root at 0, background at 1, title at 2, comment at 3, then the two views
        // mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemStatusViewBindingWatchImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        // The lookup tags are cleared from the tagged views before invalidateAll schedules the
        // first bind.
        this.backgroundView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentView = (TextView) bindings[3];
        this.commentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so every view is rewritten on the next pass.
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
        // Only the status id is handled. Other ids return false without touching any state.
        if (19 == variableId) {
            setStatus((StatusDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatus(StatusDomain Status) {
        this.status = Status;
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
        // Reading and zeroing the flags under the lock means a setStatus made during this pass
        // triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusDomain status = this.status;
        String statusTitle = null;
        String statusComment = null;
        Integer statusIcon = null;
        boolean commentIsNull = false;
        Drawable backgroundDrawable = null;
        float titleAlpha = 0f;
        boolean hideComment = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // If status is null, all three values remain null, and safeUnbox then yields icon 0.
            if (status != null) {
                statusTitle = status.getTitle();
                statusComment = status.getComment();
                statusIcon = status.getIcon();
            }

            commentIsNull = statusComment == null;
            int iconValue = ViewDataBinding.safeUnbox(statusIcon);
            if(commentIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // Example: icon 2 picks the first drawable resource. Icon 1 and every other value, 0
            // included, pick the second. Only icon 1 gives full opacity.
            boolean statusIconTwo = iconValue == 2;
            boolean statusIconOne = iconValue == 1;
            dirtyFlags |= statusIconTwo ? 0x80L : 0x40L;
            dirtyFlags |= statusIconOne ? 0x8L : 0x4L;

            Context context = this.backgroundView.getContext();
            backgroundDrawable = AppCompatResources.getDrawable(context, statusIconTwo ? 2131231487 : 2131231024);
            // the title is dimmed unless the icon is 1
            titleAlpha = statusIconOne ? 1f : 0.5f;
        }

        // Because && binds tighter than ?:, this reads as ((dirty & 0x10) != 0 && comment != null)
        // ? isEmpty : false. So "" gives true, and "ok" or null give false.
        boolean commentIsEmpty = (dirtyFlags & 0x10L) != 0 && statusComment != null ? statusComment.isEmpty() : false;
        if((dirtyFlags & 0x3L) != 0) {
            // The comment is hidden when it is null or empty: null gives true, "" gives true and
            // "ok" gives false.
            hideComment = commentIsNull ? true : commentIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundView, backgroundDrawable);
            ViewExtKt.setGoneIf(this.commentView, hideComment);
            // The comment text is set regardless of whether the view was just hidden.
            TextViewBindingAdapter.setText(this.commentView, statusComment);
            TextViewBindingAdapter.setText(this.titleView, statusTitle);
            // The alpha call is guarded because View.setAlpha only exists from API 11.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(titleAlpha);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): status.icon != 1
        flag 3 (0x8L): status.icon == 1
        flag 4 (0x10L): status.comment != null
        flag 5 (0x20L): status.comment == null
        flag 6 (0x40L): status.icon != 2
        flag 7 (0x80L): status.icon == 2
    flag mapping end*/
}
