/*
 * Binds a dosage row (a quantity picker, a label text view and an edit field) to three variables:
 * an observable float, a label string and a float quantity. Each setter stores its value, sets one
 * dirty bit (observable 0x1, label 0x2, quantity 0x4) and requests a rebind, while invalidateAll
 * sets 0x8 to force a full refresh. executeBindings later reads and clears those bits under the
 * lock and updates only the views whose bit group is set. Changes inside the registered observable
 * come back through onFieldChange and mark bit 0x1 again.
 */
package com.evladex.tabletki.alarm_feature.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.evladex.tabletki.alarm_feature.BR
import com.evladex.tabletki.base.custom_views.CustomChoseQuantity
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.custom_views.setMinusButtonEnabled
import com.evladex.tabletki.base.custom_views.setPlusButtonEnabled
import com.evladex.tabletki.base.custom_views.setWarningMessage

class ItemDosageBindingImpl private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : com.evladex.tabletki.alarm_feature.databinding.ItemDosageBinding(
        component,
        view,
        bindings[2] as CustomChoseQuantity,
        bindings[4] as CustomEditText
    ) {

    /**
     * Starts with every bit set; the init block narrows it to the full-refresh bit 0x8 before any
     * binding pass runs.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1: TextView

    /**
     * Collects five view slots from the layout, using sViewsWithIds to place the two views found
     * by id at indexes 3 and 4.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    init {
        choseQuantity.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // Slot 1 is the label text view; slot 0 is the root and slot 2 is the picker handed to the
        // superclass.
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        setRootTag(view)
        // Called last so the first binding pass finds every view already tagged and refreshes all
        // of them.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any leftover bit, including the 0x8 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for an id that none of the setters below notifies, so the caller can tell this
     * binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            setQuantityObservable(variable as androidx.databinding.ObservableFloat?)
        } else if (113 == variableId) {
            setLabel(variable as String?)
        } else if (82 == variableId) {
            setQuantity(variable as Float?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setQuantityObservable(quantityObservable: androidx.databinding.ObservableFloat?) {
        // Registers the observable as local field 0 so its change callbacks reach onFieldChange;
        // passing null drops the earlier registration.
        updateRegistration(0, quantityObservable)
        this.mQuantityObservable = quantityObservable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(92)
        super.requestRebind()
    }

    override fun setLabel(label: String?) {
        this.mLabel = label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(113)
        super.requestRebind()
    }

    override fun setQuantity(quantity: Float?) {
        this.mQuantity = quantity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(82)
        super.requestRebind()
    }

    private fun onChangeQuantityObservable(
        quantityObservable: androidx.databinding.ObservableFloat?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeQuantityObservable(`object` as androidx.databinding.ObservableFloat?, fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val quantityObservableGet = mQuantityObservable
        val label = mLabel
        val quantity = mQuantity

        var floatJavaLangObjectNull = false
        // Null sources fall back to 0.0f, so with both unset the minus flag is true (0 <= 1) and
        // the plus flag is true (0 >= 0).
        var quantityObservableGetFloat = 0.0f
        var booleanUnboxQuantityQuantityObservableGet = false
        var quantityJavaLangObjectNull = 0.0f
        // 0xd covers bits 0x1, 0x4 and 0x8, the inputs of the plus-button check; a label-only
        // change (0x2) skips these reads.
        val isDirty0L: Boolean = (dirtyFlags and 0xdL) != 0L
        if (isDirty0L) {
            if (quantityObservableGet != null) {
                // read quantityObservable.get()
                quantityObservableGetFloat = quantityObservableGet!!.get()
            }
            if (quantity != null) {
                // read safeUnbox(quantity)
                quantityJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(quantity)
            }


            // 0x9 means the observable changed or a full refresh is due; a value of 1.0f gives
            // true, 2.0f gives false.
            if ((dirtyFlags and 0x9L) != 0L) {
                // read quantityObservable.get() <= 1.0f
                booleanUnboxQuantityQuantityObservableGet =
                    quantityObservableGetFloat <= 1.0f
            }
            // Compares the current value with the quantity: value 5.0f against quantity 5.0f gives
            // true, 4.0f against 5.0f gives false.
            if ((dirtyFlags and 0xdL) != 0L) {

                    // read quantityObservable.get() >= safeUnbox(quantity)
                    floatJavaLangObjectNull =
                        quantityObservableGetFloat >= quantityJavaLangObjectNull
            }
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // show the current quantity in the picker's value text
            this.choseQuantity.findViewById<TextView>(2131363280).text =
                quantityObservableGetFloat.toString()

                // Receives true when the value is at most 1.0f.
                setMinusButtonEnabled(
                    this.choseQuantity,
                    booleanUnboxQuantityQuantityObservableGet
                )

        }
        if ((dirtyFlags and 0xdL) != 0L) {

                // Receives true once the value reaches or passes the quantity, refreshed whenever
                // either input or the full-refresh bit changes.
                setPlusButtonEnabled(
                    this.choseQuantity,
                    floatJavaLangObjectNull
                )

        }
        // 0xa means the label changed or a full refresh is due; the same string feeds both the
        // picker's warning message and the separate text view.
        if ((dirtyFlags and 0xaL) != 0L) {

                setWarningMessage(
                    this.choseQuantity,
                    label
                )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label)

        }
    }

    companion object {
        /**
         * Maps layout view ids to binding slots for the views that are reached by id rather than
         * by tag.
         */
        val sViewsWithIds: android.util.SparseIntArray
        init {
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(2131363471, 3)
            sViewsWithIds.put(com.evladex.tabletki.alarm_feature.R.id.quantityText, 4)
        }
    }


}
