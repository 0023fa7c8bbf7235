package com.evladex.tabletki.marketing_data_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemButtonBindingImpl extends ItemButtonBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Gives the button's id index 1 in the mapBindings result. The root container takes index 0.
    sViewsWithIds.put(2131362042, 1);
  }

  public long mDirtyFlags;

  public ItemButtonBindingImpl(Object bindingComponent, View root, Button button, ConstraintLayout container) {
    super(bindingComponent, root, button, container);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // No variables exist, so a single bit is enough. Any nonzero value means a rebind is
        // pending.
        mDirtyFlags = 1;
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
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No expressions exist, so a pass only resets the dirty flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
