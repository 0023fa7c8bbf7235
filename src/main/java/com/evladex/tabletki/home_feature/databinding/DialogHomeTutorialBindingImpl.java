/*
 * Concrete binding for the home tutorial dialog. Construction maps ten slots, four of them
 * included item_home_tutorial layouts, stores the four child bindings and invalidates everything.
 * Dirty bit 0x1 tracks the toggle observable and bit 0x2 means a full refresh. executeBindings
 * takes and clears the bits, recomputes the search button's enabled state when either bit is set,
 * fills each item's title, icon and subtitle only on a full refresh, and then runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the
 * four children, so the dialog and its items stay in step.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.extensions.ViewExtKt;

public class DialogHomeTutorialBindingImpl extends DialogHomeTutorialBinding  {

  /**
   * Slot 1's container includes the same item layout four times, into slots 3 to 6 in that order;
   * the constructor assigns those slots to firstItem through fourthItem.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 the container, 2 the search button, 3 to 6 the included items,
    // and 7 to 9 views matched by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"item_home_tutorial", "item_home_tutorial", "item_home_tutorial", "item_home_tutorial"},
            new int[] {3, 4, 5, 6},
            new int[] {2131558674, 2131558674, 2131558674, 2131558674});
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 9 are matched by id only; slots 8 and 9 become ibClose and scrollView.
    sViewsWithIds.put(2131363471, 7);
    sViewsWithIds.put(2131362528, 8);
    sViewsWithIds.put(2131362851, 9);
  }

  /**
   * The -1 start value sets every bit until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ItemHomeTutorialBinding firstItem;

  @NonNull
  public final ItemHomeTutorialBinding secondItem;

  @NonNull
  public final ItemHomeTutorialBinding thirdItem;

  @NonNull
  public final ItemHomeTutorialBinding fourthItem;

  /**
   * Takes the root before the component, the reverse of the private constructor's parameter order.
   */
  public DialogHomeTutorialBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogHomeTutorialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match its slot above: 2 is btnGoToSearch, 8 ibClose, 9 scrollView.
    super(bindingComponent, root
        , (Button) bindings[2]
        , (ImageButton) bindings[8]
        , (NestedScrollView) bindings[9]
        );
    // The binding tags mapBindings used to find slots 0 to 2 are cleared once those views are
    // mapped.
    this.btnGoToSearch.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // The four child fields must be set before invalidateAll below, which calls invalidateAll on
    // each of them; setContainedBinding ties each child to this binding.
    this.firstItem = (ItemHomeTutorialBinding) bindings[3];
    setContainedBinding(this.firstItem);
    this.secondItem = (ItemHomeTutorialBinding) bindings[4];
    setContainedBinding(this.secondItem);
    this.thirdItem = (ItemHomeTutorialBinding) bindings[5];
    setContainedBinding(this.thirdItem);
    this.fourthItem = (ItemHomeTutorialBinding) bindings[6];
    setContainedBinding(this.fourthItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: a full refresh replaces any pending toggle bit, and 0x2 alone
        // still passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    // Children are invalidated too, so their own bindings rerun on the next pass.
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    fourthItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Any child with pending work counts as pending for the whole dialog.
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    if (fourthItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed to every included item, so they observe on the dialog's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
    fourthItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 67 is routed to setToggleState; any other id returns false to show the variable was not
    // taken.
    if (67 == variableId) {
      setToggleState((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setToggleState(@Nullable ObservableBoolean ToggleState) {
    // Attaches local field 0 to this observable, which is how its later changes arrive at
    // onFieldChange.
    updateRegistration(0, ToggleState);
    this.mToggleState = ToggleState;
    synchronized(this) {
      // OR keeps any pending full-refresh bit 0x2 set alongside the toggle bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toggle observable; changes on other fields are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeToggleState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class to schedule a rebind. ObservableBoolean.set notifies with
   * field id 0, which is the case this handles.
   */
  private boolean onChangeToggleState(ObservableBoolean ToggleState, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a change during this pass sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays false when the observable is null, because the get call is skipped.
    boolean toggleStateGet = false;
    ObservableBoolean toggleState = mToggleState;
    boolean closeButtonEnabled = false;

    if ((dirtyFlags & 0x3L) != 0) {
                if (toggleState != null) {
                    toggleStateGet = toggleState.get();
                }

                // Example: bit 0x1 dirty with a value of true gives false here, disabling the
                // search button; with a null observable, toggleStateGet stays false and the button
                // is enabled.
                closeButtonEnabled = !toggleStateGet;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewExtKt.setEnabledFlag(this.btnGoToSearch, closeButtonEnabled);
    }
    // Only a full refresh sets these. invalidateAll sets 0x2, but setToggleState adds only 0x1, so
    // strings and drawables load once per invalidation, not on each toggle change.
    if ((dirtyFlags & 0x2L) != 0) {
        firstItem.setTitle(getRoot().getResources().getString(2132017738));
        firstItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231269));
        firstItem.setSubtitle(getRoot().getResources().getString(2132017737));
        secondItem.setTitle(getRoot().getResources().getString(2132017427));
        secondItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231425));
        secondItem.setSubtitle(getRoot().getResources().getString(2132017426));
        thirdItem.setTitle(getRoot().getResources().getString(2132017333));
        thirdItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231458));
        thirdItem.setSubtitle(getRoot().getResources().getString(2132017332));
        fourthItem.setTitle(getRoot().getResources().getString(2132018167));
        fourthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231240));
        fourthItem.setSubtitle(getRoot().getResources().getString(2132018166));
    }
    // Children run after their title, icon and subtitle are set, so new values apply in this same
    // pass.
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
    executeBindingsOn(fourthItem);
  }
}
