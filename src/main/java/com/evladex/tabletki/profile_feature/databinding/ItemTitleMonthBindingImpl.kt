/*
 * Binds a month title row in a list to a TitleItem, setting the title text, font, color, size and
 * vertical padding on its single TextView. setItem stores the item, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings applies everything whenever either bit is
 * set. The item's textColor is treated as a color resource id and resolved through the root view's
 * context before use.
 */
package com.evladex.tabletki.profile_feature.databinding

import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import com.evladex.tabletki.base.extensions.FontType
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setFont

open class ItemTitleMonthBindingImpl(
    bindingComponent: Any?,
    root: android.view.View,
    monthTitle: android.widget.TextView
) : ItemTitleMonthBinding(bindingComponent, root, monthTitle) {
    // One bit per variable whose bindings must be re-run
    @JvmField
    var dirtyFlags: Long = 0L

    
    /**
     * setVariable routes variable id 19 here.
     */
    final override fun setItem(item: com.evladex.tabletki.profile_feature.reservation.recycler_view.TitleItem?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x1L)
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Only id 19 is accepted; other ids return false without touching the binding.
     */
    final override fun setVariable(variableId: Int, data: Any?): Boolean {
        var updated = true
        when(variableId) {
            19 -> {
                this.setItem(data as com.evladex.tabletki.profile_feature.reservation.recycler_view.TitleItem?)
                return true
            }
            else -> {
                updated = false
            }
        }
        return updated
    }

    
    public final override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // Taking and clearing the bits under the lock keeps a setItem made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        var item1FontType: FontType? = null
        var item1BottomVisibility = 0
        var item1TextColorColor: Int = 0
        var item1TextSize = 0f
        var item1Title: String? = null
        var item1TopVisibility = 0
        val item = this.mItem
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            // With a null item, the locals keep their defaults: null text and font, zero size, and
            // zero passed to dpToPx for both paddings.
            if (item != null) {
                item1FontType = item.fontType
                item1BottomVisibility = item.bottomVisibility
                item1TextColorColor = item.textColor
                item1TextSize = item.textSize
                item1Title = item.title
                item1TopVisibility = item.topVisibility
            }
            // The item holds a color resource id; resolve it to a color value
            item1TextColorColor = ContextCompat.getColor(this.root.context, item1TextColorColor)
        }
        if ((dirtyFlagsLocal and 0x3L) != 0L) {
            // A null font type skips setFont, leaving the TextView's current typeface.
            item1FontType?.let { setFont(this.monthTitle, it) }
            TextViewBindingAdapter.setText(this.monthTitle, item1Title)
            this.monthTitle.setTextColor(item1TextColorColor)
            // TextView.setTextSize with a float alone reads the value in sp.
            this.monthTitle.setTextSize(item1TextSize)
            // Left and right padding are read back and kept, so only top and bottom change; for
            // example, topVisibility 8 and bottomVisibility 0 give dpToPx of 8 on top and dpToPx
            // of 0 below.
            val monthTitleViewPaddingLeft = this.monthTitle.getPaddingLeft()
            val monthTitleContext = this.monthTitle.getContext()
            val monthTitleViewPaddingTop = dpToPx(monthTitleContext, item1TopVisibility)
            val monthTitleViewPaddingRight = this.monthTitle.getPaddingRight()
            val monthTitleContext1 = this.monthTitle.getContext()
            val monthTitleViewPaddingBottom = dpToPx(monthTitleContext1, item1BottomVisibility)
            this.monthTitle.setPadding(monthTitleViewPaddingLeft,
                monthTitleViewPaddingTop,
                monthTitleViewPaddingRight,
                monthTitleViewPaddingBottom)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 lies in mask 0x3, so a full invalidation reapplies every property.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Binds item_title_month, whose root is its only view (the module mapper's case body).
         */
        @JvmStatic
        fun create(component: androidx.databinding.DataBindingComponent?, view: android.view.View): ItemTitleMonthBindingImpl {
            // One slot, no includes and no id table; slot 0 is the root, cast to TextView.
            val textView = androidx.databinding.ViewDataBinding.mapBindings(component, view, 1, null, null)[0] as android.widget.TextView
            val binding = ItemTitleMonthBindingImpl(component, view, textView)
            // invalidateAll then narrows the flags to 0x2, which is enough for the first pass to
            // apply the item.
            binding.dirtyFlags = -1L
            binding.monthTitle.tag = null
            binding.setRootTag(view)
            binding.invalidateAll()
            return binding
        }
    }
}
