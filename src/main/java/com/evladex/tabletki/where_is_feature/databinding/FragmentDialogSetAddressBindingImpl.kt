/*
 * Binds the set-address dialog layout to a SetAddressViewModel and a CityDomain through a Long of
 * dirty bits. Setters, observable-field callbacks and invalidateAll raise those bits, and
 * executeBindings takes a snapshot, clears them and updates only the views whose masks match. Each
 * of the four ObservableField values read from the view model is registered under a local id 0 to
 * 3, so onFieldChange can map a change back to its own bit. The shown city name depends on the
 * saved language. Clicks on four views reach _internalCallbackOnClick through OnClickListener
 * instances with source ids 1 to 4, and do nothing while no view model is set.
 */
package com.evladex.tabletki.where_is_feature.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.common.internal.GeneratedCodeSteps
import com.google.android.material.tabs.TabLayout
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.base.extensions.setGoneIf
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener
import com.evladex.tabletki.where_is_feature.set_address.SetAddressViewModel

import java.util.ArrayList

/**
 * The os array comes from mapBindings, and its slot numbers decide which view reaches each
 * superclass property, so slot 21 here must agree with the pager entry in sViewsWithIds and slot
 * 22 with etSetAddress.
 */
class FragmentDialogSetAddressBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<out Any?>) : FragmentDialogSetAddressBinding(component, view, os[16] as ConstraintLayout?, os[15] as Button?, os[11] as Button?, os[6] as TextView?, os[1] as ImageButton?, os[12] as ConstraintLayout?, os[5] as RecyclerView?, os[9] as TabLayout?, os[3] as TextView?, os[2] as TextView?, os[4] as TextView?, os[21] as ViewPager2?, os[22] as EditText?), OnClickListener.Listener {

