/*
 * Concrete binding for the how-to-economy image dialog. With nothing to bind, its work is mapping
 * the views and keeping the dirty flag the library expects. The public two-argument constructor
 * scans four slots and passes slots 1 to 3 to the superclass as pager, tab strip and close button.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.home_feature.R;

public class DialogHowToEconomyImageBindingImpl extends DialogHowToEconomyImageBinding  {

  /**
   * Slots 1 and 3 are keyed by raw numeric ids, and slot 1 is cast to the pager and slot 3 to the
   * close button, so those numbers must belong to those views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362560, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(2131362618, 3);
  }

  public long mDirtyFlags;

  public DialogHowToEconomyImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three id-matched views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogHowToEconomyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ViewPager2) bindings[1]
        , (TabLayout) bindings[2]
        , (ImageButton) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Takes ready-made views, so it skips mapping, tag clearing and invalidateAll.
   */
  public DialogHowToEconomyImageBindingImpl(Object bindingComponent, View root, ViewPager2 viewPager,
      TabLayout tabLayout, ImageButton closeButton) {
    super(bindingComponent, root, viewPager, tabLayout, closeButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The only dirty bit; executeBindings just clears it.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing to apply, so the pass only resets the flags that hasPendingBindings checks.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
