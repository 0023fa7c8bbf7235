/*
 * Binds a SimpleImageModel onto a card that holds an image and a title strip, setting the corner
 * radius, image URL, title text, text and background colours, and the strip's height share.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the same lock and, if bit 1 or bit 2 is set, pushes every
 * model value to the views at once. Changes inside the model object are not observed, so new
 * values appear only after setModel is called again.
 */
package com.evladex.tabletki.marketing_data_module.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.evladex.tabletki.base.extensions.densityScale
import com.evladex.tabletki.base.extensions.loadBingImage
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel

open class ItemSimpleImageBindingImpl : ItemSimpleImageBinding {

    /**
     * Bit 1 means the model was replaced and bit 2 means a full invalidation; every read and write
     * of this field happens inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    constructor(
        bindingComponent: Any?, root: View?,
        cardView: CardView?, image: ImageView?, llLegacy: LinearLayout?,
        titleText: TextView?, bottomDivider: View?
    ) : super(bindingComponent, root, cardView, image, llLegacy, titleText, bottomDivider)

    /**
     * mapBindings fills 5 slots from the layout, with sViewsWithIds placing viewRipple in slot 4;
     * the private constructor below depends on that slot order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[1] as CardView, bindings[2] as ImageView,
        bindings[0] as LinearLayout, bindings[3] as TextView, bindings[4] as View
    ) {
        // Tags are cleared once the views are mapped. invalidateAll then forces a first binding,
        // so before any model is set the views receive null text, a zero radius and colour 0.
        contentView.tag = null
        image.tag = null
        paddingView.tag = null
        titleText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    final override fun setModel(model: SimpleImageModel?) {
        this.mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 19 is the id of the model binding variable
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    public final override fun executeBindings() {
        // Snapshot and clear happen in one locked step, so a setModel that arrives while the views
        // are being updated sets a fresh bit and triggers another pass instead of being wiped.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var textColor = 0
        var backgroundColor = 0
        var textAreaRatio = 0.0f
        var cornerRadius = 0
        val model = this.model
        var url: String? = null
        var title: String? = null
        // With a null model every local keeps its default, so the block below still runs and
        // resets the views rather than leaving the previous item's data.
        if ((dirtyFlags and 3L) != 0L && model != null) {
            url = model.url
            title = model.title
            textColor = model.textColor
            backgroundColor = model.backgroundColor
            textAreaRatio = model.textAreaRatio
            cornerRadius = model.cornerRadius
        }
        if ((dirtyFlags and 3L) != 0L) {
            contentView.setRadius(contentView.context.densityScale(cornerRadius).toFloat())
            image.loadBingImage(
                url,
                AppCompatResources.getDrawable(image.context, 2131231484),
                true,
                ImageView.ScaleType.FIT_XY
            )
            val viewParams = titleText.layoutParams as ConstraintLayout.LayoutParams
            // 2 is ConstraintLayout's MATCH_CONSTRAINT_PERCENT, so the title strip's height
            // becomes textAreaRatio of the parent's height (0.25 gives a quarter). The params are
            // assigned back so the change takes effect.
            viewParams.matchConstraintDefaultHeight = 2
            viewParams.matchConstraintPercentHeight = textAreaRatio
            titleText.setLayoutParams(viewParams)
            // The background is rebuilt on each pass as a drawable made from the packed colour
            // int.
            ViewBindingAdapter.setBackground(
                titleText,
                Converters.convertColorToDrawable(backgroundColor)
            )
            TextViewBindingAdapter.setText(titleText, title)
            titleText.setTextColor(textColor)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Returning false means no observable field ever triggers a rebind here.
        return false
    }

    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Any other id returns false, telling the caller this binding has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (19 == variableId) {
            setModel(value as SimpleImageModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slot 4 is the one the private constructor casts to View for bottomDivider.
            sViewsWithIds.put(R.id.viewRipple, 4)
        }
    }
}
