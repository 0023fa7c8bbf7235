package com.evladex.tabletki.profile_feature.reservation.details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.addPropertyChangedDisposable
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.getTimeDifference
import com.evladex.tabletki.base.extensions.getPluralText
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.map_feature.map.MapLiteFragment
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.databinding.DialogOrderDetailsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * One reservation: its status and timeline, order code and barcode, pharmacy or delivery, lines,
 * and the actions its status allows (cancel, repeat, share, rate). The order is loaded by code (or
 * by a shared link's key) and every new copy of it re-renders the screen (updateUI).
 */
@SuppressLint("SetTextI18n")
class ReservationDetailsDialog : BaseDialogFragment() {

    lateinit var binding: DialogOrderDetailsBinding

    var profileSharedViewModel: ProfileSharedViewModel? = null

    val reservationViewModel by viewModel<ReservationDetailsViewModel>()

    val sharedViewModelLazy = activityViewModels<BaseSharedViewModel>()
    val sharedViewModel by sharedViewModelLazy

    val navArgsLazy: Lazy<ReservationDetailsDialogArgs> = lazy { ReservationDetailsDialogArgs.fromBundle(requireArguments()) }
    val navArgs: ReservationDetailsDialogArgs by navArgsLazy

    private var expireTimer: Timer? = null

    /** The "order changed" / "no order link" note shown over the top of the dialog. */
    val popUpNotification: PopupWindow by lazy {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView: View = inflater.inflate(R.layout.pop_up_order_changed, null)

        PopupWindow(context).also {
            it.contentView = popUpView
            // 97.57% of the screen's width, so 1080 px wide gives 1053 px.
            it.width = (displayMetrics.widthPixels * 0.9757).toInt()
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A non-focusable popup leaves key and touch focus with the dialog underneath.
            it.isFocusable = false
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.contentView.findViewById<TextView>(R.id.tvPopUpClose)
                .setOnClickListener { _ -> it.dismiss() }
        }
    }

    lateinit var mapFragment: MapLiteFragment
    var mapManager: MapManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Once per fragment instance: a recreated instance already holds its map child.
        if (!this::mapFragment.isInitialized) {
            var coordinate: LatLngObj?
            try {
                coordinate = navArgs.basketDomain?.coordinate
            } catch (e: Throwable) {
                coordinate = null
            }
            mapFragment = MapLiteFragment(
                context?.dpToPx(130),
                center = coordinate
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context?.logEvent2("Reserve")
        binding = DialogOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map goes in the details' map frame; commitAllowingStateLoss because only the embedded
        // map would be lost.
        if (childFragmentManager.findFragmentByTag("map_view") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.f_map, mapFragment, "map_view")
                .commitAllowingStateLoss()
        }

        activity?.also {
            profileSharedViewModel = ViewModelProvider(it)[ProfileSharedViewModel::class.java]
        }

        reservationViewModel.state.also {
            it.isOffline = sharedViewModel.isLoading
            it.basketDomainObservable.set(navArgs.basketDomain)
        }

        binding.showDetails = sharedViewModel.isLoading
        binding.clReserve.setVisibleIf(navArgs.basketDomain != null)

        binding.refreshLayout.also {
            // On until the order (or the connection check, or a refused cancel) comes back.
            it.isRefreshing = true
            it.setOnRefreshListener(RefreshListener(this))
        }

        // A refused cancel shows the server's message.
        reservationViewModel.addPropertyChangedDisposable(reservationViewModel.state.canceledObservable) {
            lifecycleScope.launch { binding.refreshLayout.isRefreshing = false }
            ReservationDetailsCanceledOrderObserver(this).invoke(reservationViewModel.state.canceledObservable)
        }

        // Each new copy of the order re-renders the screen and restarts the expiry countdown.
        reservationViewModel.addPropertyChangedDisposable(reservationViewModel.state.basketDomainObservable) {
            SubscribeUiBasketObserver(this).invoke(reservationViewModel.state.basketDomainObservable)
        }

        reservationViewModel.connectionStatusData.observeLiveData(this) {
            SubscribeUiLoadingObserver(this).invoke(it == true)
        }

        reservationViewModel.shareLinkData.observeLiveData(this) { link ->
            link?.let { SubscribeUiShareObserver(this).invoke(it) }
        }

        // The first copy of the order shows at once; the server's copy follows.
        navArgs.basketDomain?.let { updateUI() }

        try {
            // Without a shared key the order is loaded by code: the argument's code, else the
            // passed order's, else 0. A non-numeric code throws here and the dialog leaves.
            if (navArgs.sharedKey.isNullOrEmpty()) {
                reservationViewModel.getOrderByCode(
                    orderCode = navArgs.orderCode?.toInt()
                        ?: reservationViewModel.state.basketDomain?.orderCode ?: 0
                )
            } else {
                context.logEvent2("Reserve_SharedLink_Opened")
                reservationViewModel.getOrderByCode(orderCode = 0, sharedKey = navArgs.sharedKey)
            }
        } catch (e: Exception) {
            try {
                // If the order cannot be requested, the dialog leaves. A pop failure is ignored.
                findNavController().popBackStack(R.id.reservationDetailsDialog, true)
            } catch (e1: Throwable) {
            }
            Timber.tag("error").d(e)
        }
    }

    override fun onDestroyView() {
        expireTimer?.cancel()
        super.onDestroyView()
    }

    /** positionY 1 puts the note at the bottom of the dialog, anything else near its top. */
    override fun showPopUp(title: String, positionY: Int) {
        lifecycleScope.launch { ShowPopUpAction(this@ReservationDetailsDialog, title, positionY).showPopUp() }
    }

    fun navigateToOrderReview() {
        try {
            // The review action is defined only from this destination.
            if (findNavController().currentDestination?.label == "ReservationDetailsDialog") {
                reservationViewModel.state.basketDomain?.also {
                    findNavController().navigate(
                        ReservationDetailsDialogDirections.actionReservationDetailsDialogToOrderReviewDialog(
                            it.codeForUser ?: "",
                            it.orderCode,
                            it.phoneNumber ?: ""
                        )
                    )
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * The time left to collect the order, in the status block: shown while fewer hours than the
     * threshold remain, refreshed every minute, hidden once it runs out.
     */
    fun updateExpireView(showOrderExpireViewWhenHoursLessThan: Int, expiredDateTime: String?) {
        val expire = binding.statusBinding.descriptionText
        expireTimer?.cancel()
        if (expiredDateTime.isNullOrEmpty()) {
            expire.setVisibleIf(false)
            return
        }
        val (hoursLeft, minutesLeft) = expiredDateTime.getTimeDifference()
        if ((hoursLeft <= 0 && minutesLeft <= 0) || hoursLeft >= showOrderExpireViewWhenHoursLessThan) {
            expire.setVisibleIf(false)
            return
        }
        val hours = if (hoursLeft > 0) "$hoursLeft " + getPluralText(
            expire.getStringRes(R.string.hours1),
            expire.getStringRes(R.string.hours2),
            expire.getStringRes(R.string.hours3),
            hoursLeft
        ) else ""
        val minutes = if (minutesLeft > 0) "$minutesLeft " + getPluralText(
            expire.getStringRes(R.string.minutes1),
            expire.getStringRes(R.string.minutes2),
            expire.getStringRes(R.string.minutes3),
            minutesLeft
        ) else ""
        expire.text = expire.resources.getString(R.string.expire_date, "$hours $minutes".trim())
        expire.setVisibleIf(true)
        try {
            expireTimer = Timer().also {
                it.schedule(60000L) {
                    lifecycleScope.launch {
                        updateExpireView(showOrderExpireViewWhenHoursLessThan, expiredDateTime)
                    }
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * The questions after a completed order: "ask" is whether the client was served well, otherwise
     * whether the order was bought. Not offered offline.
     */
    fun showAskDialog(ask: Boolean) {
        if (reservationViewModel.state.isOffline.get()) return
        val order = reservationViewModel.state.basketDomain
        try {
            val title: String = (if (ask) order?.qaData?.askTitle else order?.qaData?.boughtTitle) ?: return
            showDialogFragment(
                PopUpDefaultFragment(
                    title,
                    null,
                    resources.getString(R.string.yes),
                    ShowAskDialogCallback(ask, this, order),
                    resources.getString(R.string.no)
                ),
                "PopUpDefaultFragment"
            )
        } catch (e: Throwable) {
        }
    }
}

/**
 * Opens the order code full screen (its status, code and barcode) from the details.
 */
fun reserveStatusNavigation(
    domain: BasketDomain,
    dialog: ReservationDetailsDialog,
    barcode: String
): () -> Unit = {
    dialog.findNavController().navigate(
        R.id.reservation_details_order_code_nav_graph,
        ReservationDetailsOrderCodeDialogArgs.Builder(
            domain.statusTitle ?: "",
            domain.codeForUser ?: "",
            domain.statusIconId,
            barcode,
            domain.isOpenNow
        ).build().toBundle()
    )
}
