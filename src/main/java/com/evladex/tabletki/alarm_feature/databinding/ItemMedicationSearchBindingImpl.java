/*
 * Binds one medication search row from a Group.SearchItem. setItem stores it and sets dirty bit
 * 0x2, invalidateAll sets 0x4, and executeBindings reads the image and description, toggles and
 * loads the icon, and sets the description text. Bit 0x4 alone also reapplies the subtitle
 * drawable tint, so that step runs on a full invalidation but not on a plain item change. The
 * adapter variable passes through setVariable without being kept.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationSearchAdapter;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.Group;

public class ItemMedicationSearchBindingImpl extends ItemMedicationSearchBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Three more views are found by id in slots 4 to 6; with the root and three tagged views in
    // slots 0 to 3, mapBindings needs seven slots.
    sViewsWithIds.put(2131362244, 4);
    sViewsWithIds.put(2131363335, 5);
    sViewsWithIds.put(2131362002, 6);
  }

    public ItemMedicationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemMedicationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become iconView, tvDescription and subtitleView in that order.
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.tvDescription.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public ItemMedicationSearchBindingImpl(Object bindingComponent, View root, ImageView iconView,
      TextView tvDescription, TextView subtitleView) {
    super(bindingComponent, root, iconView, tvDescription, subtitleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The field has no initializer, so this 0x4 is the first value it gets; the first rebind
        // then binds the still-null item, hiding the icon and clearing the text, and applies the
        // subtitle tint.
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
    if (14 == variableId) {
      // the listener variable is accepted but not bound
      MedicationSearchAdapter listener = (MedicationSearchAdapter) variable;
    }
    else if (19 == variableId) {
      // Id 19 routes to setItem; ids other than 14 and 19 return false.
      setItem((Group.SearchItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable Group.SearchItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies with the same id that setVariable uses for the item, then schedules the rebind.
    notifyPropertyChanged(19);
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
      // Copying and clearing under the lock means a setItem that arrives during the bind sets a
      // fresh bit and triggers another rebind.
      mDirtyFlags = 0;
    }
    Group.SearchItem item = mItem;
    // 0x6 is set by setItem or invalidateAll; without either, the item is not read at all.
    long itemDirty = dirtyFlags & 0x6L;
    boolean iconVisible = false;
    String itemImage;
    String itemDescription;
    boolean itemHasImage;

    if (itemDirty != 0) {
        // A null item yields a null image and description, which hide the iconView and clear the
        // tvDescription.
        if (item != null) {
            itemImage = item.getImage();
            itemDescription = item.getDescription();
        } else {
            itemDescription = null;
            itemImage = null;
        }
        itemHasImage = itemImage != null;
        // Bit 0x10 means the image is non-null and 0x8 that it is null; only 0x10 leads to the
        // emptiness check below.
        if (itemDirty != 0) {
            if (itemHasImage) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
    } else {
        itemDescription = null;
        itemImage = null;
        itemHasImage = false;
    }
    // The iconView is shown only for a non-null, non-empty image. Example: null or "" hides it, while
    // "a.png" shows it.
    boolean itemImageNotEmpty = (dirtyFlags & 0x10L) != 0
            ? !(itemImage != null ? itemImage.isEmpty() : false) : false;
    long bindFlags = dirtyFlags & 0x6L;
    // A non-null image is required here too, so with bit 0x8 iconVisible keeps its false default.
    if (bindFlags != 0 && itemHasImage) {
        iconVisible = itemImageNotEmpty;
    }
    if (bindFlags != 0) {
        ViewExtKt.setVisible(this.iconView, iconVisible);
        // The load runs even when the iconView is hidden, passing the same possibly null or empty
        // value.
        ImageViewExtKt.loadImage(this.iconView, itemImage, null, null, null);
        TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
    }
    // Only a full invalidation reaches this step; setItem sets just 0x2, so the subtitle tint is
    // not reapplied after an item change.
    if ((dirtyFlags & 0x4L) != 0) {
        TextView subtitleView = this.subtitleView;
        GeneratedCodeSteps.setTintedDrawables(subtitleView, 2131099842, subtitleView, null, null);
    }
  }
  public long mDirtyFlags;
  /* flag mapping
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