    /**
     * The count of 23 must cover the highest slot index used, which is 22 (the address field).
     */
    constructor(view: View, dataBindingComponent: DataBindingComponent?) : this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 23, null, sViewsWithIds))

    // fields
    val callback91: OnClickListener
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 88 is id 1
     * (closeButton), 89 is 2 (resetButton), 90 is 3 (viewDivider) and 91 is 4 (cityText), as
     * attached in executeBindings.
     */
    val callback88: OnClickListener
    val callback89: OnClickListener
    val callback90: OnClickListener

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are isNoneSelected, isButtonVisible, isSingleTab and isSearching,
     * 0x10 is the city, 0x20 the view model and 0x40 a full rebind; 0x80 and 0x100 are only added
     * to the local copy in executeBindings for the language choice. invalidateAll at the end of
     * init replaces the starting value.
     */
    var mDirtyFlags: Long = -1L

    val progressBarFirst: ProgressBar

    val viewDivider: View

    val progressBarSecond: ProgressBar

    init {
        this.cityText.setTag(null)
        this.titleText.setTag(null)
        this.closeButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.progressBarFirst = os[10] as ProgressBar
        this.progressBarFirst.setTag(null)
        this.viewDivider = os[7] as View
        this.viewDivider.setTag(null)
        this.progressBarSecond = os[8] as ProgressBar
        this.progressBarSecond.setTag(null)
        this.regionsList.setTag(null)
        this.tabLayout.setTag(null)
        this.resetButton.setTag(null)
        this.countryText.setTag(null)
        this.hintText.setTag(null)
        setRootTag(view)
        // listeners
        this.callback91 = OnClickListener(this, 4)
        this.callback88 = OnClickListener(this, 1)
        this.callback89 = OnClickListener(this, 2)
        this.callback90 = OnClickListener(this, 3)
        // Must come after the callbacks are created, because the 0x40 pass it requests attaches
        // them to the views.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable change after
            // the last pass.
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits; 0x40 alone still runs every block in
            // executeBindings, since each mask includes it or, for the name block, follows from
            // the 0x50 language step.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids other than 11 and 117 return false, telling the caller this binding has no such
        // variable.
        when (variableId) {
            11 -> {
                setCity(variable as CityDomain?)
            }
            117 -> {
                setViewModel(variable as SetAddressViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setCity(City: CityDomain?) {
        this.mCity = City
        synchronized(this) {
            // Only marks bit 0x10; the view update comes later in executeBindings, where this bit
            // reruns the language check and resets countryText.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: SetAddressViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x20 makes executeBindings reread all four observable fields of the new view
            // model and register them under the same local ids, replacing the fields of any
            // earlier model.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(117)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // localFieldId is the index passed to updateRegistration in executeBindings; only
            // fieldId 0, a change of the whole observable, raises the matching bit, and a true
            // return asks for a rebind.
            0 -> return onFieldChangedIndex0(fieldId)
            1 -> return onFieldChangedIndex1(fieldId)
            2 -> return onFieldChangedIndex2(fieldId)
            3 -> {
                val ViewModelIsSearching = `object` as ObservableField<*>?
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    fun onFieldChangedIndex0(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onFieldChangedIndex1(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    fun onFieldChangedIndex2(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change arriving while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        var currentDirtyFlags = 0L
        synchronized(this) {
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var cityNameRu: String? = null
        var cityNameUk: String? = null
        var viewModelIsNoneSelected = false
        var viewModelIsButtonVisible = false
        var viewModelIsSingleTab = false
        val city = mCity
        val viewModel = mViewModel

        var viewModelIsSearchingInt = 0
        var viewModelIsNoneSelectedInverse = false

        // 0x50 means city or full rebind. The saved language adds 0x100 for "uk" and 0x80
        // otherwise, which picks the name read below. Example: setCity with language "uk" gives
        // 0x10, then 0x110, so only nameUk is read.
        if ((currentDirtyFlags and 0x50L) != 0L) {
            // read getSavedLanguage(root.context) == "uk"
            currentDirtyFlags = if (root.context.getSavedLanguage() == "uk") {
                currentDirtyFlags or 0x100L
            } else {
                currentDirtyFlags or 0x80L
            }
        }

        // 0x6f covers every observable bit plus 0x20 and 0x40. Each inner mask is one observable
        // bit added to 0x60, so a change to isButtonVisible (0x2) rereads only that field. A null
        // view model registers null, and safeUnbox turns the null value into false.
        if ((currentDirtyFlags and 0x6fL) != 0L) {
            if ((currentDirtyFlags and 0x61L) != 0L) {
                // read viewModel.isNoneSelected
                val isNoneSelectedField = viewModel?.isNoneSelected
                updateRegistration(0, isNoneSelectedField)
                viewModelIsNoneSelected = safeUnbox(isNoneSelectedField?.get())
                // read !viewModel.isNoneSelected
                viewModelIsNoneSelectedInverse = !viewModelIsNoneSelected
            }
            if ((currentDirtyFlags and 0x62L) != 0L) {
                // read viewModel.isButtonVisible
                val isButtonVisibleField = viewModel?.isButtonVisible
                updateRegistration(1, isButtonVisibleField)
                viewModelIsButtonVisible = safeUnbox(isButtonVisibleField?.get())
            }
            if ((currentDirtyFlags and 0x64L) != 0L) {
                // read viewModel.isSingleTab
                val isSingleTabField = viewModel?.isSingleTab
                updateRegistration(2, isSingleTabField)
                viewModelIsSingleTab = safeUnbox(isSingleTabField?.get())
            }
            if ((currentDirtyFlags and 0x68L) != 0L) {
                // read viewModel.isSearching
                val isSearchingField = viewModel?.isSearching
                updateRegistration(3, isSearchingField)
                // Visibility becomes 0 (View.VISIBLE) while searching and 8 (View.GONE) otherwise,
                // and the same value goes to both progress bars.
                val viewModelIsSearching = safeUnbox(isSearchingField?.get())
                if ((currentDirtyFlags and 0x68L) != 0L) {
                    if (viewModelIsSearching) {
                        currentDirtyFlags = currentDirtyFlags or 0x400L
                    } else {
                        currentDirtyFlags = currentDirtyFlags or 0x200L
                    }
                }
                // read viewModel.isSearching ? 0 : 8
                viewModelIsSearchingInt = if (viewModelIsSearching) 0 else 8
            }
        }
        // Without a city both names stay null, so countryText is set to null.
        if ((currentDirtyFlags and 0x180L) != 0L) {
            if ((currentDirtyFlags and 0x80L) != 0L && city != null) {
                // read city.nameRu
                cityNameRu = city.nameRu
            }
            if ((currentDirtyFlags and 0x100L) != 0L && city != null) {
                // read city.nameUk
                cityNameUk = city.nameUk
            }
        }

        var ternaryCityName: String? = null
        if ((currentDirtyFlags and 0x50L) != 0L) {
            // The language is read a second time here; any value other than "uk" takes nameRu.
            ternaryCityName = if (root.context.getSavedLanguage() != "uk") cityNameRu else cityNameUk
        }

        // Listeners and the title drawable depend on no variable, so they are set only on a full
        // rebind.
        if ((currentDirtyFlags and 0x40L) != 0L) {
            this.cityText.setOnClickListener(callback91)
            val titleDrawable = AppCompatResources.getDrawable(this.titleText.context, 2131231421)
            GeneratedCodeSteps.setTintedDrawables(this.titleText, 2131099833, this.titleText, titleDrawable, null)
            this.closeButton.setOnClickListener(callback88)
            this.viewDivider.setOnClickListener(callback90)
            this.resetButton.setOnClickListener(callback89)
        }
        if ((currentDirtyFlags and 0x68L) != 0L) {
            this.progressBarFirst.setVisibility(viewModelIsSearchingInt)
            this.progressBarSecond.setVisibility(viewModelIsSearchingInt)
        }
        if ((currentDirtyFlags and 0x62L) != 0L) {
            setGoneIf(this.viewDivider, viewModelIsButtonVisible)
        }
        // regionsList gets the inverse of isNoneSelected and hintText the value itself, so exactly
        // one of the two receives true.
        if ((currentDirtyFlags and 0x61L) != 0L) {
            setGoneIf(this.regionsList, viewModelIsNoneSelectedInverse)
            setGoneIf(this.hintText, viewModelIsNoneSelected)
        }
        if ((currentDirtyFlags and 0x64L) != 0L) {
            setGoneIf(this.tabLayout, viewModelIsSingleTab)
        }

        if ((currentDirtyFlags and 0x50L) != 0L) {
            TextViewBindingAdapter.setText(this.countryText, ternaryCityName)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int) {
        // Every case reads mViewModel at click time and skips its work when it is null. Case 1
        // posts an empty list to selectedItemsData before posting the false page event.
        when (sourceId) {
            1 -> {
                val viewModelCloseResults = mViewModel
                if (viewModelCloseResults != null) {
                    viewModelCloseResults.selectedItemsData.postValue(ArrayList())
                    viewModelCloseResults.pagesData.postSingleEvent(false)
                }
            }
            2 -> {
                val viewModelNoResults = mViewModel
                viewModelNoResults?.resultData?.postSingleEvent(true)
            }
            3 -> {
                val viewModelSearch = mViewModel
                viewModelSearch?.getLastLocation()
            }
            4 -> {
                val viewModelLoadingOn = mViewModel
                viewModelLoadingOn?.pagesData?.postSingleEvent(true)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Keys are layout view ids and values are slots in the array mapBindings returns; the
            // constructor reads the array by these same numbers.
            sViewsWithIds.put(R.id.loading_group, 12)
            sViewsWithIds.put(R.id.bottomPanelFrameLayout, 13)
            sViewsWithIds.put(R.id.topPanelFrameLayout, 14)
            sViewsWithIds.put(R.id.add_button, 15)
            sViewsWithIds.put(R.id.area_et, 16)
            sViewsWithIds.put(R.id.reset_button, 17)
            sViewsWithIds.put(R.id.text_language_bar, 18)
            sViewsWithIds.put(R.id.text_country_bar, 19)
            sViewsWithIds.put(R.id.spot_tab_layout, 20)
            sViewsWithIds.put(R.id.pager, 21)
            sViewsWithIds.put(R.id.etSetAddress, 22)
        }
    }
}
