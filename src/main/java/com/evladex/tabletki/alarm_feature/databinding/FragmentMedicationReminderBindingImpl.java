/*
 * Locates the reminder screen views once and hands them to the abstract parent, then tracks a
 * single dirty flag. The layout binds no variables, so a rebind only clears that flag.
 * invalidateAll raises the flag and hasPendingBindings reports it until executeBindings resets it.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMedicationReminderBindingImpl extends FragmentMedicationReminderBinding {
  /**
   * Four view ids map to binding slots 1 to 4; slot 0 holds the root, which is why mapBindings
   * asks for five slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363283, 1);
    sViewsWithIds.put(2131362617, 2);
    sViewsWithIds.put(2131362392, 3);
    sViewsWithIds.put(2131363000, 4);
  }

  public long mDirtyFlags;

    public FragmentMedicationReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMedicationReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 becomes etSearch, slot 2 ivCalendar, slot 4
        // remindersController and slot 1 tvDate.
        this(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public FragmentMedicationReminderBindingImpl(Object bindingComponent, View root,
      TextView etSearch, ImageView ivCalendar, RecyclerView remindersController, TextView tvDate) {
    super(bindingComponent, root, etSearch, ivCalendar, remindersController, tvDate);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 1 is the only state this binding uses, so any nonzero value means a rebind is still
      // owed.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports success for every id and stores nothing.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no variables to push into views, clearing the flag is the whole rebind, and
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }
}
