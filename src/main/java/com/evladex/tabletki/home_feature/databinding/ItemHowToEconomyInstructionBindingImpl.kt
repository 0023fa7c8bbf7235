/*
 * Binds one how-to-economy instruction row (index label, title, optional note and icon) and
 * forwards icon clicks to a HowToEconomyHandler. setVariable and setInstruction record which input
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, derives extra bits for the index branch, and then writes the views. The handler is never
 * written to a view: it is read only when the icon is clicked, together with the current
 * instruction. Construction ends with invalidateAll so that the click listener, which only a full
 * invalidation attaches, gets installed.
 */
package com.evladex.tabletki.home_feature.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.evladex.tabletki.base.extensions.setVisibleOrGone
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.generated.callback.OnClickListener
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyHandler
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem

/**
 * Handles variable 38 (handler) and 19 (instruction). Icon clicks go through an OnClickListener
 * with source id 1 into _internalCallbackOnClick.
 */
class ItemHowToEconomyInstructionBindingImpl(root: View, bindingComponent: DataBindingComponent?) :
    ItemHowToEconomyInstructionBinding(bindingComponent, root, 0),
    OnClickListener.Listener {
    /**
     * Starts at -1, but the init block at the end of the class replaces it with 0x4 through
     * invalidateAll. Bits are 0x1 for handler, 0x2 for instruction and 0x4 for full rebind; 0x8
     * and 0x10 are set only inside executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val titleView: TextView

    @JvmField
    val amountView: TextView

    @JvmField
    val noteView: TextView

    @JvmField
    val iconView: ImageView

    /**
     * Created once in init with source id 1, and the same listener instance is reused for every
     * bind.
     */
    @JvmField
    val mIconClickCallback: OnClickListener

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when(variableId) {
            38 -> {
                // Marks bit 0x1, which no view-writing mask in executeBindings includes, so this
                // rebinds nothing and only changes what a later click calls.
                this.mHandler = variable as HowToEconomyHandler?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(38)
                super.requestRebind()
            }
            19 -> {
                setInstruction(variable as HowToEconomyItem.Instruction?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Also reached from setVariable for id 19. It marks bit 0x2 so the next pass rewrites every
     * instruction-driven view.
     */
    fun setInstruction(Instruction: HowToEconomyItem.Instruction?) {

        this.mInstruction = Instruction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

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
            // Replaces pending bits with 0x4, which covers both the 0x6 view writes and the click
            // listener setup.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var jInstructionImageRes: Int = 0
        var jInstructionDescription: String? = null
        var jInstructionDescriptionRes: Int = 0
        var jInstructionIndexEqual0: Boolean = false
        var jInstructionIndex: Int = 0
        var hasDescription: Boolean = false
        var jInstruction: HowToEconomyItem.Instruction? = null
        var jInstructionTitleRes: Int = 0
        var jInstructionDrawable: Drawable? = null

        // Read and reset under one lock, so setter calls made after this point mark a fresh pass.
        var dirtyFlags: Long = synchronized(this) {
            mDirtyFlags
            .also {
                mDirtyFlags = 0
            }
        }
        jInstruction = mInstruction
        if ((dirtyFlags and 0x6L) != 0L) {

            if (jInstruction != null)
            {
                jInstructionImageRes = jInstruction.image
                jInstructionTitleRes = jInstruction.title
                // A description id of 0 becomes an empty string, while the raw id is kept
                // separately in jInstructionDescriptionRes for the visibility decision.
                jInstructionDescription = if (jInstruction.description == 0) "" else root.context.getString(jInstruction.description)
                jInstructionDescriptionRes = jInstruction.description
                jInstructionIndex = jInstruction.index
            }

            jInstructionDrawable = ContextCompat.getDrawable(root.context, jInstructionImageRes)
            // Visibility follows the resource id, not the string. The note view is gone exactly
            // when description is 0.
            hasDescription = jInstructionDescriptionRes != 0
            jInstructionIndexEqual0 = jInstructionIndex == 0

            // 0x10 marks a zero index, 0x8 a number to show as text
            if ((dirtyFlags and 0x6L) != 0L) {
                if (jInstructionIndexEqual0) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
        }

        // For example, index 3 sets 0x8, so the label is "3". Index 0 sets 0x10 instead, which
        // leaves this null, and the label comes from a string resource.
        val jInstructionIndexText: String? = if ((dirtyFlags and 0x8L) != 0L) jInstructionIndex.toString() else null
        val jIndexLabel: String? = if ((dirtyFlags and 0x6L) != 0L) {
            if (jInstructionIndexEqual0) titleView.resources.getString(2132017415) else jInstructionIndexText
        }
        else {
            null
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(titleView, jIndexLabel)
            // Passes the Int title id, so the TextView resolves it as a string resource.
            this.amountView.setText(jInstructionTitleRes)
            setVisibleOrGone(this.noteView, hasDescription)
            TextViewBindingAdapter.setText(noteView, jInstructionDescription)
            ImageViewBindingAdapter.setImageDrawable(iconView, jInstructionDrawable)
        }
        // Only a full invalidation attaches the listener, which in practice is the one from init;
        // later instruction changes leave it in place.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.iconView.setOnClickListener(mIconClickCallback)
        }
    }

    /**
     * The source id is not checked because the only listener created here uses id 1. Nothing
     * happens until both handler and instruction are set, and the handler receives the
     * instruction's adapterIndex rather than its displayed index.
     */
    public override fun _internalCallbackOnClick(sourceId: Int) {
        val jHandler: HowToEconomyHandler? = mHandler
        val jInstruction: HowToEconomyItem.Instruction? = mInstruction

        if (jHandler != null && jInstruction != null) {
            jHandler.onInstructionClick(jInstruction.adapterIndex)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Registers the view with id amountView under binding index 5 for mapBindings.
            sViewsWithIds.put(R.id.amountView, 5)
        }
    }

    init {
        // Slots 0 through 4 are read below as root layout, title, amount, note and icon views, and
        // their lookup tags are cleared once they are held here.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
        this.amountView = bindings[2] as TextView
        this.amountView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.iconView = bindings[4] as ImageView
        this.iconView.setTag(null)
        this.noteView = bindings[3] as TextView
        this.noteView.setTag(null)
        this.titleView = bindings[1] as TextView
        this.titleView.setTag(null)
        setRootTag(root)
        this.mIconClickCallback = OnClickListener(this, 1)
        invalidateAll()
    }
}
