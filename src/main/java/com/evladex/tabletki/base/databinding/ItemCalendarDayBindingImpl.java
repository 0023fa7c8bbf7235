/*
 * Concrete calendar-day binding that turns three Boolean variables into view state. Selected
 * chooses the root background drawable, dimmed chooses the day label's alpha, and active drives
 * the indicator's visibility. Each setter ORs one bit into dirtyFlags (selected 0x1, active 0x2,
 * dimmed 0x4) and requests a rebind. invalidateAll sets 0x8, which executeBindings combines with
 * each variable bit so that a full pass refreshes every view. Bits above 0x8 are set only on the
 * local copy during a pass.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemCalendarDayBindingImpl extends ItemCalendarDayBinding  {

    /**
     * Maps the view ids of the three row layouts, which have ids but no expressions, to binding
     * slots 4 to 6.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362995, 4);
        viewsWithIds.put(2131362996, 5);
        viewsWithIds.put(2131362997, 6);
    }

    public long dirtyFlags;

    public ItemCalendarDayBindingImpl(Object bindingComponent, View root) {
        // Uses 7 slots: 0 is the root, 1 the day text, 2 the indicator, and 4 to 6 the rows from
        // viewsWithIds; slot 3 is not read.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 7, null, viewsWithIds));
    }

    private ItemCalendarDayBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[1], (View) bindings[2]);
        setRootTag(root);
        // Leaves a full pass pending, so the first executeBindings sets every view.
        invalidateAll();
    }

    /**
     * This public constructor only stores the views; unlike the private one, it neither sets the
     * root tag nor invalidates.
     */
    public ItemCalendarDayBindingImpl(@Nullable Object bindingComponent, @NonNull View view, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout, @NonNull TextView dayText, @NonNull View dayIndicator) {
        super(bindingComponent, view, rootLayout, firstLayout, secondLayout, thirdLayout, dayText, dayIndicator);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x8 already covers every view.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 54, 74 and 55 map to selected, active and dimmed; any other id stores nothing and
        // returns false.
        if (54 == variableId) {
            setSelected((Boolean) variable);
        } else if (74 == variableId) {
            setActive((Boolean) variable);
        } else if (55 == variableId) {
            setDimmed((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setDimmed(@Nullable Boolean dimmed) {
        this.dimmed = dimmed;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setActive(@Nullable Boolean active) {
        this.active = active;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Boolean active = this.active;
        Boolean dimmed = this.dimmed;
        Drawable localviewBackground = null;
        float localbackgroundDimmedAlpha = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so an unset selected uses the second drawable.
            boolean safeUnboxselected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxselected) {
                    // 0x80 and 0x40 record the chosen branch on the local copy only; no later test
                    // in this pass reads them.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (safeUnboxselected) {
                localviewBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), 2131230957);
            } else {
                localviewBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), 2131230940);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            boolean safeUnboxdimmed = ViewDataBinding.safeUnbox(dimmed);
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxdimmed) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // For example, dimmed true gives alpha 1, and dimmed false or null gives 0.3.
            localbackgroundDimmedAlpha = safeUnboxdimmed ? 1 : 0.3f;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, localviewBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setAlpha was added in API 11, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.dayText.setAlpha(localbackgroundDimmedAlpha);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa fires on the active bit or a full pass; active is passed as the nullable Boolean
            // itself.
            ViewExtKt.showIf(this.dayIndicator, active);
        }
    }
}
