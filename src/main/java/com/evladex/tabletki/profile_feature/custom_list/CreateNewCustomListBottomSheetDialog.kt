/*
 * Shows a bottom sheet that either creates a custom list or renames one, depending on the
 * navigation arguments. As the user types, the menu view model checks the name and sets or clears
 * the input's error. On save, the name must be non-blank, must not match an existing item's name,
 * and the field must carry no error; then it is created or renamed. A create result flags the
 * shared view model's live data and closes the sheet. A rename result closes the sheet and posts
 * the new name to the activity-wide close event.
 */
package com.evladex.tabletki.profile_feature.custom_list

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.custom_views.setTextValue
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.profile_feature.databinding.DialogCreateNewListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateNewCustomListBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Koin scopes this view model to the fragment, so its events reach only this sheet; the two
     * activity-scoped view models outlive it.
     */
    val menuViewModel: CustomListMenuViewModel by viewModel()
    private val sharedViewModel: CustomListSharedViewModel by activityViewModels()

    private lateinit var binding: DialogCreateNewListBinding
    private val navArgs by navArgs<CreateNewCustomListBottomSheetDialogArgs>()
    private val baseSharedViewModel by activityViewModels<BaseSharedViewModel>()

    /**
     * Cancelling the dialog, such as by back press or an outside tap, hides the keyboard before
     * the default handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        hideKeyboard()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCreateNewListBinding.inflate(inflater, container, false)

        // A non-blank name argument means editing: the field is prefilled and the edit title
        // shown. A null or blank name falls through to the create title.
        navArgs.name?.takeIf { it.isNotBlank() }?.let {
            setTextValue(binding.nameInput, it)
            binding.titleText.text = getString(R.string.edit_name)
        } ?: kotlin.run {
            binding.titleText.text = getString(R.string.create_new_list)
        }

        binding.cancelButton.setSafeOnClickListener {
            hideKeyboard()
            dismissAllowingStateLoss()
        }

        binding.saveButton.setSafeOnClickListener {
            if (!binding.nameInput.text.get().isNullOrBlank()) {
                // This is an exact, case-sensitive match against CustomListDomain items only, so
                // "Vitamins" passes when "vitamins" exists.
                if (sharedViewModel.items.find { (it as? CustomListDomain)?.name == binding.nameInput.text.get() } == null) {
                    if (binding.nameInput.error.get().isNullOrBlank()) {
                        binding.nameInput.text.get()?.let {
                            // The id alone picks rename over create, so a name argument without an
                            // id still creates a new list.
                            if (!navArgs.id.isNullOrBlank()) {
                                navArgs.id?.let { listId ->
                                    menuViewModel.renameCustomList(listId, it)
                                }
                            } else {
                                menuViewModel.createNewList(it)
                            }
                        }
                    } else {
                        // The field already holds an error, for example from the asynchronous name
                        // check, so the popup is shown and nothing is saved.
                        binding.nameInput.showPopUp()
                    }
                } else {
                    binding.nameInput.error.set(
                        resources.getString(R.string.list_name_already_exist)
                    )
                }
            } else {
                binding.nameInput.error.set(
                    resources.getString(R.string.please_enter_the_list_name)
                )
            }
        }

        observeLiveData(menuViewModel.customListsEvent) {
            sharedViewModel.liveData.postValue(true)
            hideKeyboard()
            dismissAllowingStateLoss()
        }

        // The sheet leaves the back stack first, so the close that follows pops the renamed list's
        // screen (back to the lists) rather than this sheet.
        observeLiveData(menuViewModel.renamedName) {
            dismissAllowingStateLoss()
            baseSharedViewModel._close.postValue(it)
        }

        observeLiveData(menuViewModel.nameCheckEvent) {
            // An empty string clears a previous duplicate-name error when the check comes back
            // free.
            CoroutineScope(mainContext).launch {
                binding.nameInput.error.set(
                    if (it) resources.getString(R.string.list_name_already_exist) else ""
                )
            }
        }

        // Only non-blank text triggers a check, so clearing the field leaves any earlier error in
        // place until save replaces it.
        binding.nameInput.text.addOnPropertyChanged {
            if (!it.get().isNullOrBlank()) {
                menuViewModel.checkCustomListName(it.get().toString())
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            showKeyboard(it, binding.nameInput)
        }
        // The adjust-resize mode lets the sheet shrink above the keyboard opened just before.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
