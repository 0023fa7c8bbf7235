/*
 * Data-binding implementation for the offline product card. The public constructor maps the view
 * tree, hands the app bar, image, tabs, title and pager to the base constructor and requests the
 * first rebind. The dirty flag starts at -1, becomes 0x1 in invalidateAll and 0 in
 * executeBindings, so hasPendingBindings stays true until that rebind has run.
 */
package com.evladex.tabletki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.R;

/**
 * The offline product card's views; no variables, so a rebind only clears its flag.
 */
public class DialogFragmentOfflineCardBindingImpl extends DialogFragmentOfflineCardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogFragmentOfflineCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped inside the this(...) call because Java lets nothing run before the
        // private constructor's super call. Six slots hold the root and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogFragmentOfflineCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: 1 appBarLayout, 2 image, 3 tabs, 4 tvTitle, 5 viewPager.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[2], (TabLayout) bindings[3],
                (TextView) bindings[4], (ViewPager) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so each id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
