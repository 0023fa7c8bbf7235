/*
 * Bottom sheet that lets the user choose which custom lists the product from the navigation
 * arguments belongs to. The menu view model loads the lists for that item, and checkbox callbacks
 * add or remove list ids in its savedListIds. After each change the sheet's expanded flag is set
 * to whether that set differs from selectedListIds. Confirm reports the favorite state to the
 * activity-scoped shared view model, sends the chosen ids through changeCustomList and closes the
 * sheet. An event from the list-creation dialog's shared view model clears and reloads the lists.
 */
package com.evladex.tabletki.profile_feature.custom_list

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.CustomListBody
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogAddToCustomListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AddToCustomListBottomSheetDialog : BaseBottomSheetDialogFragment(), CustomListMenuAdapter.OnItemClickListener {
    private val menuViewModel: CustomListMenuViewModel by viewModel()
    private val sharedViewModel: CustomListSharedViewModel by activityViewModels()
    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()
    private val args: AddToCustomListBottomSheetDialogArgs by navArgs()

    private lateinit var binding: DialogAddToCustomListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_add_to_custom_list, container, false)

        // The binding observes the isLoading flag, which onItemCheckedChange later sets; the
        // height cap is applied only after inflation because updateSheetHeight reads binding.
        binding.setExpanded(menuViewModel.isLoading)
        updateSheetHeight()

        binding.recyclerView.adapter = CustomListMenuAdapter(arrayListOf(), this, false)

        binding.cancelButton.setSafeOnClickListener {
            // dismissAllowingStateLoss closes the sheet without throwing if the fragment state has
            // already been saved.
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setSafeOnClickListener {
            // The favorite value is true when at least one list is checked, so unchecking every
            // list sends false.
            baseSharedViewModel.updateSku(
                UpdateSkuModel(
                    intCode = itemId,
                    tag = UpdateSkuTag.FAVORITE,
                    value = menuViewModel.savedListIds.isNotEmpty()
                ),
                action = true
            )
            // Replaces any pending update for the same item and tag with one carrying the selected lists
            baseSharedViewModel.updateSku(
                UpdateSkuModel(
                    intCode = itemId,
                    tag = UpdateSkuTag.FAVORITE,
                    value = menuViewModel.savedListIds.isNotEmpty(),
                    listIds = menuViewModel.savedListIds
                ),
                true
            )
            // The body carries the whole current selection, not only the changes.
            menuViewModel.changeCustomList(
                CustomListBody(
                    menuViewModel.savedListIds,
                    itemId
                )
            )
            dismissAllowingStateLoss()
        }

        binding.tvCreateNewList.setSafeOnClickListener {
            logEvent2(context, "Product_List_Created", javaClass.simpleName)
            try {
                // navigate throws when the current destination has no such action, so the
                // exception is logged instead of crashing.
                findNavController().navigate(R.id.action_addToCustomList_DialogFragment_to_makeNewCustomList_DialogFragment)
            } catch (ex: Exception) {
                Timber.tag("error").i("printStackTrace: " + ex.stackTrace)
            }
        }

        // A null list from the view model is ignored and the current items stay.
        observeLiveData(menuViewModel.customListsEvent) {
            (binding.recyclerView.adapter as? CustomListMenuAdapter?)?.replaceItems(it ?: return@observeLiveData)
        }

        // The adapter is emptied first so stale rows are not shown while the lists reload.
        observeLiveData(sharedViewModel.event) {
            (binding.recyclerView.adapter as? CustomListMenuAdapter?)?.replaceItems(emptyList())
            menuViewModel.getCustomLists(itemId)
        }

        menuViewModel.getCustomLists(itemId)

        return binding.root
    }

    override fun onItemClick(itemId: String) {}

    /**
     * listId is the checked list's id (not the product's itemId), and is what gets added or
     * removed below.
     */
    override fun onItemCheckedChange(listId: String, isChecked: Boolean) {
        if (isChecked) {
            // Only this fixed id logs the Favorite_Goods events; every other id logs the
            // Product_List events.
            if (listId == "50000000-0000-0000-0000-000000000000")
                logEvent2(context, "Favorite_Goods_Adding", "AddToCustomListBottomSheetDialog")
            else
                logEvent2(context, "Product_List_Adding", "AddToCustomListBottomSheetDialog")

            // The id is added only if absent, so a repeated check leaves one copy.
            if (menuViewModel.savedListIds.firstOrNull { it == listId } == null) {
                menuViewModel.savedListIds.add(listId)
            }
        } else {
            if (listId == "50000000-0000-0000-0000-000000000000")
                logEvent2(context, "Favorite_Goods_Removing", "AddToCustomListBottomSheetDialog")
            else
                logEvent2(context, "Product_List_Removing", "AddToCustomListBottomSheetDialog")

            menuViewModel.savedListIds.remove(listId)
        }
        // For example, with selectedListIds holding A, checking B sets the flag to true, and
        // unchecking B again sets it back to false.
        menuViewModel.isLoading.set(menuViewModel.savedListIds != menuViewModel.selectedListIds)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The cap depends on orientation, so it is recomputed after rotation.
        updateSheetHeight()
    }

    private fun updateSheetHeight() {
        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics stay zero and the cap becomes 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        // The scroll area may use 20% of the screen height in landscape and 40% in portrait; for
        // example, 2000 px portrait gives a cap of 800 px.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            params.matchConstraintMaxHeight = (displayMetrics.heightPixels * .2).toInt()
        else
            params.matchConstraintMaxHeight = (displayMetrics.heightPixels * .4).toInt()

        // Assigning the params back makes the view lay out again with the new cap.
        binding.scrollView.layoutParams = params
    }

    /**
     * This is the product code from the navigation arguments, read on every access.
     */
    private val itemId
        get() = args.intCode
}
