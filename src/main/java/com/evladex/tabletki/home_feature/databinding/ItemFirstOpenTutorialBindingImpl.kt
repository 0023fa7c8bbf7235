/*
 * Binds one first-open tutorial page (image, title and description) from a FirstOpenTutorialItem
 * onto an inflated view hierarchy, using the data binding dirty-flag cycle. Setting the item
 * through setVariable marks bit 0x1 and schedules a rebind, and invalidateAll marks bit 0x2.
 * Later, executeBindings takes and clears the flags under the lock. When either bit is set, it
 * resolves resources through the root view's context and writes all three views. The flags are the
 * only state shared between the thread that sets the item and the binding pass.
 */
package com.evladex.tabletki.home_feature.databinding

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.evladex.tabletki.home_feature.tutorial.adapter.FirstOpenTutorialItem

class ItemFirstOpenTutorialBindingImpl(bindingComponent: Any?, root: View, image: ImageView,
                                       title: TextView, description: TextView?) : ItemFirstOpenTutorialBinding(bindingComponent, root, image, title, description) {
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * mapBindings fills a four-slot array from the inflated layout: slot 0 is the root, 1 the
     * image, 2 the title and 3 the description.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Clears the lookup tags left on the views and attaches this binding to the root, then calls
     * invalidateAll last so that the first binding pass writes every view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        this(bindingComponent, root, bindings[1] as ImageView, bindings[2] as TextView, bindings[3] as TextView) {
        (bindings[0] as View).tag = null
        imageView.tag = null
        titleView.tag = null
        descriptionView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only id 19 is accepted; any other id returns false so the caller sees that this layout has
     * no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (19 == variableId) {
            this.mTutorialItem = variable as FirstOpenTutorialItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(19)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * True from any setVariable or invalidateAll call until the next executeBindings clears the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x2 already forces a full rebind and a pending
            // 0x1 would add nothing.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var jTutorialItemDescriptionRes: Int = 0
        var jTutorialItemTitleRes: Int = 0
        var jTutorialItemDescription: String? = null
        var jTutorialItemImageRes: Int = 0
        var jTutorialItem: FirstOpenTutorialItem? = null
        var jTutorialItemTitle: Spanned? = null
        var jTutorialItemDrawable: Drawable? = null

        // Snapshot and reset happen in one locked block, so a setter that runs after this point
        // marks the flags again and triggers another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            mDirtyFlags
            .also { mDirtyFlags = 0 }
        }
        jTutorialItem = mTutorialItem
        if ((dirtyFlags and 0x3L) != 0L) {

            if (jTutorialItem != null)
            {
                jTutorialItemTitleRes = jTutorialItem.titleRes
                jTutorialItemImageRes = jTutorialItem.imageRes
                jTutorialItemDescriptionRes = jTutorialItem.descriptionRes
                // A description id of 0 means no description and yields an empty string instead of
                // a resource lookup.
                jTutorialItemDescription = if (jTutorialItemDescriptionRes == 0) "" else root.context.getString(jTutorialItemDescriptionRes)
            }

            val jTutorialItemTitleText = root.context.getString(jTutorialItemTitleRes)
            jTutorialItemDrawable = ContextCompat.getDrawable(root.context, jTutorialItemImageRes)
            // Html.fromHtml turns markup stored in the title string resource into styled spans.
            jTutorialItemTitle = Html.fromHtml(jTutorialItemTitleText)

        }
        // Uses the same mask as the block above, so views are written only in a pass where their
        // values were just computed.
        if ((dirtyFlags and 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageView, jTutorialItemDrawable)
            TextViewBindingAdapter.setText(titleView, jTutorialItemTitle)
            TextViewBindingAdapter.setText(descriptionView, jTutorialItemDescription)

        }
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
