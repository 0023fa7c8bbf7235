/*
 * Binds the order-confirmation dialog layout to an OrderViewModel and an OrderConfirmationDomain,
 * pushing their values into views picked by index from a bindings array. Setters and
 * observable-change callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the inputs whose bits are set, and
 * updates only the views those inputs feed. Bits 0x1–0x80 track the view model's observables,
 * 0x100 and 0x200 the two variables, and 0x400 a full refresh. Higher bits are set inside
 * executeBindings to record which way a condition went, and later blocks test them.
 */
package com.evladex.tabletki.basket_feature.databinding

import Strings.TextJoiner
import android.content.res.Resources
import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.chip.ChipGroup
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.custom_views.setEditTextValue
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.formatPhoneText
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.setEnabledStateFromView
import com.evladex.tabletki.base.extensions.setGoneIf
import com.evladex.tabletki.base.extensions.setVisibleOrGone
import com.evladex.tabletki.basket_feature.order.OrderViewModel
import com.evladex.tabletki.core.domain.LabelDomain
import com.evladex.tabletki.core.domain.OrderConfirmationDomain
import com.evladex.tabletki.core.domain.UserDomain

/**
 * The private constructor receives the array filled by mapBindings and passes the superclass the
 * views at fixed indexes. The indexes must match the layout's tagged views and sViewsWithIds,
 * since a view of another type at an index fails the cast.
 */
