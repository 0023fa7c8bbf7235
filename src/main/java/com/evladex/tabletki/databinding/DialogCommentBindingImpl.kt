/*
 * Binds a comment string into the comment dialog's text field. setComment, or setVariable with id
 * 17, records a dirty bit and asks for a rebind. executeBindings later takes the bits and clears
 * them under the lock, then writes the string into the EditText if the comment bit or the
 * full-refresh bit was set. The companion's create maps the inflated views, builds the binding,
 * clears their tags and forces a first full refresh.
 */
package com.evladex.tabletki.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.custom_views.CustomMultiLineEditText

class DialogCommentBindingImpl(bindingComponent: Any?, root: View,
        firstButton: Button, secondButton: Button,
        commentInput: CustomMultiLineEditText, `title`: TextView) : DialogCommentBinding(bindingComponent, root, firstButton,
        secondButton, commentInput, `title`) {
    /**
     * Pending-change bits, read and written under this object's lock: 0x1 means the comment
     * changed and 0x2 means invalidateAll asked for a full refresh.
     */
    @JvmField
    var mDirtyFlags: Long = 0L
    /**
     * Stores the value first, then marks bit 0x1 and announces property id 17 before a rebind is
     * scheduled, so the next pass reads the new string.
     */
    public override fun setComment(comment: String?): Unit {
        this.mComment = comment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives during the update
     * sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var comment: String? = this.mComment
        // Mask 0x3 covers both bits, so the text is written after a comment change or after a full
        // refresh. For example, right after create the flags are 0x2 and the still-null comment is
        // written.
        if ((dirtyFlags and 0x3L) != 0L) {
            this.root.findViewById<EditText>(2131362350).setText(comment)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Id 17 goes to setComment; any other id is ignored, and false tells the caller this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (17 == variableId) {
            setComment(variable as String?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable is registered by this binding, so no field change ever marks it dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }

    companion object {
        /**
         * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
         */
        @JvmStatic
        fun create(component: DataBindingComponent?, view: View): DialogCommentBindingImpl {
            // Five slots are mapped: the id table fills slots 2 to 4, and slots 0 and 1 are read
            // below as the scroll view root and the comment input.
            val bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                    DialogCommentBindingImpl.sViewsWithIds)
            val firstButton = bindings[3] as Button
            val secondButton = bindings[4] as Button
            val commentEditText = bindings[1] as CustomMultiLineEditText
            val textView = bindings[2] as TextView
            val binding = DialogCommentBindingImpl(component, view, firstButton,
                    secondButton, commentEditText, textView)
            // invalidateAll below replaces these all-set bits with 0x2 alone and schedules the
            // first bind.
            binding.mDirtyFlags = -1L
            binding.etComment.setTag(null)
            (bindings[0] as NestedScrollView).setTag(null)
            binding.setRootTag(view)
            binding.invalidateAll()
            return binding
        }

        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363287, 2)
            sViewsWithIds.put(2131362056, 3)
            sViewsWithIds.put(2131362118, 4)
        }
    }
}
