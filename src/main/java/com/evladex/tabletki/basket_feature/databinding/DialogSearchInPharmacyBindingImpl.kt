/*
 * Keeps the search dialog's views in step with a SearchInPharmacyViewModel. Text typed into
 * searchInput goes to the view model's searchText through inverseTextListener. Changes to
 * searchText come back through the slot-0 registration, onFieldChange and executeBindings.
 * dirtyFlags records what changed: bit 1 for searchText, bit 2 for a new view model and bit 4 for
 * invalidateAll. Setters and callbacks set bits under a lock and call requestRebind;
 * executeBindings later clears them and updates the views. The text watcher and the list divider
 * are set up only on the bit-4 pass that init starts.
 */
package com.evladex.tabletki.basket_feature.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.extensions.setDrawables
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.search.SearchInPharmacyViewModel

/**
 * Slot indices into bindings pick the views handed to the base binding; slot 0 is the root layout,
 * which is used only in init.
 */
class DialogSearchInPharmacyBindingImpl private constructor(

    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : DialogSearchInPharmacyBinding(bindingComponent, root, bindings[4] as ImageView, bindings[9] as ConstraintLayout, bindings[8] as View, bindings[1] as EditText, bindings[6] as NestedScrollView, bindings[7] as RecyclerView, bindings[2] as RecyclerView, bindings[5] as TextView
) {
    /**
     * mapBindings fills 11 slots from the inflated root; views without binding tags are placed by
     * the ids in viewIndexMap.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            11,
            null,
            viewIndexMap
        )
    ) {
    }

    // Pushes the text typed into the search field back to the view model.
    val inverseTextListener = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(searchInput)
        // With no view model set, the typed text is dropped.
        mViewModel?.searchText?.set(text)
    }

    /**
     * Starts with every bit set; init then overwrites it with 4 through invalidateAll, because
     * this initializer runs before the init block.
     */
    var dirtyFlags: Long = -1L
    //bind
    override fun setViewModel( viewModel: SearchInPharmacyViewModel?) {
        this.mViewModel = viewModel
        // The lock guards dirtyFlags against the snapshot taken in executeBindings.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        // 7 is the same variable id that setVariable routes here.
        notifyPropertyChanged(7)
        super.requestRebind()
    }
    public override fun executeBindings() {
        var text: String? = null
        var flag: Boolean
        var dirtyFlags: Long
        var drawable: Drawable? = null
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val searchInPharmacyViewModel = this.mViewModel
        // Mask 7 matches any of bits 1, 2 and 4, so a text change, a new view model or a full
        // invalidation all refresh the field.
        if ((dirtyFlags and 7L) != 0L) {
            val observable = searchInPharmacyViewModel?.searchText
            // Registers the current searchText in listener slot 0; a replaced view model moves the
            // listener to its field, and a null field removes it.
            updateRegistration(0, observable)
            text = observable?.get()
            // Example: "" hides the clear icon and "aspirin" shows it; null also shows it, because
            // only a non-null empty string sets flag.
            if (text == null) {
                flag = false
            } else {
                flag = text.isEmpty()
            }
            dirtyFlags = dirtyFlags or if (flag) 16L else 8L
            drawable = if (flag) {
                null
            } else {
                AppCompatResources.getDrawable(
                    this.searchInput.context,
                    R.drawable.ic_clear_with_background
                )
            }
        }


        if ((dirtyFlags and 7L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, text)
            // The search icon is always passed, and the second drawable is either the clear icon
            // or null.
            this.searchInput.setDrawables(
                AppCompatResources.getDrawable(this.searchInput.context, R.drawable.ic_search),
                drawable, null)
        }

        // batch finished
        if ((dirtyFlags and 4L) != 0L) {
            // The watcher makes edits reach inverseTextListener; addItemDecoration appends, so
            // each bit-4 pass adds one divider decoration.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, inverseTextListener)
            // The !! throws if the divider drawable cannot be loaded.
            val divider = AppCompatResources.getDrawable(this.resultList.context, R.drawable.divider)!!
            val decoration = DividerItemDecoration(this.resultList.context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(divider)
            this.resultList.addItemDecoration(decoration)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigning 4 rather than OR-ing is enough, because mask 7 in executeBindings already covers
     * it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        this.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, target: Any?,
        fieldId: Int
    ): Boolean {

        // Only slot 0, the searchText registration, is tracked; fieldId 0 is the whole-object
        // change.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }


    /**
     * Returns false for ids other than 7, so callers can tell the value was not taken.
     */
    override fun setVariable(variableId: Int, target: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            7 -> {
                setViewModel(target as SearchInPharmacyViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Clearing the inflation tags and tagging the root come before invalidateAll, which schedules
     * the first full pass.
     */
    init {
        searchInput.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        resultList.setTag(null)
        setRootTag(root)
        this.invalidateAll()
    }

    companion object {
        /**
         * Static table from view ids to slots 3 to 10 of bindings, read by mapBindings in the
         * secondary constructor.
         */
        val viewIndexMap = SparseIntArray()

        init {
            viewIndexMap.put(2131362277, 3)
            viewIndexMap.put(2131362053, 4)
            viewIndexMap.put(2131363471, 5)
            viewIndexMap.put(2131362851, 6)
            viewIndexMap.put(2131363005, 7)
            viewIndexMap.put(2131362331, 8)
            viewIndexMap.put(2131362231, 9)
            viewIndexMap.put(2131362548, 10)
        }
    }
}