class DialogFragmentOrderBindingH560dpImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : DialogFragmentOrderBinding(
    bindingComponent,
    root,
    bindings[4] as Button?,
    bindings[22] as Button?,
    bindings[16] as CheckBox?,
    bindings[6] as ConstraintLayout?,
    bindings[29] as View?,
    bindings[8] as CustomEditText?,
    bindings[10] as ChipGroup?,
    bindings[25] as ImageButton?,
    bindings[14] as LinearLayout?,
    bindings[23] as NestedScrollView?,
    bindings[5] as RadioButton?,
    bindings[2] as RadioButton?,
    bindings[15] as TextView?,
    bindings[13] as TextView?,
    bindings[18] as TextView?,
    bindings[7] as TextView?,
    bindings[11] as TextView?,
    bindings[12] as TextView?,
    bindings[21] as TextView?,
    bindings[9] as TextView?,
    bindings[3] as TextView?,
    bindings[20] as TextView?
) {
    // bit set of the bindings that still have to be executed
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Index 1 is bound but not passed to the superclass, so it is kept here; it is shown only when
     * the phone number is optional.
     */
    @JvmField
    val mboundView1: ConstraintLayout

    /**
     * Index 17 is hidden whenever the domain's discount is exactly 0.0.
     */
    @JvmField
    val mboundView17: TextView

    /**
     * Index 19 receives one of two resource strings, chosen by whether the discount is zero.
     */
    @JvmField
    val mboundView19: TextView

    /**
     * mapBindings walks root and fills a 31-slot array. Tagged views go to their tag's index, and
     * ids listed in sViewsWithIds go to indexes 23–30.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds)
    )

    /**
     * Tags are cleared once mapBindings has used them to place views, and setRootTag links the
     * root back to this binding. invalidateAll comes last, after the mboundView fields are
     * assigned, because the pass it schedules writes to them.
     */
    init {
        this.noticeButton.setTag(null)
        this.orderButton.setTag(null)
        this.agreementCheckBox.setTag(null)
        this.phoneLayout.setTag(null)
        this.phoneEditText.setTag(null)
        this.phoneChipGroup.setTag(null)
        this.descriptionLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.setTag(null)
        mboundView17 = bindings[17] as TextView
        mboundView17.setTag(null)
        mboundView19 = bindings[19] as TextView
        mboundView19.setTag(null)
        this.firstRadioButton.setTag(null)
        this.secondRadioButton.setTag(null)
        this.descriptionTextView.setTag(null)
        this.checkoutMessageTextView.setTag(null)
        this.discountTextView.setTag(null)
        this.phoneRequiredTextView.setTag(null)
        this.phoneTextView.setTag(null)
        this.secondaryPhoneTextView.setTag(null)
        this.infoLabelTextView.setTag(null)
        this.phoneHintTextView.setTag(null)
        this.noticeTextView.setTag(null)
        this.priceTextView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x400 rather than ORing. Every input mask in executeBindings
     * contains 0x400, so the next pass re-reads all inputs and also runs the one-time setup block.
     */
    public override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 0x400L
        }
        requestRebind()
    }

    /**
     * Branch bits live only in executeBindings' local copy, so this reports true only for inputs
     * that changed since the last pass.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 119 goes to setViewModel and 19 to setDomain. Any other id returns false to tell the
     * caller this layout doesn't use the variable. A value of the wrong type makes the cast throw.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (119 == variableId) {
            setViewModel(variable as OrderViewModel?)
        } else {
            if (19 != variableId) {
                return false
            }
            setDomain(variable as OrderConfirmationDomain?)
        }
        return true
    }

    /**
     * Bit 0x100 appears in every view-model mask, so a new model makes the next pass re-register
     * listeners on all of its observables.
     */
    public override fun setViewModel(ViewModel: OrderViewModel?): Unit {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(119)
        super.requestRebind()
    }

    /**
     * Bit 0x200 enters only the 0x600 domain mask and the 0x701 agreement mask. A new domain
     * therefore recomputes price, discount, description and the phone-layout decision, but not the
     * phone or notice views.
     */
    public override fun setDomain(Domain: OrderConfirmationDomain?): Unit {
        this.mDomain = Domain
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass instead of being lost.
     */
    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        val domain = mDomain
        var dialogAgreed = false
        var agreementVisible = false
        var phone: String? = null
        var noticeHidden = false
        var formOpen = false
        var phoneText: String? = null
        var secondaryPhoneText: String? = null
        var secondaryPhone: ObservableString? = null
        var secondaryPhoneValue: String? = null
        var secondaryPhoneEmpty = false
        var phoneEmpty = false

        // 0x7ff covers every input bit. When none is set, the view-model reads are skipped and
        // their locals keep their false or null defaults.
        if ((dirtyFlags and 0x7ffL) != 0L) {
            val agreedDirty = dirtyFlags and 0x701L
            if (agreedDirty != 0L) {
                val dialogIsAgreed: ObservableBoolean? = viewModel?.dialogIsAgreed
                // updateRegistration ties local field 0 to this observable, so its later changes
                // come back through onFieldChange with id 0.
                updateRegistration(0, dialogIsAgreed)
                // A null view model or observable counts as not agreed.
                dialogAgreed = dialogIsAgreed?.get() ?: false
                if (agreedDirty != 0L) {
                    // 0x40000 records agreed and 0x20000 not agreed. Only 0x20000 is tested later,
                    // to re-read phoneNumberRequired.
                    if (dialogAgreed) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
            }
            // Mask 0x512 also holds the secondary-phone bit 0x10, so a secondary-phone change
            // re-reads the primary phone as well; the chip-group decision needs both.
            val phoneDirty = dirtyFlags and 0x512L
            if (phoneDirty != 0L) {
                val bindingPhone: ObservableString? = viewModel?.bindingPhone
                updateRegistration(1, bindingPhone)
                val bindingPhoneValue: String? = bindingPhone?.get()
                // A null phone counts as not empty. Only an empty string sets phoneEmpty and bit
                // 0x10000, and that bit triggers the secondary-phone re-read further down.
                phoneEmpty = bindingPhoneValue?.isEmpty() ?: false
                if (phoneDirty != 0L) {
                    if (phoneEmpty) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                if ((dirtyFlags and 0x502L) != 0L) {
                    phoneText = formatPhoneText(bindingPhoneValue)
                }
            }
            if ((dirtyFlags and 0x504L) != 0L) {
                val showAgreement: ObservableBoolean? = viewModel?.showAgreement
                updateRegistration(2, showAgreement)
                agreementVisible = showAgreement?.get() ?: false
            }
            // The phone edit text is filled from the user's stored phone, not from bindingPhone.
            if ((dirtyFlags and 0x508L) != 0L) {
                val user = viewModel?.user
                updateRegistration(3, user)
                val userDomain: UserDomain? = user?.get()
                phone = userDomain?.phone
            }
            if ((dirtyFlags and 0x510L) != 0L) {
                secondaryPhone = viewModel?.secondaryPhone
                updateRegistration(4, secondaryPhone)
                secondaryPhoneValue = secondaryPhone?.get()
                secondaryPhoneEmpty = secondaryPhoneValue?.isEmpty() ?: false
                // The text is formatted even when the value is empty; an empty value hides its
                // view at the end of the pass.
                secondaryPhoneText = formatPhoneText(secondaryPhoneValue)
            }
            if ((dirtyFlags and 0x520L) != 0L) {
                val hideNotice: ObservableBoolean? = viewModel?.hideNotice
                updateRegistration(5, hideNotice)
                noticeHidden = hideNotice?.get() ?: false
            }
            // 0x5c0 joins the form-open bit 0x80 with the loading bit 0x40, because the order
            // button depends on both.
            val formDirty = dirtyFlags and 0x5c0L
            if (formDirty != 0L) {
                val isFormOpen: ObservableBoolean? = viewModel?.isFormOpen
                updateRegistration(7, isFormOpen)
                formOpen = isFormOpen?.get() ?: false
                if (formDirty != 0L) {
                    // 0x100000 means the form is open. isLoading is read and registered only under
                    // that bit.
                    dirtyFlags = dirtyFlags or (if (formOpen) 0x100000L else 0x80000L)
                }
            }
        }

        // The domain section runs on a new domain or a full refresh. It turns the domain's fields
        // into flags and texts for the 0x600 view updates below.
        val domainFlags = dirtyFlags and 0x600L
        var needOrderDescription: String? = null
        var phoneNumberRequired = false
        var discount = 0.0
        var hasCheckoutMessage = false
        var hasDescription = false
        var noDescription = false
        var phoneOptional = false
        var priceIsZero = false
        var totalText: String? = null
        var checkoutMessage: String? = null
        var totalLabel: String? = null
        var discountIsZero = false
        var infoText: String? = null
        var noInfoLabel = false
        if (domainFlags != 0L) {
            val price: Double
            val infoLabel: LabelDomain?
            if (domain != null) {
                checkoutMessage = domain.checkoutMessage
                needOrderDescription = domain.needOrderDescription
                phoneNumberRequired = domain.phoneNumberRequired
                price = domain.price
                infoLabel = domain.infoLabel
                discount = domain.discount
            } else {
                checkoutMessage = null
                needOrderDescription = null
                infoLabel = null
                price = 0.0
                discount = 0.0
                phoneNumberRequired = false
            }
            // Example: price 120.0, discount 0.0 and no infoLabel give priceIsZero false,
            // discountIsZero true and noInfoLabel true. The price then shows, while the view at
            // index 17 and the info label hide.
            hasCheckoutMessage = checkoutMessage != null
            hasDescription = needOrderDescription != null
            noDescription = needOrderDescription == null
            phoneOptional = !phoneNumberRequired
            val formattedPrice = formatPrice(price)
            priceIsZero = price == 0.0
            noInfoLabel = infoLabel == null
            val zeroDiscount = discount == 0.0
            discountIsZero = discount == 0.0
            // 0x1000000/0x800000 and 0x1000/0x800 both encode whether a description exists.
            // 0x800000 drives the isOpenNow check and 0x1000 the opening-time text below.
            if (domainFlags != 0L) {
                if (hasDescription) {
                    dirtyFlags = dirtyFlags or 0x1000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800000L
                }
            }
            if ((dirtyFlags and 0x600L) != 0L) {
                if (noDescription) {
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
            }
            // 0x400000/0x200000 and 0x4000/0x2000 both encode the zero-discount test. Only 0x2000
            // is used later, to build the discount text.
            if ((dirtyFlags and 0x600L) != 0L) {
                dirtyFlags = dirtyFlags or (if (zeroDiscount) 0x400000L else 0x200000L)
            }
            if ((dirtyFlags and 0x600L) != 0L) {
                if (discountIsZero) {
                    dirtyFlags = dirtyFlags or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
            }
            infoText = infoLabel?.text
            // The price text is formatPrice's output passed through two appendString steps, each
            // given priceTextView and a string resource id. The result becomes priceTextView's
            // text.
            val priceBuilder = TextJoiner.builderOf(formattedPrice)
            val priceWithSuffix = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(priceTextView, 2132018382, priceBuilder)
            totalLabel = mboundView19.resources.getString(if (zeroDiscount) 2132018437 else 2132018439)
            val totalBuilder = TextJoiner.builderOf(priceWithSuffix)
            totalText = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(priceTextView, 2132017777, totalBuilder)
        }

        var showDescription: Boolean
        // Runs when there is no description (0x800000 or 0x1000) or the dialog isn't agreed
        // (0x20000). Without a description, the layout shows only when the shop isn't open now; a
        // null domain counts as not open, so the layout shows.
        if ((dirtyFlags and 0x821000L) != 0L) {
            showDescription = if ((dirtyFlags and 0x800000L) != 0L) !(domain?.isOpenNow ?: false) else false
            // Re-reads the requirement when not agreed. A dialogIsAgreed change alone skips the
            // domain block, and without this the phone-layout decision would see the default
            // false.
            if ((dirtyFlags and 0x20000L) != 0L && domain != null) {
                phoneNumberRequired = domain.phoneNumberRequired
            }
        } else {
            showDescription = false
        }

        var shopTimeOpenedFormatted: String? = null
        // The opening-time text is fetched only when there is no description, because it replaces
        // the description in descriptionTextView.
        if ((dirtyFlags and 0x1000L) != 0L) {
            val resources: Resources = root.context.resources
            shopTimeOpenedFormatted = domain?.getShopTimeOpenedFormatted(resources)
        }

        // Reached only when the primary phone is empty. phonesEmpty can then use a current
        // secondary value even when only the primary phone changed. A null secondary value leaves
        // secondaryPhoneEmpty false.
        if ((dirtyFlags and 0x10000L) != 0L) {
            if (viewModel != null) {
                secondaryPhone = viewModel.secondaryPhone
            }
            updateRegistration(4, secondaryPhone)
            if (secondaryPhone != null) {
                secondaryPhoneValue = secondaryPhone.get()
            }
            if (secondaryPhoneValue != null) {
                secondaryPhoneEmpty = secondaryPhoneValue.isEmpty()
            }
        }

        var phoneLayoutVisible: Boolean
        val notLoading: Boolean
        // When the form is closed, notLoading stays false, which keeps the order button disabled
        // whatever isLoading holds.
        if ((dirtyFlags and 0x100000L) != 0L) {
            val isLoading: ObservableBoolean? = viewModel?.isLoading
            updateRegistration(6, isLoading)
            val loading = isLoading?.get() ?: false
            phoneLayoutVisible = true
            notLoading = !loading
        } else {
            phoneLayoutVisible = true
            notLoading = false
        }

        var discountText: String? = null
        // For a non-zero discount, a resource string is joined with formatPrice(discount), then
        // two appendString steps with resource ids follow. A zero discount skips this and gets a
        // fixed resource string below.
        if ((dirtyFlags and 0x2000L) != 0L) {
            val formattedDiscount = formatPrice(discount)
            val discountBuilder = TextJoiner.builderOf(discountTextView.resources.getString(2132017948) + formattedDiscount)
            val suffixBuilder = TextJoiner.builderOf(com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(discountTextView, 2132018382, discountBuilder))
            discountText = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(discountTextView, 2132017777, suffixBuilder)
        }

        val descriptionFlags = dirtyFlags and 0x600L
        val descriptionText: String?
        if (descriptionFlags != 0L) {
            // With no description, the opening-time text takes its place. With a description,
            // showDescription is forced true whether or not the shop is open now.
            descriptionText = if (noDescription) shopTimeOpenedFormatted else needOrderDescription
            if (discountIsZero) {
                discountText = discountTextView.resources.getString(2132018490)
            }
            if (hasDescription) {
                showDescription = true
            }
        } else {
            descriptionText = null
            discountText = null
            showDescription = false
        }

        val phoneFlags = dirtyFlags and 0x512L
        // Both phones must be empty to hide the chip group and hint. Two empty strings give true;
        // an empty primary with a non-empty secondary gives false; a null primary gives false.
        val phonesEmpty = if (phoneFlags != 0L) (if (phoneEmpty) secondaryPhoneEmpty else false) else false

        val agreementFlags = dirtyFlags and 0x701L
        // The phone layout shows while agreed. When not agreed, it shows only if the domain
        // requires a phone number: required true keeps it visible, required false hides it.
        if (agreementFlags != 0L) {
            if (!dialogAgreed) {
                phoneLayoutVisible = phoneNumberRequired
            }
        } else {
            phoneLayoutVisible = false
        }

        val formFlags = dirtyFlags and 0x5c0L
        // The order button is enabled only when the form is open and isLoading is false.
        val orderEnabled = if (formFlags != 0L) (if (formOpen) notLoading else false) else false

        if ((dirtyFlags and 0x520L) != 0L) {
            setGoneIf(noticeButton, noticeHidden)
            setGoneIf(noticeTextView, noticeHidden)
        }
        if (formFlags != 0L) {
            setEnabledStateFromView(orderButton, orderEnabled)
        }
        if ((dirtyFlags and 0x504L) != 0L) {
            setVisibleOrGone(agreementCheckBox, agreementVisible)
        }
        if (agreementFlags != 0L) {
            setVisibleOrGone(phoneLayout, phoneLayoutVisible)
        }
        // Bit 0x400 is set only by invalidateAll, so this block runs on the first pass and after
        // each full invalidation. It hides a child of phoneEditText and loads HTML resource
        // strings into secondRadioButton and noticeTextView. The child must exist, since the
        // lookup result is held as a non-null View.
        if ((0x400L and dirtyFlags) != 0L) {
            // hide the inner view of the phone field
            val editText: View = this.phoneEditText
            val innerView: View = editText.findViewById(2131362512)
            innerView.visibility = View.GONE
            val radioButton: RadioButton = this.secondRadioButton
            TextViewBindingAdapter.setText(radioButton, Html.fromHtml(radioButton.resources.getString(2132018227)))
            val textView: TextView = noticeTextView
            TextViewBindingAdapter.setText(textView, Html.fromHtml(textView.resources.getString(2132017614)))
        }
        if ((dirtyFlags and 0x508L) != 0L) {
            // The user's phone may be null here when there is no model or no user.
            setEditTextValue(this.phoneEditText, phone)
        }
        if (phoneFlags != 0L) {
            setGoneIf(phoneChipGroup, phonesEmpty)
            setGoneIf(phoneHintTextView, phonesEmpty)
        }
        // All domain-derived views are written together under the same mask that computed their
        // values, so none are written with the section's defaults.
        if (descriptionFlags != 0L) {
            setVisibleOrGone(descriptionLayout, showDescription)
            // The view at index 1 and firstRadioButton are shown only when the domain doesn't
            // require a phone number.
            setVisibleOrGone(mboundView1, phoneOptional)
            setGoneIf(mboundView17, discountIsZero)
            TextViewBindingAdapter.setText(mboundView19, totalLabel)
            setVisibleOrGone(this.firstRadioButton, phoneOptional)
            TextViewBindingAdapter.setText(this.descriptionTextView, descriptionText)
            setVisibleOrGone(this.checkoutMessageTextView, hasCheckoutMessage)
            TextViewBindingAdapter.setText(this.checkoutMessageTextView, checkoutMessage)
            TextViewBindingAdapter.setText(this.discountTextView, discountText)
            setVisibleOrGone(phoneRequiredTextView, phoneNumberRequired)
            setGoneIf(infoLabelTextView, noInfoLabel)
            TextViewBindingAdapter.setText(infoLabelTextView, infoText)
            setGoneIf(priceTextView, priceIsZero)
            TextViewBindingAdapter.setText(priceTextView, totalText)
        }
        // The primary phone view hides only for an empty string; a null phone keeps it visible
        // with whatever formatPhoneText returns for null.
        if ((dirtyFlags and 0x502L) != 0L) {
            setGoneIf(this.phoneTextView, phoneEmpty)
            TextViewBindingAdapter.setText(this.phoneTextView, phoneText)
        }
        if ((dirtyFlags and 0x510L) != 0L) {
            setGoneIf(secondaryPhoneTextView, secondaryPhoneEmpty)
            TextViewBindingAdapter.setText(secondaryPhoneTextView, secondaryPhoneText)
        }
    }

    /**
     * Only fieldId 0 marks bit 0x1. Any other id leaves the flags unchanged and returns false, so
     * no rebind is requested.
     */
    fun onChangeDialogIsAgreed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x2, which feeds the primary phone text and, through mask 0x512, the chip-group
     * decision.
     */
    fun onChangeBindingPhone(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x10, which feeds the secondary phone view and the chip-group decision.
     */
    fun onChangeSecondaryPhone(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x40, which enters only the order-button mask 0x5c0.
     */
    fun onChangeIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x20, which controls only noticeButton and noticeTextView visibility.
     */
    fun onChangeHideNotice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x4, which controls only agreementCheckBox visibility.
     */
    fun onChangeShowAgreement(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x8, which refills phoneEditText from the user's phone.
     */
    fun onChangeUser(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Maps the local field ids passed to updateRegistration onto dirty bits: 0 agreed, 1 phone, 2
     * agreement, 3 user, 4 secondary phone, 5 notice, 6 loading, 7 form open. These ids must stay
     * in step with the registrations, or a change would dirty the wrong views.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        return when (localFieldId) {
            0 -> onChangeDialogIsAgreed(fieldId)
            1 -> onChangeBindingPhone(fieldId)
            2 -> onChangeShowAgreement(fieldId)
            3 -> onChangeUser(fieldId)
            4 -> onChangeSecondaryPhone(fieldId)
            5 -> onChangeHideNotice(fieldId)
            6 -> onChangeIsLoading(fieldId)
            // Form open is handled inline with the same rule: only fieldId 0 sets bit 0x80 and
            // returns true.
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    companion object {
        /**
         * Maps views that have an id but no binding tag to slots 23–30 of the bindings array;
         * slots 0–22 come from tagged views.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Filled once when the class initializes and shared by every instance.
         */
        init {
            sViewsWithIds.put(2131362851, 23)
            sViewsWithIds.put(2131363471, 24)
            sViewsWithIds.put(2131362618, 25)
            sViewsWithIds.put(2131363202, 26)
            sViewsWithIds.put(2131362724, 27)
            sViewsWithIds.put(2131362218, 28)
            sViewsWithIds.put(2131362331, 29)
            sViewsWithIds.put(2131362716, 30)
        }
    }
}
