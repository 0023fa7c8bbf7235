/*
 * Shows the user's reservations: active orders on top, then a paged history grouped under month
 * headers, with a skeleton placeholder while loading. The fragment wires adapter, listeners and
 * observers in onCreateView, then reloads active orders on every resume. ReservationViewModel
 * answers through its commands flow, which handleViewCommand turns into adapter calls. Active
 * orders replace the whole list, while history pages are appended after it. A trailing
 * "key_pagination" marker ties the two together: onItemClick strips it, asks the view model for
 * the next page, and the next history command may add a new marker.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.collectFlow
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.databinding.FragmentReservationBinding
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsDialogArgs
import com.evladex.tabletki.profile_feature.reservation.recycler_view.ReserveAdapter
import com.evladex.tabletki.profile_feature.reservation.recycler_view.TitleItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReservationFragment : BaseFragment(), ReserveAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView; every handler below reads it, so none of them may run before that.
     */
    lateinit var binding: FragmentReservationBinding

    private val navArgs by navArgs<ReservationFragmentArgs>()

    private val viewModel by viewModel<ReservationViewModel>()

    private val profileViewModel by activityViewModels<ProfileSharedViewModel>()

    private val baseViewModel by activityViewModels<BaseSharedViewModel>()

    /**
     * Falls back to the main reservation title when no header title came through the navigation
     * arguments.
     */
    private val title: String
        get() = navArgs.headerTitle
            ?: resources.getString(R.string.key_main_reservation)

    lateinit var skeleton: RecyclerViewSkeletonScreen

    /**
     * Repeating one-minute redraw of the list while active orders are shown; it is cancelled and
     * cleared in onDestroyView.
     */
    private var timer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReservationBinding.inflate(layoutInflater, container, false)

        viewModel.reserveState.isOffline = baseViewModel.isLoading

        context.logEvent2("My_Reservs")
        binding.viewModel = viewModel
        binding.scrollView.setOnScrollChangeListener(ReservationScrollRefreshListener(this))
        binding.floatingBtn.setSafeOnClickListener { binding.scrollView.scrollTo(0, 0) }

        val reserveAdapter = ReserveAdapter(arrayListOf(), this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)

            val itemSpacing =
                resources.getDimensionPixelOffset(R.dimen.reservation_and_catalog_bottom_margin)
            addItemDecoration(
                LinerLayoutItemDecoration(
                    itemSpacing, true
                )
            )
        }

        // Wraps the recycler view with the real adapter behind a shimmering placeholder layout;
        // the placeholder stays until an active-orders command calls hide.
        skeleton =
            Skeleton.bind(binding.recyclerView).adapter(reserveAdapter).angle(0)
                .frozen(false).load(R.layout.item_reservation_skeleton).shimmer(true).duration(1000)
                .color(R.color.skeleton_shimmer_color).show()

        binding.headerBinding.apply {
            // the page's title (this scope's own title is the header binding's, which is null)
            subtitleView.text = this@ReservationFragment.title
            // With no header title passed in, a tap sends the "key_main_profile" event; otherwise
            // it simply pops this screen.
            root.setSafeOnClickListener {
                if (navArgs.headerTitle.isNullOrEmpty()) {
                    ActivityJob.sendEvent("key_main_profile")
                } else {
                    popBackStackSafe()
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener(ReservationScrollRefreshListener(this))

        // The empty state's action opens the search (base's empty state has one action; how to make an
        // order is its secondary icon)
        binding.emptyStateBinding.apply {
            actionButton.setSafeOnClickListener {
                ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.GlobalSearch)
            }
            secondaryIconView.setSafeOnClickListener {
                ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.HomeTutorial)
            }
            root.findViewById<View>(R.id.secondaryIconWord).visibility = View.VISIBLE
        }

        collectFlow(viewModel.commands, ::handleViewCommand)

        // Re-notifies the empty-list flag on the UI thread whenever the authorized flag changes,
        // so bindings that depend on both re-evaluate.
        addOnPropertyChanged(viewModel.reserveState.authorizedObservable) {
            this@ReservationFragment.activity?.runOnUiThread { binding.viewModel?.reserveState?.isEmptyListObservable?.notifyChange() }
        }

        observeLiveData(profileViewModel.selectionEvent, this) {
            viewModel.loadActiveOrders()
        }

        // Removes the item named by the dialog event; if that leaves the adapter empty, or the
        // adapter is not a ReserveAdapter, the empty state is shown.
        observeLiveData(profileViewModel.dialogEvent, this) {
            (binding.recyclerView.adapter as? ReserveAdapter)?.removeItem(it)
            val adapterList = (binding.recyclerView.adapter as? ReserveAdapter)?.items
            if (adapterList.isNullOrEmpty()) {
                viewModel.reserveState.isEmptyListObservable.set(true)
            }
        }

        // Opens the details dialog once for an order code from the arguments, only while this
        // fragment is the current destination; runCatching swallows any navigation failure.
        if (navArgs.orderCode != null && findNavController().currentDestination?.label == "ReservationFragment") {
            runCatching {
                val action =
                    ReservationFragmentDirections.actionReservationFragmentToReservationDetailsDialog(
                        navArgs.orderCode
                    )
                findNavController().navigate(action)
            }
        }

        return binding.root
    }

    /**
     * Runs on every return to the screen, so the skeleton and a fresh load of active orders happen
     * each time, not just on first creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reserveState.skeletonShown = true
        skeleton.show()
        viewModel.loadActiveOrders()
    }

    /** Pull-to-refresh: the orders again from the first page. */
    fun reloadOrders() {
        viewModel.loadActiveOrders()
    }

    override fun onDestroyView() {
        // Stops the minute timer so its ticks no longer reach a binding whose view is gone.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.sendScreenView(ScreenViewDomain(ScreenViewDomain.Type.Reserves, ScreenViewDomain.Screen.Reserves))
    }

    override fun onItemClick(model: PaginationModel?) {
        // Replace the trailing pagination marker before requesting the next page
        (binding.recyclerView.adapter as? ReserveAdapter)?.let { adapter ->
            if (adapter.itemCount > 0 && adapter.items[adapter.itemCount - 1] == "key_pagination") {
                val lastIndex = adapter.itemCount - 1
                adapter.items.removeAt(lastIndex)
                adapter.notifyItemRemoved(lastIndex)
            }
            adapter.items.add(101)
            adapter.notifyItemInserted(adapter.itemCount - 1)
        }

        // The next history page is requested with the qty and offset currently held in the reserve
        // state.
        val qty = viewModel.reserveState.qty
        val offset = viewModel.reserveState.offset
        viewModel.getOrdersCompleted(qty, offset)
    }

    override fun onReservationClick(basketDomain: BasketDomain) {

        // A second click while the details dialog is already the current destination is ignored,
        // which prevents stacked navigation.
        val isInReserve =
            findNavController().currentDestination?.label == "ReservationDetailsDialog"
        if (isInReserve) {
            return
        }

        context.logEvent2("Reserve_Click", "ReservationFragment")
        runCatching {
            findNavController().navigate(
                R.id.action_reservationFragment_to_reservationDetailsDialog,
                ReservationDetailsDialogArgs.Builder(basketDomain).build().toBundle()
            )
        }
    }

    private fun handleViewCommand(command: ReserveState.ViewCommand) {
        when (command) {
            is ReserveState.ViewCommand.ReplaceActiveOrders -> {
                // The timer runs only for a non-empty list with shouldRunTimer set; it first
                // cancels any older timer, then redraws the adapter every 60000 ms after an
                // initial 60000 ms delay.
                if (command.orders.isNotEmpty() && command.shouldRunTimer) {
                    runCatching {
                        timer?.cancel()
                        timer = Timer()
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                // TimerTask runs on the timer thread, so the redraw is posted
                                // through lifecycleScope, which dispatches to the main thread.
                                lifecycleScope.launch {
                                    (binding.recyclerView.adapter as? ReserveAdapter)?.notifyDataSetChanged()
                                }
                            }
                        }, 60000L, 60000L)
                    }
                } else {
                    timer?.cancel()
                }
                skeleton.hide()

                (binding.recyclerView.adapter as? ReserveAdapter)?.let {
                    // The active-orders title is inserted only when orders exist, so an empty
                    // command clears the adapter to an empty list.
                    val mutableItems: MutableList<Any> = command.orders.toMutableList<Any>()
                    if (mutableItems.isNotEmpty()) {
                        mutableItems.add(
                            0,
                            TitleItem(
                                title = resources.getString(R.string.key_reservation_active_order_title),
                                isHint = false,
                                isMarginVertical = true
                            )
                        )
                    }
                    it.replaceItems(mutableItems)
                }
                binding.swipeRefreshLayout.isRefreshing = false
            }
            is ReserveState.ViewCommand.ReplaceHistoryOrders -> {
                // An empty history batch appends nothing, including no title and no pagination
                // marker.
                if (command.orders.isNotEmpty()) {
                    val list = mutableListOf<Any>()
                    command.orders.forEach {
                        if (it.dateTime != null) {
                            // The calendar is created fresh for each order, so every backward walk
                            // starts from the current month.
                            val monthCal = Calendar.getInstance()

                            val sdfDate =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                            val sdfMonthYear = SimpleDateFormat("MM.yyyy", Locale.getDefault())
                            val sdfDateMonth =
                                SimpleDateFormat(
                                    "LLLL",
                                    Locale.forLanguageTag(context?.let { ctx -> getSavedLanguage(ctx) }.toString())
                                )

                            fun getCurrentMonth() = sdfMonthYear.format(monthCal.time)

                            // dateTime is expected in the yyyy-MM-dd'T'HH:mm:ss form;
                            // SimpleDateFormat.parse throws ParseException for text that does not
                            // match.
                            val date = sdfDate.parse(it.dateTime)

                            // An order from the current month gets the first-month string.
                            // Otherwise the calendar steps back one month at a time, up to 120
                            // steps. For an order two months old, the first step misses and the
                            // second matches, giving the capitalized month name plus the year.
                            // Orders dated in a future month, or more than 120 months back, get
                            // null and no header.
                            fun getTitleMonth(): String? {
                                if (date == null) return null
                                val lastMonthYear = sdfMonthYear.format(date)
                                if (getCurrentMonth() == lastMonthYear) return binding.root.resources.getString(R.string.key_reservation_first_month)
                                for (i in 1..120) {
                                    monthCal.add(Calendar.MONTH, -1)
                                    if (getCurrentMonth() == lastMonthYear) {
                                        val month = sdfDateMonth.format(date)
                                        return month.first().uppercaseChar() + month.substring(1) +
                                            " ${date.year + 1900}"
                                    }
                                }
                                return null
                            }

                            val title = getTitleMonth()

                            // A month header is added only if it is absent both from this batch
                            // and from items already in the adapter, so each month appears once
                            // across pages. Headers after the first order get vertical margin.
                            if (title != null && list.find { title == (it as? TitleItem)?.title } == null) {
                                if ((binding.recyclerView.adapter as? ReserveAdapter)?.items?.find { title == (it as? TitleItem)?.title } == null) {
                                    list.add(
                                        TitleItem(
                                            title = title,
                                            isHint = true,
                                            isMarginVertical = command.orders.indexOf(it) != 0
                                        )
                                    )
                                }
                            }
                        }
                        // Every order is appended, including those without a dateTime, which
                        // simply get no header.
                        list.add(it)
                    }

                    // The marker goes last so onItemClick can find and strip it before the next
                    // page is requested.
                    if (command.shouldShowPagination) {
                        list.add("key_pagination")
                    }

                    // Each appended history batch is prefixed with the old-orders title (appendItems drops it once shown).
                    if (list.isNotEmpty()) {
                        list.add(
                            0,
                            TitleItem(
                                title = resources.getString(R.string.key_reservation_old_order_title),
                                isHint = false,
                                isMarginVertical = false
                            )
                        )
                        (binding.recyclerView.adapter as? ReserveAdapter)?.appendItems(list)
                    }
                }
            }
            else -> {}
        }
    }
}
