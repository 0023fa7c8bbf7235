/*
 * Fills one filter checkbox row from a GetFilterItemDomain. The checkbox shows the item name, is
 * checked from selected and is enabled as the inverse of disabled. The label shows the wrapped
 * countSku and is hidden when countSku is null. setItem stores the item and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings applies all five view updates when either bit is
 * set. create builds instances by mapping the inflated tree into three slots.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import Strings.TextJoiner;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.GetFilterItemDomain;

public class ItemFilterCheckboxBindingImpl extends ItemFilterCheckboxBinding  {

    public ItemFilterCheckboxBindingImpl(Object bindingComponent, View root, CheckBox checkBox, TextView label) {
        super(bindingComponent, root, checkBox, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (19 == variableId) {
            setItem((com.evladex.tabletki.core.domain.GetFilterItemDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.evladex.tabletki.core.domain.GetFilterItemDomain Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        GetFilterItemDomain item = this.item;
        // Masks both bits, so an item change (0x1) and a full invalidation (0x2) take the same
        // path.
        long itemDirty = dirtyFlags & 0x3L;
        boolean itemSelectedUnboxed = false;
        java.lang.Boolean itemDisabled = null;
        java.lang.String itemName;
        java.lang.String countSkuText;
        boolean checkBoxEnabled;
        boolean hasCountSku;

        if (itemDirty != 0) {
            java.lang.Boolean itemSelected;
            java.lang.String itemCountSku;
            if (item != null) {
                // read item.disabled
                itemDisabled = item.getDisabled();
                // read item.selected
                itemSelected = item.getSelected();
                // read item.countSku
                itemCountSku = item.getCountSku();
                // read item.name
                itemName = item.getName();
            } else {
                // With a null item the row ends up unchecked, enabled and with the label hidden.
                itemSelected = null;
                itemName = null;
                itemCountSku = null;
            }
            // safeUnbox turns a null Boolean into false. A missing disabled flag therefore leaves
            // the checkbox enabled, and a missing selected flag leaves it unchecked.
            boolean itemDisabledUnboxed = ViewDataBinding.safeUnbox(itemDisabled);
            itemSelectedUnboxed = ViewDataBinding.safeUnbox(itemSelected);
            // "(" + item.countSku + ")"
            java.lang.String countSkuPrefix = TextJoiner.concat("(", itemCountSku);
            // Visibility depends only on null, so an empty countSku still shows the label.
            hasCountSku = itemCountSku != null;
            countSkuText = countSkuPrefix + ")";
            // For example, disabled = true gives enabled false, and disabled = null gives enabled
            // true.
            checkBoxEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!itemDisabledUnboxed));
        } else {
            // These defaults satisfy Java's definite assignment. The second check below skips
            // every view update when itemDirty is zero.
            hasCountSku = false;
            itemName = null;
            countSkuText = null;
            checkBoxEnabled = false;
        }

        if (itemDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelectedUnboxed);
            this.checkBox.setEnabled(checkBoxEnabled);
            // The item name goes on the checkbox's own text, not on label.
            TextViewBindingAdapter.setText(this.checkBox, itemName);
            ViewExtKt.setVisibleOrGone(this.label, hasCountSku);
            TextViewBindingAdapter.setText(this.label, countSkuText);
        }
    }
    public long mDirtyFlags;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static ItemFilterCheckboxBindingImpl create(DataBindingComponent component, View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the checkbox and 2 the label.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        CheckBox checkBox = (CheckBox) bindings[1];
        TextView textView = (TextView) bindings[2];
        ItemFilterCheckboxBindingImpl binding = new ItemFilterCheckboxBindingImpl(component, view, checkBox,
                textView);
        // invalidateAll overwrites this right away, leaving only 0x2 set.
        binding.mDirtyFlags = -1L;
        binding.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.label.setTag(null);
        // Ties this binding to the root view before the first rebind is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
