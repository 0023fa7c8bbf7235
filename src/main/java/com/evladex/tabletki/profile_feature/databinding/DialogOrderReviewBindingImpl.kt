/*
 * Binds the order-review dialog layout to an OrderReviewViewModel and keeps the views in step with
 * its observable fields. Each observable change or setViewModel call sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views tied to them. The included header has its own binding: this one invalidates it,
 * forwards the lifecycle owner to it, and runs it after setting its values. Bit 0x80 marks a full
 * refresh, 0x40 a new view model, and the lower bits single fields.
 */
package com.evladex.tabletki.profile_feature.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.evladex.tabletki.base.custom_views.setEditTextValue
import com.evladex.tabletki.base.extensions.setVisibleOrGone
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.reservation.review.OrderReviewViewModel

/**
 * Views come from the bindings array built by mapBindings and are indexed by slot. The root
 * ConstraintLayout is slot 0 and the included header binding is slot 5.
 */
class DialogOrderReviewBindingImpl private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>)
	: DialogOrderReviewBinding(bindingComponent, root
	, bindings[4] as android.widget.Button
	, bindings[2] as com.evladex.tabletki.base.custom_views.CustomMultiLineEditText
	, bindings[1] as com.evladex.tabletki.base.custom_views.CustomEditText
	, bindings[5] as com.evladex.tabletki.base.databinding.ItemHeaderBinding
	, bindings[6] as androidx.core.widget.NestedScrollView
	, bindings[9] as androidx.recyclerview.widget.RecyclerView
	, bindings[3] as android.view.View
	) {
    /**
     * Starts with every bit set; invalidateAll in the init block then replaces this with the
     * full-refresh bit 0x80.
     */
    var mDirtyFlags: Long = -1

    /**
     * Scans the ten binding slots under root, using sIncludes and sViewsWithIds to place the
     * header include and the id-only views.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?)
    : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)) {
    }

	/**
	 * Clears the tags on bound views, registers the header as a child binding and schedules the
	 * first full binding pass.
	 */
	init {
		this.submitButton.setTag(null)
		this.commentInput.setTag(null)
		this.titleInput.setTag(null)
		setContainedBinding(this.headerBinding)
		(bindings[0] as ConstraintLayout).setTag(null)
		this.divider.setTag(null)
		setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets bit 0x40 so that the next executeBindings rereads every view-model field and registers
     * its observables again.
     */
    override fun setViewModel(viewModel: OrderReviewViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        // 7 is the id of the viewModel variable
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Replaces the pending bits with 0x80 rather than adding to them; every field mask checked in
     * executeBindings contains that bit. The header is refreshed too.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128
        }
        headerBinding.invalidateAll();
        requestRebind()
    }

    /**
     * Pending work exists if this binding has any dirty bit or the header still has work of its
     * own.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 7, the view model; any other id is left unset and reported with
     * false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (7 == variableId) {
            setViewModel(variable as OrderReviewViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Routes a change from the observable registered under localFieldId to the handler that sets
     * its dirty bit; unknown ids are ignored and return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeHeaderBinding(fieldId)
            }
            1 -> {
                return onChangeObservableBoolean(fieldId)
            }
            2 -> {
                return onChangeObservableString(fieldId)
            }
            3 -> {
                return onChangeCanSubmit(fieldId)
            }
            4 -> {
                return onChangeIsLoading(fieldId)
            }
            5 -> {
                return onChangeComment(fieldId)
            }
        }
        return false
    }

    /**
     * Each handler reacts only to fieldId 0, a change to the whole observable. It sets one bit,
     * from 0x1 up to 0x20, and returns true so that a rebind follows.
     */
    fun onChangeHeaderBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeObservableBoolean(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    fun onChangeObservableString(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Local id 3 is the isDraft field read into titleInputEnabled, so bit 0x8 refreshes the title
     * input's enabled state.
     */
    fun onChangeCanSubmit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Local id 4 is also isDraft, read as canSubmit, so bit 0x10 drives the submit button, the
     * divider, the comment input and the header title.
     */
    fun onChangeIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    fun onChangeComment(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Forwarded so that the included header observes with the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during this pass set
     * fresh bits for the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var cannotEdit = false
        var title: String? = null
        var phone: String? = null
        var titleInputEnabled = false
        var canSubmit = false
        var comment: String? = null

        // 0xfe covers every bit except the header's own 0x1. Each inner mask is one field's bit
        // plus 0x40 and 0x80.
        if ((dirtyFlags and 0xfeL) != 0L) {
            // Bit 0x4 is the phone field, whose text is written into titleInput further down.
            if ((dirtyFlags and 0xc4L) != 0L) {
                val phoneField = viewModel?.phone
                updateRegistration(2, phoneField)
                if (phoneField != null) {
                    phone = phoneField.get()
                }
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                // isDraft is registered under local id 3 here to set titleInputEnabled.
                val canSubmitField = viewModel?.isDraft
                updateRegistration(3, canSubmitField)
                if (canSubmitField != null) {
                    titleInputEnabled = canSubmitField.get()
                }
            }
            if ((dirtyFlags and 0xd2L) != 0L) {
                // The same isDraft field is registered again under local id 4 and read as
                // canSubmit. Bit 0x800 or 0x400 then records which branch was taken.
                val canSubmitField = viewModel?.isDraft
                updateRegistration(4, canSubmitField)
                if (canSubmitField != null) {
                    canSubmit = canSubmitField.get()
                }
                if ((dirtyFlags and 0xd2L) != 0L) {
                    if (canSubmit) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                val commentField = viewModel?.comment
                updateRegistration(5, commentField)
                if (commentField != null) {
                    comment = commentField.get()
                }
            }
        }
        var titleHidden = true
        // Bit 0x400 means canSubmit is false. That is the only case in which canEdit is read and
        // registered under local id 1.
        if ((dirtyFlags and 0x400L) != 0L) {
            val canEditField = viewModel?.canEdit
            updateRegistration(1, canEditField)
            val canEdit = canEditField?.get() ?: false
            cannotEdit = !canEdit
        }
        // The header title appears only when canSubmit is false and canEdit is true. In that case
        // cannotEdit is false, so titleHidden becomes false and the title string is loaded. With
        // canSubmit true, titleHidden stays true and title stays null.
        if ((dirtyFlags and 0xd2L) != 0L) {
            if (!canSubmit) {
                titleHidden = cannotEdit
            }
            if ((dirtyFlags and 0xd2L) != 0L) {
                dirtyFlags = dirtyFlags or if (titleHidden) 0x200L else 0x100L
            }
            if (!titleHidden) {
                title = root.resources.getString(2132017391)
            }
        }
        // Mask 0xd0 leaves out the canEdit bit 0x2, so a change to canEdit alone leaves the
        // button, the divider and the comment input as they are.
        if ((dirtyFlags and 0xd0L) != 0L) {
            setVisibleOrGone(this.submitButton, canSubmit)
            // commentInput and titleInput each wrap an EditText with id editText, which is looked
            // up again on every pass.
            this.commentInput.findViewById<EditText>(R.id.editText).setEnabled(canSubmit)
            setVisibleOrGone(this.divider, canSubmit)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            this.commentInput.findViewById<EditText>(R.id.editText).setText(comment)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            this.titleInput.findViewById<EditText>(R.id.editText).setEnabled(titleInputEnabled)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // The phone value goes into titleInput.
            setEditTextValue(this.titleInput, phone)
        }
        // Header colors and highlight are set only on a full refresh, because they depend on no
        // view-model field.
        if ((dirtyFlags and 0x80L) != 0L) {
            headerBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(root, 2131099727))
            headerBinding.setHighlighted(true)
            headerBinding.setTextColor(ViewDataBinding.getColorFromResource(root, 2131099686))
        }
        if ((dirtyFlags and 0xd2L) != 0L) {
            // When the title is hidden, null is passed to the header.
            headerBinding.setTitle(title)
        }
        // Runs the header's own pending bindings after its values have been set above.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Root slot 0 includes item_header as slot 5. The four id-only views take slots 6 to
            // 9, and slot 9 holds the RecyclerView.
            sIncludes.setIncludes(0, arrayOf("item_header"), intArrayOf(5), intArrayOf(2131558672))
            sViewsWithIds.put(2131362851, 6)
            sViewsWithIds.put(2131363471, 7)
            sViewsWithIds.put(2131363473, 8)
            sViewsWithIds.put(2131363000, 9)
        }
    }
}
