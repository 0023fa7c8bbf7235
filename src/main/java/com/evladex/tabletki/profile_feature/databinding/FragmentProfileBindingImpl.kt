/*
 * Binds the profile screen to a ProfileViewModel. The user's name, email and phone fill the edit
 * fields, and the Google and Facebook buttons get each linked account's name, photo and enabled
 * state. The title view is shown only for a non-empty email. Setters and observable callbacks only
 * set bits in dirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and re-runs just the blocks whose bits are set. The view model's canDetachSocial and user
 * observables are registered under local ids 1 and 2, so their changes come back through
 * onFieldChange, and the included header binding is styled and refreshed from here.
 */
package com.evladex.tabletki.profile_feature.databinding

import android.util.SparseIntArray
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.custom_views.loadIcon
import com.evladex.tabletki.base.custom_views.setEditTextValue
import com.evladex.tabletki.base.custom_views.setEnabledState
import com.evladex.tabletki.base.extensions.setVisibleOrGone
import com.evladex.tabletki.core.domain.SocialUserDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.profile.ProfileViewModel

/**
 * Constructor arguments are the views already located by create, handed straight to the base
 * binding class.
 */
open class FragmentProfileBindingImpl(
    bindingComponent: Any?,
    root: android.view.View,
    saveButton: android.widget.Button,
    googleButton: com.evladex.tabletki.base.custom_views.SocialButton,
    facebookButton: com.evladex.tabletki.base.custom_views.SocialButton,
    logoutButton: android.widget.Button,
    nameField: com.evladex.tabletki.base.custom_views.CustomEditText,
    emailField: com.evladex.tabletki.base.custom_views.CustomEditText,
    phoneField: com.evladex.tabletki.base.custom_views.CustomEditText,
    itemHeader: com.evladex.tabletki.base.databinding.ItemHeaderBinding,
    enablePushes: com.evladex.tabletki.profile_feature.databinding.ItemEnablePushesBinding,
    contentLayout: android.widget.LinearLayout,
    rootLayout: androidx.constraintlayout.widget.ConstraintLayout,
    titleView: android.widget.TextView,
    btnDeleteAcc: android.widget.Button
) : FragmentProfileBinding(bindingComponent, root, saveButton, googleButton, facebookButton, logoutButton, nameField, emailField, phoneField, itemHeader, enablePushes, contentLayout, rootLayout, titleView, btnDeleteAcc) {
    // One bit per variable or observable whose bindings must be re-run
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Passes the owner on to the included header binding as well, so anything lifecycle-bound
     * inside it follows the same owner as this screen.
     */
    final override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        itemHeader.lifecycleOwner = lifecycleOwner
    }

    /**
     * Bit 0x8 lies inside both masks 0x1e and 0x1c used by executeBindings, so a new view model
     * re-reads every observable-driven value; setVariable routes variable id 117 here.
     */
    final override fun setViewModel(viewModel: ProfileViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x8L)
        }
        notifyPropertyChanged(117)
        super.requestRebind()
    }

    /**
     * Returns true only for variable id 117; any other id returns false and leaves the bindings
     * untouched.
     */
    final override fun setVariable(variableId: Int, data: Any?): Boolean {
        var updated = true
        when(variableId) {
            117 -> {
                this.setViewModel(data as ProfileViewModel?)
                return true
            }
            
            else -> {
                updated = false
            }
        }
        return updated
    }

    /**
     * Field id 0 is the whole-object change; it sets bit 0x1, which no block in executeBindings
     * tests, so the header itself is refreshed only by executeBindingsOn at the end of each pass.
     */
    fun onChangeItemHeaderBinding(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags.or(0x1L)
                }
                return true
            }
        }
        return false
    }

    /**
     * Reached for the canDetachSocial observable registered under local id 1; bit 0x2 is in mask
     * 0x1e only, so a change re-runs the social buttons' enabled state but not the text fields.
     */
    fun onChangeViewModelEnabled(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags.or(0x2L)
                }
                return true
            }
        }
        return false
    }

    public final override fun executeBindings() {
        var dirtyFlagsLocal: Long
        var userEmail: String? = null
        // Snapshot and clear under the lock, so a change that lands while the views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        var viewModelEnabled = false
        var hasFacebookNetworkId = false
        var hasGoogleNetworkId = false
        var userPhoneNum: String? = null
        var facebookUserName: String? = null
        var googleUserName: String? = null
        var isEmail = false
        var userName: String? = null
        var googleUserPhoto: String? = null
        var facebookUserPhoto: String? = null
        val viewModel = this.mViewModel
        // Mask 0x1e covers canDetachSocial (0x2), user (0x4), the view model (0x8) and full
        // invalidation (0x10).
        if ((dirtyFlagsLocal and 0x1eL) != 0L) {
            val viewModelEnabled1 = viewModel?.canDetachSocial
            val viewModelUser1 = viewModel?.user
            // Re-registering on each pass moves the listener to whatever observable the current
            // view model holds, or drops it when the view model is null.
            updateRegistration(1, viewModelEnabled1)
            updateRegistration(2, viewModelUser1)
            if (viewModelEnabled1 != null) {
                viewModelEnabled = viewModelEnabled1.get()
            }
            val viewModelUserGet: UserDomain? = viewModelUser1?.get()
            // Mask 0x1c leaves out 0x2, so a canDetachSocial change alone skips reading the user's
            // text values.
            if ((dirtyFlagsLocal and 0x1cL) != 0L) {
                if (viewModelUserGet != null) {
                    userPhoneNum = viewModelUserGet.phone
                    userName = viewModelUserGet.fullName
                    userEmail = viewModelUserGet.email
                }
                // A null email leads to bit 0x20 and a non-null one to bit 0x40; only 0x40 lets
                // the empty check below run.
                isEmail = userEmail != null
                if ((dirtyFlagsLocal and 0x1cL) != 0L) {
                    if (isEmail) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x40L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x20L
                    }
                }
            }
            // Social accounts are read even when only canDetachSocial changed, because their
            // networkIDs feed the enabled state under mask 0x1e.
            val viewModelUserGoogleUser: SocialUserDomain? = viewModelUserGet?.googleUser
            val viewModelUserFacebookUser: SocialUserDomain? = viewModelUserGet?.facebookUser
            if ((dirtyFlagsLocal and 0x1cL) != 0L) {
                if (viewModelUserGoogleUser != null) {
                    googleUserName = viewModelUserGoogleUser.fullName
                    googleUserPhoto = viewModelUserGoogleUser.photo
                }
                if (viewModelUserFacebookUser != null) {
                    facebookUserName = viewModelUserFacebookUser.fullName
                    facebookUserPhoto = viewModelUserFacebookUser.photo
                }
            }
            val googleNetworkId = viewModelUserGoogleUser?.networkID
            val facebookNetworkId = viewModelUserFacebookUser?.networkID
            // A linked account counts only when its networkID is non-null; a missing user or
            // missing social account gives false.
            hasGoogleNetworkId = googleNetworkId != null
            hasFacebookNetworkId = facebookNetworkId != null
        }
        var emailNotEmpty = false
        if ((dirtyFlagsLocal and 0x40L) != 0L) {
            // For example, an empty email gives false here, while any non-empty email gives true.
            emailNotEmpty = !(userEmail?.isEmpty() ?: false)
        }
        var showEmailView = false
        if ((dirtyFlagsLocal and 0x1cL) != 0L) {
            // Tracing it: a null email hides the title view, an empty email hides it too, and a
            // non-empty email shows it.
            showEmailView = isEmail && emailNotEmpty
        }
        if ((dirtyFlagsLocal and 0x1cL) != 0L) {
            // Names go into each button's name field and photos go through loadIcon; when the user
            // or an account is missing, the nulls are passed on as they are.
            this.facebookButton.name.set(facebookUserName)
            loadIcon(this.facebookButton, facebookUserPhoto)
            loadIcon(this.googleButton, googleUserPhoto)
            this.googleButton.name.set(googleUserName)
            setEditTextValue(this.emailField, userEmail)
            setEditTextValue(this.nameField, userName)
            setEditTextValue(this.phoneField, userPhoneNum)
            setVisibleOrGone(this.titleView, showEmailView)
        }
        if ((dirtyFlagsLocal and 0x1eL) != 0L) {
            // Runs under mask 0x1e, so toggling canDetachSocial alone still updates both buttons.
            setEnabledState(this.facebookButton, viewModelEnabled, hasFacebookNetworkId)
            setEnabledState(this.googleButton, viewModelEnabled, hasGoogleNetworkId)
        }
        // Bit 0x10 is set only by invalidateAll, so the header's colours and highlight are applied
        // after creation or a full invalidation, not on every data change.
        if ((dirtyFlagsLocal and 0x10L) != 0L) {
            this.itemHeader.setBackgroundColor(getColorFromResource(this.root, 2131099727))
            this.itemHeader.setHighlighted(true)
            this.itemHeader.setTextColor(getColorFromResource(this.root, 2131099686))
        }
        // The included header runs its own pending bindings last, after this pass has set its
        // colours.
        executeBindingsOn(itemHeader)
    }

    /**
     * Pending work in the included header also counts, so a rebind is not skipped while only the
     * header is dirty.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces all bits with 0x10, which masks 0x1e, 0x1c and 0x10 all include, and invalidates
     * the header as well.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        itemHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Local id 0 goes to the header handler, 1 to canDetachSocial and 2 to the user observable,
     * matching the updateRegistration ids; for the user, only field id 0 sets bit 0x4.
     */
    public final override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemHeaderBinding(fieldId)
            }
            1 -> {
                return onChangeViewModelEnabled(fieldId)
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags.or(0x4L)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    companion object {
        /**
         * Builds the binding of a view inflated from fragment_profile (the module mapper's case
         * body). The pushes block is a view-binding include, bound here by its check boxes' ids.
         */
        @JvmStatic
        fun create(component: androidx.databinding.DataBindingComponent?, view: android.view.View): FragmentProfileBindingImpl {
            // mapBindings fills a 20-slot array from the views' binding tags and the id table;
            // sIncludes marks slot 10 as an included binding rather than a plain view.
            val bindings = ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds)
            val pushesView = bindings[9] as android.view.View
            val enablePushes = ItemEnablePushesBinding.bind(pushesView)
            val binding = FragmentProfileBindingImpl(component, view,
                bindings[15] as android.widget.Button,
                bindings[8] as com.evladex.tabletki.base.custom_views.SocialButton,
                bindings[7] as com.evladex.tabletki.base.custom_views.SocialButton,
                bindings[19] as android.widget.Button,
                bindings[4] as com.evladex.tabletki.base.custom_views.CustomEditText,
                bindings[2] as com.evladex.tabletki.base.custom_views.CustomEditText,
                bindings[3] as com.evladex.tabletki.base.custom_views.CustomEditText,
                bindings[10] as com.evladex.tabletki.base.databinding.ItemHeaderBinding,
                enablePushes,
                bindings[6] as android.widget.LinearLayout,
                bindings[11] as androidx.constraintlayout.widget.ConstraintLayout,
                bindings[5] as android.widget.TextView,
                bindings[16] as android.widget.Button)
            // invalidateAll at the end replaces this -1 with 0x10 before the binding is returned.
            binding.dirtyFlags = -1L
            // Resetting the tags removes the binding markers that mapBindings used, leaving these
            // views with no tag.
            binding.googleButton.tag = null
            binding.facebookButton.tag = null
            binding.nameField.tag = null
            binding.emailField.tag = null
            binding.phoneField.tag = null
            binding.setContainedBinding(binding.itemHeader)
            binding.contentLayout.tag = null
            (bindings[0] as android.view.View).tag = null
            (bindings[1] as android.view.View).tag = null
            binding.titleView.tag = null
            // Stores this binding on the root view so DataBindingUtil.getBinding can find it
            // later.
            binding.setRootTag(view)
            binding.invalidateAll()
            return binding
        }

        /**
         * Declares one include inside the view at slot 1: the item_header layout, bound into slot
         * 10.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(20).apply {
                setIncludes(1
                    , arrayOf("item_header")
                    , intArrayOf(10)
                    , intArrayOf(2131558672))
                
        }
        
        /**
         * Views matched by resource id rather than binding tag, with the slot each one fills.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.rootLayout, 9)
            put(R.id.title, 11)
            put(R.id.contentLayout, 12)
            put(R.id.scrollView, 13)
            put(R.id.scrollParent, 14)
            put(R.id.btnSave, 15)
            put(R.id.btnDeleteAcc, 16)
            put(R.id.space1, 17)
            put(R.id.space2, 18)
            put(R.id.btnLogOut, 19)
        }
    }
    
}
