/*
 * Binds an appointment row. setTitle and setIcon store the value, raise their own dirty bit and
 * request a rebind; executeBindings later writes only the values whose bits are set into the icon
 * and the title text. invalidateAll raises a separate bit that makes both values be written.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAppointmentBindingImpl extends ItemAppointmentBinding {

  @NonNull
  public final TextView mboundView2;

  public ItemAppointmentBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Three slots with no id map: root at 0, icon at 1 and the title text at 2, all located by
    // layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        );
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
    // replaced by 0x4 before the first rebind.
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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 113 routes to setTitle and id 42 to setIcon; any other id returns false so the caller
    // knows it was not handled.
    if (113 == variableId) {
      setTitle((String) variable);
    }
    else if (42 == variableId) {
      setIcon((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable uses for the title, then schedules the rebind.
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public final void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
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
      // Flags are copied and cleared under the lock, so a setter that runs during the bind marks a
      // new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    Drawable icon = mIcon;
    // 0x6 covers an icon change or full invalidation. Example: after setTitle alone the flags are
    // 0x1, so only the text is rewritten and the icon stays as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): icon
      flag 2 (0x4L): null
    flag mapping end*/
}
