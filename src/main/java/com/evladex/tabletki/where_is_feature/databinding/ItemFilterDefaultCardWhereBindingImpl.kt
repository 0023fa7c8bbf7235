/*
 * Binds one filter card to a FilterDefaultDomain. setItem stores the item and raises bit 0x1,
 * invalidateAll sets bit 0x2, and on either bit executeBindings shows or hides the icon, sets its
 * image and tints it with one of two colors chosen by isSelected. The item's properties are read
 * once per pass and none are observed, so a later change inside the same item reaches the view
 * only through another setItem or invalidateAll call.
 */
package com.evladex.tabletki.where_is_feature.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.evladex.tabletki.base.extensions.setVisibleOrGone
import com.evladex.tabletki.base.extensions.tintImage
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.where_is_feature.R

class ItemFilterDefaultCardWhereBindingImpl(bindingComponent: Any?, root: View?, imageView: ImageView?, container: LinearLayout?, titleText: TextView?, subtitleText: TextView?, tvCount: TextView?, anchorView: View?) : ItemFilterDefaultCardWhereBinding(bindingComponent, root, imageView, container, titleText, subtitleText, tvCount, anchorView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    /**
     * Slot numbers must match sViewsWithIds: 2 subtitle, 3 title, 4 container, 5 count and 6
     * anchor; slot 1 supplies the ImageView.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent, root, bindings[1] as ImageView, bindings[4] as LinearLayout,
        bindings[3] as TextView, bindings[2] as TextView, bindings[5] as TextView, bindings[6] as View
    ) {
        (bindings[0] as View).tag = null
        selectedIcon.tag = null
        setRootTag(root)
        // Requests a first pass, so the card is drawn with the null-item defaults even before
        // setItem is called.
        invalidateAll()
    }

    // fields
    var mDirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            19 -> {
                setItem(variable as FilterDefaultDomain?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setItem(Filter: FilterDefaultDomain?) {
        this.mItem = Filter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so nothing can arrive here to react to.
        return false
    }

    override fun executeBindings() {
        var currentDirtyFlags = 0L
        synchronized(this) {
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var filterIconDrawable = 0
        var filterIsSelected = false
        var filterShowIcon = false
        var imageViewBooleanColor = 0

        val filter = mItem
        // With a null item the defaults stay: icon resource 0, showIcon false and isSelected
        // false, which picks the unselected color.
        if ((currentDirtyFlags and 0x3L) != 0L) {
            if (filter != null) {
                // read filter.icon
                filterIconDrawable = filter.icon
                // read filter.showIcon
                filterShowIcon = filter.showIcon
                // read filter.isSelected
                filterIsSelected = filter.isSelected
            }

            if ((currentDirtyFlags and 0x3L) != 0L) {
                if (filterIsSelected) {
                    currentDirtyFlags = currentDirtyFlags or 0x8L
                } else {
                    currentDirtyFlags = currentDirtyFlags or 0x4L
                }
            }
            // isSelected true picks the first color resource and false the second;
            // getColorFromResource resolves the id through selectedIcon before it is used as a
            // tint.
            val titleBooleanColorImageViewTintedColor = if (filterIsSelected) 2131099727 else 2131100512
            imageViewBooleanColor = ViewDataBinding.getColorFromResource(selectedIcon, titleBooleanColorImageViewTintedColor)
        }

        // The image is set before tintImage is called, and all three updates run on the same bits,
        // so visibility, image and tint never come from different items.
        if ((currentDirtyFlags and 0x3L) != 0L) {
            setVisibleOrGone(selectedIcon, filterShowIcon)
            selectedIcon.setImageResource(filterIconDrawable)
            selectedIcon.tintImage(imageViewBooleanColor)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.filter_card_subtitle, 2)
            sViewsWithIds.put(R.id.filter_card_title, 3)
            sViewsWithIds.put(R.id.linearLayout, 4)
            sViewsWithIds.put(R.id.tvCount, 5)
            sViewsWithIds.put(R.id.anchorView, 6)
        }
    }
}
