package com.evladex.tabletki.alarm_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMedicationReminderBindingImpl extends FragmentMedicationReminderBinding {
  /**
   * Maps a view id to its slot in the bindings array. The values 1 to 4 are slot indices, not
   * resource ids.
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

  public FragmentMedicationReminderBindingImpl(Object bindingComponent, View root,
      TextView description, ImageView icon, RecyclerView reminderList, TextView title) {
    super(bindingComponent, root, description, icon, reminderList, title);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables. Any nonzero value counts as a pending
      // rebind.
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
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view depends on an expression, so a pass only clears the pending state.
      mDirtyFlags = 0L;
    }
  }
}
