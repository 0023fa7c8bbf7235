/*
 * Wires the tab screen and forwards work to the included header binding. The private constructor
 * maps four slots, marks the header as a contained binding and invalidates. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * header. Changes reported by the header arrive through onFieldChange as local field 0.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentMedicationReminderTabBindingImpl extends FragmentMedicationReminderTabBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The include sits inside the root view (index 0), is named item_header, takes slot 1 and is
    // inflated from the base module's header layout; the two ids below take slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"item_header"},
        new int[] {1},
        new int[] {com.evladex.tabletki.base.R.layout.item_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363155, 2);
    sViewsWithIds.put(2131363520, 3);
  }

  public long mDirtyFlags;

    public FragmentMedicationReminderTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMedicationReminderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the header binding itself rather than a view, which is why it can be cast
        // to ItemHeaderBinding.
        this(bindingComponent, root, (ItemHeaderBinding) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Marks the header as contained by this binding, so rebinds requested by the header are
        // scheduled through this one.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

  public FragmentMedicationReminderTabBindingImpl(Object bindingComponent, View root,
      ItemHeaderBinding headerInclude, TabLayout tabLayout, ViewPager2 viewPager) {
    super(bindingComponent, root, headerInclude, tabLayout, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 2 is the invalidate-all bit, kept apart from bit 0x1, which onFieldChange sets for
      // the header.
      mDirtyFlags = 2;
    }
    // The header is invalidated as well, so its views are rebound in the same pass.
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header also counts, so this returns true while either binding is dirty.
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so any LiveData it observes follows this screen's lifecycle.
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is watched. Example: localFieldId 0 with fieldId 5 returns false and
    // leaves the flags unchanged, while fieldId 0 sets bit 0x1.
    if (localFieldId != 0) {
      return false;
    }
    // field id 0 means all properties of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // The header's own bindings run after this binding's flags are cleared, so a header change
    // flagged 0x1 is applied in the same pass.
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
}
