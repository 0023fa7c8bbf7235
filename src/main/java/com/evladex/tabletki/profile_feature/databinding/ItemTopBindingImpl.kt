/*
 * Binds a top-goods list row to a TopGood and its rank. The image, name, description, quantity and
 * sum texts come from the good, while the badge shows the position with one of two tint colors.
 * setTopGood sets bit 0x1, setPosition 0x2 and invalidateAll 0x4. executeBindings snapshots and
 * clears them, updating the good's views under mask 0x5 and the badge under mask 0x6, so a
 * position change alone leaves the good's texts and image untouched. Bits 0x8, 0x10, 0x20 and 0x40
 * are set inside executeBindings to record which branch was taken.
 */
package com.evladex.tabletki.profile_feature.databinding

import android.util.SparseIntArray
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.loadBingImage
import com.evladex.tabletki.base.extensions.setGoneIf
import com.evladex.tabletki.profile_feature.R

open class ItemTopBindingImpl(
    bindingComponent: Any?,
    root: android.view.View,
    imageView: android.widget.ImageView,
    descriptionView: android.widget.TextView,
    badgeView: android.widget.TextView,
    nameView: android.widget.TextView,
    sumView: android.widget.TextView,
    qtyTitleView: android.widget.TextView
) : ItemTopBinding(bindingComponent, root, imageView, descriptionView, badgeView, nameView, sumView, qtyTitleView) {
    // One bit per variable whose bindings must be re-run
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Stores into the position field; setVariable routes variable id 47 here.
     */
    final override fun setPosition(position: Int?) {
        this.position = position
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x2L)
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }
    
    /**
     * setVariable routes variable id 19 here.
     */
    final override fun setTopGood(topGood: com.evladex.tabletki.core.domain.UserStatisticsDomain.TopGood?) {
        this.topGood = topGood
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x1L)
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Ids 47 and 19 go to their setters; any other id returns false.
     */
    final override fun setVariable(variableId: Int, data: Any?): Boolean {
        var updated = true
        when(variableId) {
            47 -> {
                this.setPosition(data as Int?)
                return true
            }
            19 -> {
                this.setTopGood(data as com.evladex.tabletki.core.domain.UserStatisticsDomain.TopGood?)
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
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val topGood = this.topGood
        val positionName = this.position
        var imageIsNull = false
        var itemText: String? = null
        var itemSumText: String? = null
        var topGoodImage: String? = null
        var topGoodDescription: String? = null
        var topGoodName: String? = null

        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            var topGoodQtyTitle: String? = null
            var lngItms: Double? = null
            var topGoodSum: Double? = null
            // A null good leaves every text null and both numbers null, which safeUnbox turns into
            // 0.0 below.
            if (topGood != null) {
                topGoodQtyTitle = topGood.qtyTitle
                lngItms = topGood.qty
                topGoodImage = topGood.image
                topGoodDescription = topGood.description
                topGoodName = topGood.name
                topGoodSum = topGood.sum
            }
            val qty = safeUnbox(lngItms)
            imageIsNull = (topGoodImage == null)
            val sum = safeUnbox(topGoodSum)
            // Bit 0x20 marks a non-null image and is the only case where its emptiness is checked;
            // 0x40 marks a null image.
            if ((dirtyFlagsLocal and 0x5L) != 0L) {
                if (imageIsNull) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x40L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x20L
                }
            }
            // For example, qty 3.0 prints as "3.0", ends in 0 and is cut to "3", while 2.5 stays
            // "2.5"; a null qty becomes 0.0 and shows "0".
            val itmCrc = qty.toString()
            // Whole quantities are shown without their ".0"
            val qtyText = if (itmCrc.takeLast(1) == "0") itmCrc.substringBefore(".") else itmCrc
            val itemSum = sum.formatPrice()
            // Both numbers get the same separator string resource appended; the quantity is then
            // followed by the good's qtyTitle and the sum by a second string resource.
            val qtyWithSeparator = qtyText + sumView.resources.getString(2132018382)
            val sumWithSeparator = itemSum + qtyTitleView.resources.getString(2132018382)
            // The quantity line is shown in sumView and the sum line in qtyTitleView by the block
            // below.
            itemText = qtyWithSeparator + topGoodQtyTitle
            itemSumText = sumWithSeparator + qtyTitleView.resources.getString(2132017777)
        }
        var hndBdg: String? = null
        var hndBdgClr: Int = 0
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            // A null position unboxes to 0, and positions 0 to 3 take the first color and bit 0x10
            // while others take the second color and 0x8; for example, position 2 gets the first
            // color and position 5 the second.
            val positionValue = safeUnbox(positionName)
            val isTopPosition = positionValue < 4
            hndBdg = positionValue.toString()
            if ((dirtyFlagsLocal and 0x6L) != 0L) {
                if (isTopPosition) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x10L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x8L
                }
            }
            hndBdgClr = if (isTopPosition) getColorFromResource(badgeView, 2131100512)
                else getColorFromResource(badgeView, 2131099833)
        }
        // Tracing it: a null image is hidden through imageIsNull, an empty string sets 0x20 and
        // hits isEmpty so it is hidden too, and a non-empty image stays visible.
        val imageEmpty = (dirtyFlagsLocal and 0x20L) != 0L && topGoodImage != null && topGoodImage.isEmpty()
        val imageGone = if ((dirtyFlagsLocal and 0x5L) != 0L) (if (imageIsNull) true else imageEmpty) else false
        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            setGoneIf(imageView, imageGone)
            // loadBingImage is called with the image even when the view has just been hidden for a
            // null or empty value.
            imageView.loadBingImage(topGoodImage, null, null, null)
            TextViewBindingAdapter.setText(descriptionView, topGoodDescription)
            TextViewBindingAdapter.setText(nameView, topGoodName)
            TextViewBindingAdapter.setText(sumView, itemText)
            TextViewBindingAdapter.setText(qtyTitleView, itemSumText)
        }
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // badge's own background and only get the text.
            if (getBuildSdkInt() >= 21) {
                this.badgeView.setBackgroundTintList(Converters.convertColorToColorStateList
                        (hndBdgClr))
            }
            TextViewBindingAdapter.setText(this.badgeView, hndBdg)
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
     * Bit 0x4 lies in both 0x5 and 0x6, so a full invalidation refreshes the good's views and the
     * badge together.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Returns false because nothing here is registered through updateRegistration.
     */
    public final override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps and binds a view inflated from item_top (the module mapper's case body).
         */
        @JvmStatic
        fun create(component: androidx.databinding.DataBindingComponent?, view: android.view.View): ItemTopBindingImpl {
            // Nine slots; the six bound views come from slots 1 to 6 in the order the constructor
            // expects.
            val bindings = androidx.databinding.ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds)
            val binding = ItemTopBindingImpl(component, view, bindings[1] as android.widget.ImageView,
                bindings[4] as android.widget.TextView, bindings[2] as android.widget.TextView,
                bindings[3] as android.widget.TextView, bindings[6] as android.widget.TextView,
                bindings[5] as android.widget.TextView)
            // invalidateAll replaces this -1 with 0x4 before the binding is returned.
            binding.dirtyFlags = -1L
            binding.imageView.tag = null
            (bindings[0] as android.view.View).tag = null
            binding.descriptionView.tag = null
            binding.badgeView.tag = null
            binding.nameView.tag = null
            binding.sumView.tag = null
            binding.qtyTitleView.tag = null
            binding.setRootTag(view)
            binding.invalidateAll()
            return binding
        }

        
        /**
         * arrow and arrow_image are matched by resource id into slots 7 and 8.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.arrow, 7)
            put(R.id.arrow_image, 8)
        }
    }
    
}
