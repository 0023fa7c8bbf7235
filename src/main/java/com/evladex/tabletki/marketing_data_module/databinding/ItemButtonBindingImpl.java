/*
 * Concrete binding for the button item layout, which has no variables; its only state is a dirty
 * flag that invalidateAll sets and executeBindings clears. The view-taking constructor maps the
 * view tree and finishes setup. The constructor that receives the views only stores them.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemButtonBindingImpl extends ItemButtonBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362042, 1);
  }

  public long mDirtyFlags;

  public ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings is static, so it can run inside this(...) before the object exists; it fills 2
    // slots, with the Button's ID mapped to slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[0]);
    // Clears the container's tag after mapping, then marks the binding dirty so a first rebind is
    // requested.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Skips root tagging and invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings returns
   * false after this constructor.
   */
  public ItemButtonBindingImpl(Object bindingComponent, View root, Button button, ConstraintLayout container) {
    super(bindingComponent, root, button, container);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
