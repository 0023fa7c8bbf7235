/*
 * Shows one SKU, loaded by the code passed in navigation arguments, and lets the user pick an
 * option from a radio group before moving on to an approval dialog. The flow is: getSku fills the
 * view model's sku, then the apply button passes the sku, the chosen button's text and whether
 * cardsCountTotal is above zero to the approval dialog. Any value that arrives under
 * "addToWaitingList" in this back stack entry's saved state makes the view model add the item.
 * Once addedState turns true, the dialog updates shared activity state and closes itself.
 */
package com.evladex.tabletki.dialogs.notify_when_appears

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.databinding.DialogNotifyWhenAppearsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotifyWhenAppearsDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNotifyWhenAppearsBinding
    /**
     * Koin scopes this view model to the dialog, while the shared one below lives with the
     * activity, so its flags outlive the dialog.
     */
    private val notifyViewModel by viewModel<NotifyWhenAppearsViewModel>()
    private val sharedViewModel by activityViewModels<BaseSharedViewModel>()
    private val args by navArgs<NotifyWhenAppearsDialogArgs>()

    val viewModel: NotifyWhenAppearsViewModel
        get() = notifyViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogNotifyWhenAppearsBinding.inflate(inflater, container, false)

        observeLiveData(viewModel.addedState) {
            if (it) {
                // Flips the shared progress flag instead of setting a fixed value, so the result
                // depends on the flag's state before this point.
                sharedViewModel.progressVisible.set(!sharedViewModel.progressVisible.get())
                sharedViewModel._messages.postValue(true)
                popBackStackSafe(this@NotifyWhenAppearsDialog)
            }
        }

        binding.headerBinding.apply {
            setTitle(args.headerTitle)
            this.container.setSafeOnClickListener { popBackStackSafe(this@NotifyWhenAppearsDialog) }
        }

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Preselects optionButton, so checkedRadioButtonId names a real button the first time
        // apply reads it.
        binding.optionGroup.check(
                binding.optionButton.id
        )

        binding.popupBinding.setPrimaryClick {
            // Both pop-up buttons open the same Authorization screen and differ only in this
            // boolean.
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.Authorization, false)
        }

        binding.popupBinding.setSecondaryClick {
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.Authorization, true)
        }

        binding.btnApply.setSafeOnClickListener {
            context.logEvent("waiting_list_add")
            // Until getSku has filled sku, a tap only logs the event and does not navigate.
            viewModel.sku.value?.let {
                findNavController().navigate(
                        NotifyWhenAppearsDialogDirections.ActionNotifyWhenAppearsDialogToNotifyWhenAppearsApproveDialog(
                            it,
                            binding.root
                                    .findViewById<RadioButton>(binding.optionGroup.checkedRadioButtonId)
                                    .text
                                    .toString(),
                            it.cardsCountTotal > 0
                        )
                )
            }
        }

        // Requested after the observers and click handlers are set up.
        viewModel.getSku(args.skuIntCode)

        // scrolls in a small window, where "Повідомити" would lie over the sign-in pop-up and past the bottom
        return NestedScrollView(inflater.context).apply { addView(binding.root) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            // The Boolean value itself is ignored, so any value posted under this key, even false,
            // triggers the add; the second argument is true only while optionButton is checked.
            it.getLiveData<Boolean>("addToWaitingList")?.observe(this) {
                viewModel.addItemToWaitingList(args.skuIntCode, binding.optionGroup.checkedRadioButtonId == binding.optionButton.id)
            }
        }
    }

}
