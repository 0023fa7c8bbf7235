/*
 * Fills a contact-information item from a ContactInformationModel: four CustomEditText inputs, the
 * phone error and up to two previous phones shown as chips. setContactInformation and
 * invalidateAll set bits in dirtyFlags under a lock and request a rebind. executeBindings then
 * takes the bits, reads the model once and writes every view. No observable fields are registered,
 * so the views change only when a model is set or the binding is invalidated, not when the model's
 * own values change. The chip texts are reached through getters on chipGroup's children, so
 * chipGroup needs at least two TextView children.
 */
package com.evladex.tabletki.basket_feature.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.chip.ChipGroup
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.custom_views.setTextValue
import com.evladex.tabletki.base.extensions.formatPhone
import com.evladex.tabletki.base.extensions.setVisibleOrGone
import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel

/**
 * Slot 2 is not passed to the base class; init keeps it as titleView3.
 */
class ItemContactInformationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : ItemContactInformationBinding(
    bindingComponent,
    root,
    bindings[8] as CustomEditText,
    bindings[7] as CustomEditText,
    bindings[1] as CustomEditText,
    bindings[6] as CustomEditText,
    bindings[3] as ChipGroup,
    bindings[4] as TextView,
    bindings[5] as TextView
) {
    /**
     * With no index map, mapBindings places all 9 slots from binding tags in the layout.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            9,
            null,
            null
        )
    ) {
    }

    /**
     * Bit 1 marks a new model and bit 2 marks invalidateAll; executeBindings uses 0x20/0x10 and
     * 8/4 only on its local copy.
     */
    var dirtyFlags: Long = -1L
    /**
     * Assigned in init from slot 2; its visibility follows the first history phone.
     */
    val titleView3: TextView

    /**
     * The two history phones are the chips of chipGroup.
     */
    val historyPhone1Text: TextView get() = chipGroup.getChildAt(0) as TextView
    /**
     * Each access re-reads the second child, and a missing child makes the cast throw.
     */
    val historyPhone2Text: TextView get() = chipGroup.getChildAt(1) as TextView
    override fun setContactInformation(contactInformation: ContactInformationModel?) {
        this.mContactInformation = contactInformation
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        // 19 is the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(19)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing in one locked step means a model set during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val contactModel = this.mContactInformation
        var historyPhone1: String? = null
        var historyPhone2: String? = null
        var name: String? = null
        var phone: String? = null
        var surname: String? = null
        var email: String? = null
        var surnameError: String? = null
        var formattedHistoryPhone1: String? = null
        var formattedHistoryPhone2: String? = null
        var hasHistoryPhone1 = false
        var hasHistoryPhone2 = false
        // Mask 3 means a new model or a full invalidation; with a null model every value passed to
        // the views is null.
        if ((dirtyFlags and 3L) != 0L) {
            if (contactModel != null) {
                // Each input shows the field its view holder writes back: nameInput the middle
                // name, surnameInput the name, emailInput the surname.
                name = contactModel.middleName
                phone = contactModel.phone
                email = contactModel.surname
                historyPhone1 = contactModel.historyPhone1
                historyPhone2 = contactModel.historyPhone2
                // The model's phoneError goes into surnameError and ends up on phoneInput.
                surnameError = contactModel.phoneError
                surname = contactModel.name
            }
            // Presence is recorded as bits: 0x20 when phone 1 is non-null, else 0x10; 8 when phone
            // 2 is non-null, else 4.
            hasHistoryPhone1 = historyPhone1 != null
            // formatPhone receives null when the phone is absent.
            formattedHistoryPhone1 = formatPhone(historyPhone1)
            formattedHistoryPhone2 = formatPhone(historyPhone2)
            hasHistoryPhone2 = historyPhone2 != null
            dirtyFlags = dirtyFlags or if (hasHistoryPhone1) 0x20L else 0x10L
            dirtyFlags = dirtyFlags or if (hasHistoryPhone2) 8L else 4L
        }
        // A history phone is shown only when it is present and not empty.
        var showHistoryPhone1 =
            if ((dirtyFlags and 0x20L) != 0L) !(historyPhone1?.isEmpty() ?: false) else false
        // Trace: historyPhone2 "" sets bit 8 but isEmpty makes it false; null sets bit 4 and
        // leaves it false; a non-empty number gives true.
        var showHistoryPhone2 =
            if ((dirtyFlags and 8L) != 0L) !(historyPhone2?.isEmpty() ?: false) else false
        // Applies the null checks again; without bits 1 or 2 both values stay false, and the views
        // are not written in that case.
        if ((dirtyFlags and 3L) != 0L) {
            if (!hasHistoryPhone2) {
                showHistoryPhone2 = false
            }
            if (!hasHistoryPhone1) {
                showHistoryPhone1 = false
            }
        } else {
            showHistoryPhone2 = false
            showHistoryPhone1 = false
        }
        if ((dirtyFlags and 3L) != 0L) {
            setTextValue(this.nameInput, name)
            setTextValue(this.surnameInput, surname)
            // The phone error is set before the text, in the same pass.
            this.phoneInput.error.set(surnameError)
            setTextValue(this.phoneInput, phone)
            setTextValue(this.emailInput, email)
            // chipGroup and titleView3 follow phone 1 only, while phone 2 changes only its own
            // chip.
            setVisibleOrGone(this.chipGroup, showHistoryPhone1)
            setVisibleOrGone(titleView3, showHistoryPhone1)
            setVisibleOrGone(this.historyPhone1Text, showHistoryPhone1)
            TextViewBindingAdapter.setText(this.historyPhone1Text, formattedHistoryPhone1)
            setVisibleOrGone(this.historyPhone2Text, showHistoryPhone2)
            TextViewBindingAdapter.setText(this.historyPhone2Text, formattedHistoryPhone2)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites rather than ORs, because bit 2 alone satisfies mask 3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        this.requestRebind()
    }

    /**
     * Only id 19 is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, target: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            19 -> {
                this.setContactInformation(target as ContactInformationModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }


    /**
     * Nothing is registered through updateRegistration here, so there is no field change to react
     * to.
     */
    public override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Clears the inflation tags and tags the root before invalidateAll schedules the first pass.
     */
    init {
        nameInput.setTag(null)
        surnameInput.setTag(null)
        phoneInput.setTag(null)
        emailInput.setTag(null)
        chipGroup.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        titleView3 = bindings[2] as TextView
        titleView3.setTag(null)
        // These getters are evaluated here, so chipGroup's two children must exist when the
        // binding is created.
        historyPhone1Text.setTag(null)
        historyPhone2Text.setTag(null)
        setRootTag(root)
        this.invalidateAll()
    }
}
