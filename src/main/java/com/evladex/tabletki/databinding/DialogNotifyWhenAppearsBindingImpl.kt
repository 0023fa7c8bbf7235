/*
 * Connects the notify-when-appears dialog to its view model. The sign-in state enables the apply
 * button and feeds the included popup. The product LiveData fills the included product card and
 * drives a radio button. The language setting picks which city name labels an option button. Each
 * source sets its own bit in mDirtyFlags. executeBindings takes the bits and clears them under the
 * lock, reads only the view-model values whose bits are set, updates the matching views and then
 * runs the three included bindings.
 */
package com.evladex.tabletki.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.evladex.tabletki.base.databinding.ItemAuthorizedPopupBinding
import com.evladex.tabletki.base.databinding.ItemHeaderBinding
import com.evladex.tabletki.base.databinding.ItemSimpleSkuBinding
import com.evladex.tabletki.base.extensions.setGoneIf
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SimpleCardProductDomain
import com.evladex.tabletki.dialogs.notify_when_appears.NotifyWhenAppearsViewModel

class DialogNotifyWhenAppearsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) :
        DialogNotifyWhenAppearsBinding(bindingComponent, root, bindings[6] as ItemAuthorizedPopupBinding,
                bindings[3] as Button, bindings[4] as ItemHeaderBinding, bindings[5] as ItemSimpleSkuBinding,
                bindings[1] as RadioButton, bindings[8] as RadioGroup) {
    /**
     * Bits: 0x1 popup include, 0x2 authorized flag, 0x4 product include, 0x8 product LiveData,
     * 0x10 header include, 0x20 view model replaced, 0x40 full refresh. All bits start set until
     * init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Mapped from slot 2 rather than passed to the superclass; its visibility follows the product
     * count.
     */
    @JvmField
    val radioButton: RadioButton

    // The mapped views are resolved once and shared between the super call and the init block
    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    /**
     * Registers the three included bindings as children and clears the tags on the mapped views.
     * invalidateAll runs last, after radioButton is assigned, because it schedules the first pass,
     * which uses that field.
     */
    init {
        setContainedBinding(this.popupBinding)
        this.btnApply.setTag(null)
        setContainedBinding(this.headerBinding)
        setContainedBinding(this.skuBinding)
        (bindings[0] as ConstraintLayout).setTag(null)
        radioButton = bindings[2] as RadioButton
        radioButton.setTag(null)
        this.optionButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x20 lies in every read mask used by executeBindings, so a new view model refreshes the
     * sign-in, product and city values together.
     */
    override fun setViewModel(viewModel: NotifyWhenAppearsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(118)
        super.requestRebind()
    }

    /**
     * Reports pending work if this binding or any of its included bindings still has unapplied
     * changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        if (skuBinding.hasPendingBindings()) {
            return true
        }
        if (popupBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites the flags with 0x40 instead of adding to them. Every mask in executeBindings
     * contains 0x40, so everything is redone. The includes are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        headerBinding.invalidateAll()
        skuBinding.invalidateAll()
        popupBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change by local id: executeBindings registers id 1 for the authorized flag and id 3
     * for the product LiveData, while ids 0, 2 and 4 go to the popup, product and header handlers.
     * Each handler acts only on field id 0, sets its bit and returns true.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeAuthorizedPopup(fieldId)
            }
            1 -> {
                return onChangeObservable(fieldId)
            }
            2 -> {
                return onChangeSimpleSku(fieldId)
            }
            3 -> {
                return onChangeLiveData(fieldId)
            }
            4 -> {
                return onChangeHeader(fieldId)
            }
        }
        return false
    }

    fun onChangeAuthorizedPopup(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeSimpleSku(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeLiveData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Passes the owner on to the includes so their LiveData bindings follow the same lifecycle as
     * this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
        skuBinding.setLifecycleOwner(lifecycleOwner)
        popupBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long = 0
        synchronized(this) {
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var authorizedGet: Boolean = false
        var androidxDatabindingObservableBooleanGet: ObservableBoolean? = null
        var viewModel: NotifyWhenAppearsViewModel? = this.mViewModel
        var getProductImage: String? = null
        var simpleProductDomainProductTitle: String? = null
        var getProductProducerName: String? = null
        var simpleProductDomainProductCountTotal: Int = 0
        var simpleProductDomainProductCountPositive: Boolean = false
        var simpleCardProductDomain: SimpleCardProductDomain? = null
        var viewModelGetSku: LiveData<SimpleCardProductDomain>? = null
        var appSettingsLanguageEqualsLanguageUk: Boolean = false
        var viewModelGetMyLocation: MyLocationDomain? = null
        var viewModelMyLocationCityNameUKOptionButtonAndroidStringTextViewTextOptionButtonCali: String? = null
        // 0x6a is the union of the three masks below. When only the include bits 0x1, 0x4 or 0x10
        // are set, every view-model read is skipped.
        if ((currentDirtyFlags and 0x6aL) != 0L) {
            // City label: language "uk" selects cityNameUk and any other language selects
            // cityNameRu. With no view model or no location the label stays null.
            if ((currentDirtyFlags and 0x60L) != 0L && viewModel != null) {
                // read viewModel.getAppSettings().getLanguage()
                appSettingsLanguageEqualsLanguageUk = viewModel.appSettings.getLanguage() == "uk"
                // read viewModel.getMyLocation()
                viewModelGetMyLocation = viewModel.myLocation
                if (appSettingsLanguageEqualsLanguageUk) {
                    if (viewModelGetMyLocation != null) {
                        // read viewModel.getMyLocation().getCityNameUK()
                        viewModelMyLocationCityNameUKOptionButtonAndroidStringTextViewTextOptionButtonCali = viewModelGetMyLocation.cityNameUk
                    }
                } else {
                    if (viewModelGetMyLocation != null) {
                        // read viewModel.getMyLocation().getCityNameRU()
                        viewModelMyLocationCityNameUKOptionButtonAndroidStringTextViewTextOptionButtonCali = viewModelGetMyLocation.cityNameRu
                    }
                }
            }
            if ((currentDirtyFlags and 0x62L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.getAuthorized()
                    androidxDatabindingObservableBooleanGet = viewModel.authorized
                }
                // Registering again under local id 1 moves the listener to the current
                // ObservableBoolean, or drops it when there is none, so later toggles reach
                // onChangeObservable.
                updateRegistration(1, androidxDatabindingObservableBooleanGet)
                if (androidxDatabindingObservableBooleanGet != null) {
                    // read viewModel.getAuthorized().get()
                    authorizedGet = androidxDatabindingObservableBooleanGet.get()
                }
            }
            if ((currentDirtyFlags and 0x68L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.getSku()
                    viewModelGetSku = viewModel.sku
                }
                // Watches the current product LiveData under local id 3, so a new value sets bit
                // 0x8 through onChangeLiveData.
                updateLiveDataRegistration(3, viewModelGetSku)

                if (viewModelGetSku != null) {
                    // read viewModel.getSku().getValue()
                    simpleCardProductDomain = viewModelGetSku.value
                }
                // With no product value the title, producer and image stay null and the total
                // stays 0.
                if (simpleCardProductDomain != null) {
                    simpleProductDomainProductTitle = simpleCardProductDomain.name
                    simpleProductDomainProductCountTotal = simpleCardProductDomain.cardsCountTotal
                    getProductProducerName = simpleCardProductDomain.producer
                    getProductImage = simpleCardProductDomain.image
                }
                // Example: a total of 0, or no product, gives false; a total of 3 gives true.
                simpleProductDomainProductCountPositive = simpleProductDomainProductCountTotal > 0
            }
        }

        // Example: the sign-in flag toggles and sets bit 0x2. This pass reads the flag again and
        // updates only the popup and the button. The product and city blocks are skipped because
        // 0x2 lies outside 0x68 and 0x60.
        if ((currentDirtyFlags and 0x62L) != 0L) {
            // The popup receives the observable itself, while the button receives its current
            // value. That value is false when no view model is set, so the button is then
            // disabled.
            this.popupBinding.setVisible(androidxDatabindingObservableBooleanGet)
            this.btnApply.setEnabled(authorizedGet)
        }
        if ((currentDirtyFlags and 0x40L) != 0L) {
            // The popup text comes from a resource and depends on no variable, so it is set only
            // on a full refresh.
            this.popupBinding.setText(this.getRoot().getResources().getString(2132017315))
        }
        // The product card fields and the radio button all follow the product value read above
        // under the same 0x68 mask.
        if ((currentDirtyFlags and 0x68L) != 0L) {
            this.skuBinding.setTitle(simpleProductDomainProductTitle)
            this.skuBinding.setImageUrl(getProductImage)
            this.skuBinding.setCaption(getProductProducerName)
            setGoneIf(this.radioButton, simpleProductDomainProductCountPositive)
        }
        if ((currentDirtyFlags and 0x60L) != 0L) {
            // Uses the city name chosen above; it is null when the view model or the location is
            // missing.
            TextViewBindingAdapter.setText(this.optionButton, viewModelMyLocationCityNameUKOptionButtonAndroidStringTextViewTextOptionButtonCali)
        }
        // The included bindings run on every pass, whatever bits were set, after this binding's
        // own views are updated.
        ViewDataBinding.executeBindingsOn(headerBinding)
        ViewDataBinding.executeBindingsOn(skuBinding)
        ViewDataBinding.executeBindingsOn(popupBinding)
    }

    /**
     * Only id 118, the view model, is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (118 == variableId) {
            setViewModel(variable as NotifyWhenAppearsViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            // The root layout in slot 0 includes three layouts whose bindings land in slots 4, 5
            // and 6, matching the header, product and popup bindings passed to the superclass.
            sIncludes.setIncludes(0, arrayOf("item_header", "item_simple_sku", "item_authorized_popup"), intArrayOf(4, 5, 6), intArrayOf(2131558672, 2131558748, 2131558612))
            // Views found by id fill slots 7 to 10; slot 8 is the RadioGroup handed to the
            // superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363471, 7)
            sViewsWithIds.put(2131362983, 8)
            sViewsWithIds.put(2131363500, 9)
            sViewsWithIds.put(2131362725, 10)
        }
    }
}
