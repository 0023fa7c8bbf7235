/*
 * Binds the bottom-sheet header. setTitle and setClickAction store a value, set a dirty bit and
 * request a rebind. executeBindings writes the title and, on a full pass, attaches one shared
 * click listener to the close button. A click goes through that listener to
 * _internalCallbackOnClick, which reads clickAction at click time, so a newly set callback takes
 * effect without rebinding the button.
 */
package com.evladex.tabletki.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.R;
import com.evladex.tabletki.base.generated.callback.OnClickListener;

import kotlin.jvm.functions.Function0;

public class ItemHeaderBottomSheetBindingImpl extends ItemHeaderBottomSheetBinding implements com.evladex.tabletki.base.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the divider id slot 3 so mapBindings can find that view by id.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // listeners
    public final OnClickListener mCallback6;

    public ItemHeaderBottomSheetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * bindings[2] is the close button and bindings[1] the title. The root ConstraintLayout in slot
     * 0 has its tag cleared but is not stored.
     */
    private ItemHeaderBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.closeButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the field is set when the first pass attaches it.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (113 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (15 == variableId) {
                setClickAction((kotlin.jvm.functions.Function0) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final void setClickAction(@Nullable kotlin.jvm.functions.Function0 ClickAction) {
        this.clickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        java.lang.String title = this.title;

        // Only the invalidateAll bit attaches the listener. setClickAction's bit 0x2 is not tested
        // here because the listener reads clickAction when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback6);
        }
        // The title is written on setTitle or a full pass, and null is passed on to setText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0 clickAction = this.clickAction;
        boolean clickActionJavaLangObjectNull = false;

        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {
            clickAction.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickAction
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
