/*
 * Shows the lines of a past reservation in a bottom sheet and lets the user add them again to the
 * basket or to a shopping list. The navigation arguments supply the lines, branch, store name and
 * address, and the delivery flag. The view model gets the flag, the LiveData observers are
 * registered, and only then are the loads started, so each value it publishes re-renders the rows.
 * The basket button sends in-stock lines as basket bodies through ActivityJob under "key_basket".
 * The shopping-list button asks for the user's current list first, and the yourList observer
 * either prompts with both lists or adds straight away.
 */
package com.evladex.tabletki.profile_feature.reservation.repeat

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketCommand
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.AddToShoppingListDialog
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.core.domain.SearchDomain
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentRepeatReservationBinding
import com.evladex.tabletki.profile_feature.databinding.ViewOrderRepeatProductBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RepeatReservationDialog : BaseBottomSheetDialogFragment() {
    /**
     * Resolved through Koin on first access, which happens in onViewCreated when the binding
     * receives it.
     */
    private val viewModel: RepeatReservationViewModel by lazy {
        getViewModel()
    }
    private val navArgs by navArgs<RepeatReservationDialogArgs>()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogFragmentRepeatReservationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_repeat_reservation,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        // Set before any load starts; the basket click later copies it into each basket body's
        // withDelivery.
        viewModel.searchAllBranches = navArgs.withDelivery

        // Renders the argument lines at once so the sheet is not blank before the view model
        // publishes; a null array renders no rows.
        val reserveLines = navArgs.reserveLines?.toList().orEmpty()
        renderItems(reserveLines)
        // The store name goes into timeText and the address into dateText.
        binding.timeText.text = navArgs.storeName
        binding.dateText.text = navArgs.storeAddress
        binding.ibClose.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        // Reads viewModel.reserveLines, the looked-up lines with stock flags, not the navigation
        // arguments; with no value yet, nothing is logged and an empty array is still sent.
        binding.btnAddAllToBasket.setSafeOnClickListener {
            logEvent2(
                context,
                "Reserve_Repeat_Add_To_Cart",
                binding.javaClass.simpleName
            )
            val bundle = Bundle()
            val branchId = navArgs.branchId

            /*Analytics*/
            viewModel.reserveLines.value?.forEach { cartLine ->
                if (cartLine.inStock)
                    // One event per in-stock line, each with a price of 0.0.
                    context.logAnalyticsEvent(
                        AddToCartEvent(
                            shoppingListStatus = false,
                            products = listOf(
                                AnalyticsDomain.Product.fromReserveItem(cartLine, 0.0)
                            )
                        )
                    )
            }

            // Only in-stock lines go to the basket, each with the same branch code and a quantity
            // of 1.
            val list = arrayListOf<BasketBodyDomain>()
            viewModel.reserveLines.value?.let {
                it.forEach { line ->
                    if (line.inStock) {
                        val domain = BasketBodyDomain(
                            BasketCommand.ADD.property,
                            pharmacyID = branchId,
                            innerCode = line.innerCode,
                            count = 1.0,
                            withDelivery = viewModel.searchAllBranches,
                            listingKey = BasketListingKey.RepeatOrder
                        )
                        list.add(domain)
                    }
                }
            }
            // The basket screen reads the lines to add from its "list" argument.
            bundle.putParcelableArray(
                "list",
                list.toTypedArray()
            )
            // Sent even when no line is in stock, in which case "list" is an empty array.
            ActivityJob.sendEvent(
                "key_basket",
                bundle
            )
        }
        binding.btnAddAllToShoppingList.setSafeOnClickListener {
            logEvent2(
                context,
                "Reserve_Repeat_Add_To_ShoppingList",
                binding.javaClass.simpleName
            )
            // The answer arrives through the yourList observer below.
            viewModel.getYourList()
        }
        observeLiveData(viewModel.reserveLines, lifecycleOwner = this) {
            renderItems(it)
        }
        observeLiveData(viewModel.addStatus, lifecycleOwner = this) {
            // If the root is not attached, handler is null and no snackbar is shown.
            binding.root.handler?.postDelayed({
                showAddedSnackBar(it)
            }, 100L)
        }
        observeLiveData(viewModel.yourList, lifecycleOwner = this) {
            // Keeps only SearchDomain elements; a null or non-list value becomes empty and takes
            // the direct-add branch.
            val current = (it as? List<*>)?.filterIsInstance<SearchDomain>().orEmpty()
            if (current.isNotEmpty()) {
                // Builds a bulleted list with a newline between items but not after the last, e.g.
                // names A and B give "• A\n• B".
                var yourListItems = ""
                current.forEach { domain ->
                    val item = domain.name
                    val endLine = if (current.indexOf(domain) != current.lastIndex) "\n" else ""
                    yourListItems += "• $item$endLine"
                }
                var cartItems = ""
                // Same format for the reservation lines, out-of-stock ones included.
                viewModel.reserveLines.value?.forEach { domain ->
                    val item = domain.name
                    val endLine = if (viewModel.reserveLines.value?.indexOf(domain) !=
                        viewModel.reserveLines.value?.lastIndex
                    ) "\n" else ""
                    cartItems += "• $item$endLine"
                }
                val callback = object : OnClickDialogCallback {
                    override fun clickAccept(dialog: DialogFragment) {
                        // Accepting adds with withClear false; dismissing adds with withClear
                        // true.
                        viewModel.addAllToShoppingList(withClear = false)
                        dialog.dismiss()
                    }

                    override fun clickDismiss(dialog: DialogFragment) {
                        viewModel.addAllToShoppingList(withClear = true)
                        dialog.dismiss()
                    }
                }
                val dialog: DialogFragment = AddToShoppingListDialog(yourListItems, callback, cartItems)
                // Blocks a second prompt if yourList emits again within 500 ms; the delayed post
                // re-enables it.
                if (dismissible) {
                    dismissible = false
                    dialog.show(parentFragmentManager, "tag_shopping_list_fragment")
                    // Allow the dialog to be shown again after a short delay
                    Handler().postDelayed({
                        dismissible = true
                    }, 500)
                }
            } else {
                // With an empty current list there is nothing to choose between, so the lines are
                // added without a prompt.
                viewModel.addAllToShoppingList(withClear = false)
            }

        }

        // Runs after every observer is registered, so the first values it publishes are rendered.
        // The lines are looked up in the pharmacy by their codes: what it has is in stock, at its
        // price now. The same codes, as "sku;<code>" (that product alone), fill the list's search items.
        val lines = navArgs.reserveLines?.toList().orEmpty()
        // Lines without an inner code are skipped, e.g. codes 12 and 34 give "12,34"; a null
        // branch id is passed as an empty string.
        val term = lines.mapNotNull { it.innerCode }.joinToString(",")
        lifecycleScope.launch { viewModel.getData(navArgs.branchId ?: "", term, lines) }
        // One getDataForList call per inner code.
        lines.mapNotNull { it.innerCode }.forEach { viewModel.getDataForList("sku;$it") }
    }

    /** Status 2: the lines went to the shopping list. */
    private fun showAddedSnackBar(status: Int) {
        if (status == 2) {
            // in the dialog's content, over the sheet (in the sheet's own coordinator it lies under it)
            Snackbar.make(dialog?.findViewById<View>(android.R.id.content) ?: binding.root, R.string.repeat_added_to_shopping_list, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the container and rebuilds every row on each call, so a new list replaces the shown
     * rows rather than appending.
     */
    fun renderItems(list: List<ReserveItemDomain>) {
        binding.container.removeAllViews()
        list.forEach {
            val rowBinding =
                ViewOrderRepeatProductBinding.inflate(
                    LayoutInflater.from(binding.container.context),
                    null,
                    false
                )
            rowBinding.item = it
            binding.container.addView(rowBinding.root)
        }
    }
}
