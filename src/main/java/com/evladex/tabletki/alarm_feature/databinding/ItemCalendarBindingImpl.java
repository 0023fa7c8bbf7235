/*
 * Renders one calendar cell from a single integer status. setStatus stores the value and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings expands either bit into derived bits.
 * Those bits pick the card color, the label tint, and the text and start icon of tvStatus.
 * Statuses 1, 2 and 3 each get their own text and icon, and every other value, null included, gets
 * a shared fallback.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCalendarBindingImpl extends ItemCalendarBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The container is found by view id rather than by a layout tag, so it is the one mapped view
    // whose tag is not cleared in the constructor.
    sViewsWithIds.put(2131362715, 3);
  }
  @NonNull
  public final CardView mboundView0;

  public ItemCalendarBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Four slots: card root at 0, today marker at 1, tvStatus at 2, container at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvStatus.setTag(null);
    this.countLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; it enters the same 0x3 test as the status bit, so a full
        // invalidation recomputes everything.
        mDirtyFlags = 0x2L;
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
    // Id 109 is the only variable; any other id returns false.
    if (109 == variableId) {
      setStatus((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setStatus(@Nullable Integer Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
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
      mDirtyFlags = 0;
    }
    Integer status = mStatus;
    // 0x3 means the status changed or everything was invalidated; otherwise all computed values
    // stay 0 or null and nothing is written to the views.
    long statusDirty = dirtyFlags & 0x3L;
    boolean statusIsTwo;
    boolean statusIsOne;
    int containerColor;
    int isTodayTintColor;
    if (statusDirty != 0) {
        // safeUnbox turns a null status into 0, so null is handled like any status other than 1, 2
        // or 3.
        int statusValue = ViewDataBinding.safeUnbox(status);
        statusIsTwo = statusValue == 2;
        statusIsOne = statusValue == 1;
        if (statusDirty != 0) {
            // Status 2 adds bits 0x8, 0x80 and 0x200; any other status adds 0x4, 0x40 and 0x100,
            // and of these 0x4 and 0x40 gate the icon and text choices below.
            dirtyFlags |= statusIsTwo ? 648L : 324L;
        }
        // Bit 0x40 exists only for a status other than 2; it splits into 0x20 for status 1 or 0x10
        // for the rest, and 0x10 later asks for the status-3-or-fallback text.
        if ((dirtyFlags & 0x40L) != 0) {
            if (statusIsOne) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= statusIsOne ? 2048L : 1024L;
        }
        // Likewise bit 0x4 splits into 0x2000 for status 1 or 0x1000 for the rest, and 0x1000 asks
        // for the status-3-or-fallback icon.
        if ((dirtyFlags & 0x4L) != 0) {
            if (statusIsOne) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        CardView cardView = this.mboundView0;
        // The card takes one color resource for status 2 and another for every other value.
        containerColor = statusIsTwo ? ViewDataBinding.getColorFromResource(cardView, 2131100592)
                : ViewDataBinding.getColorFromResource(cardView, 2131099727);
        // The count label tint has its own color for status 1 and otherwise reuses the color the
        // card takes for status 2.
        isTodayTintColor = statusIsOne ? ViewDataBinding.getColorFromResource(countLabel, 2131099824)
                : ViewDataBinding.getColorFromResource(countLabel, 2131100592);
    } else {
        isTodayTintColor = 0;
        statusIsTwo = false;
        statusIsOne = false;
        containerColor = 0;
    }
    Drawable statusDateIcon;
    String statusDate;
    // 0x1010 is set only when the status is neither 1 nor 2. The status-3 check then picks between
    // two drawables and two strings. Example: status 3 loads the first drawable and string, and
    // status 0 loads the second.
    if ((dirtyFlags & 0x1010L) != 0) {
        boolean statusIsThree = ViewDataBinding.safeUnbox(status) == 3;
        if ((dirtyFlags & 0x1000L) != 0) {
            dirtyFlags |= statusIsThree ? 32768L : 16384L;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= statusIsThree ? 131072L : 65536L;
        }
        statusDateIcon = (dirtyFlags & 0x1000L) != 0
                ? AppCompatResources.getDrawable(tvStatus.getContext(), statusIsThree ? 2131231145 : 2131231213) : null;
        statusDate = (dirtyFlags & 0x10L) != 0
                ? tvStatus.getResources().getString(statusIsThree ? 2132017383 : 2132018173) : null;
    } else {
        statusDateIcon = null;
        statusDate = null;
    }
    // For status 1 the text becomes its own string. For status 2 bit 0x40 is absent, so the value
    // is reset to null here and supplied by the status-2 branch below.
    if ((dirtyFlags & 0x40L) != 0) {
        if (statusIsOne) {
            statusDate = tvStatus.getResources().getString(2132018146);
        }
    } else {
        statusDate = null;
    }
    // The icon follows the same rule through bit 0x4: status 1 gets its own drawable, and status 2
    // is reset to null here.
    if ((dirtyFlags & 0x4L) != 0) {
        if (statusIsOne) {
            statusDateIcon = AppCompatResources.getDrawable(tvStatus.getContext(), 2131231210);
        }
    } else {
        statusDateIcon = null;
    }
    long bindFlags = dirtyFlags & 0x3L;
    String dateText;
    Drawable dateDrawable;
    if (bindFlags != 0) {
        // Status 2 overrides both values with its own drawable and string. Statuses 1, 3 and the
        // rest keep what the blocks above computed, so each case resolves to exactly one text and
        // icon.
        dateDrawable = statusIsTwo ? AppCompatResources.getDrawable(tvStatus.getContext(), 2131231172) : statusDateIcon;
        dateText = statusIsTwo ? tvStatus.getResources().getString(2132017954) : statusDate;
    } else {
        dateDrawable = null;
        dateText = null;
    }
    if (bindFlags != 0) {
        this.mboundView0.setCardBackgroundColor(containerColor);
        TextViewBindingAdapter.setDrawableStart(this.tvStatus, dateDrawable);
        TextViewBindingAdapter.setText(this.tvStatus, dateText);
        // setBackgroundTintList exists only from API 21, so on older devices the label keeps its
        // layout tint.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.countLabel.setBackgroundTintList(Converters.convertColorToColorStateList(isTodayTintColor));
        }
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): null
    flag mapping end*/
}
