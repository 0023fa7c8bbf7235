package com.evladex.tabletki.profile_feature.reservation.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.addPropertyChangedDisposable
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.getPluralText
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.getTimeDifference
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.map_feature.map.MapLiteFragment
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.pop_up_feature.OnPopUpSupportFragmentResult
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.profile_feature.BuildConfig
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.databinding.DialogOrderDetailsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Timer
import kotlin.concurrent.schedule

@SuppressLint("SetTextI18n")
class ReservationDetailsDialog : BaseDialogFragment() {

    lateinit var binding: DialogOrderDetailsBinding

    var profileSharedViewModel: ProfileSharedViewModel? = null

    private val reservationViewModel by viewModel<ReservationDetailsViewModel>()
    private val sharedViewModel by activityViewModels<BaseSharedViewModel>()

    private val navArgs by navArgs<ReservationDetailsDialogArgs>()

    private var expireTimer: Timer? = null
    private val popUpNotification: PopupWindow by lazy {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView: View = inflater.inflate(R.layout.pop_up_order_changed, null)

        PopupWindow(context).also {
            it.contentView = popUpView

            // Width is 97.57% of the screen, so 1080 px wide gives 1053 px.
            it.width = (displayMetrics.widthPixels * 0.9757).toInt()
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A non-focusable popup leaves key and touch focus with the dialog underneath.
            it.isFocusable = false

            // A transparent background lets the inflated layout draw its own shape.
            val colorDrawable = ColorDrawable(Color.TRANSPARENT)
            it.setBackgroundDrawable(colorDrawable)

            it.contentView.findViewById<TextView>(R.id.tvPopUpClose)
                .setOnClickListener { _ ->
                    it.dismiss()
                }
        }
    }

    lateinit var mapFragment: MapLiteFragment
    lateinit var mapManager: MapManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set only after the first onCreateView, so this runs once per fragment
        // instance. When the same instance is recreated from the back stack, the map fragment is
        // already attached and a second one is not added.
        if (!this::binding.isInitialized) {
            var coordinate: LatLngObj?
            try {
                coordinate = navArgs.basketDomain?.coordinate
            } catch (e: Throwable) {
                coordinate = null
            }
            mapFragment = MapLiteFragment(
                context?.dpToPx(130),
                coordinate = coordinate
            )
            // commitAllowingStateLoss does not throw if state has already been saved. Any loss
            // only affects the embedded map.
            childFragmentManager.beginTransaction().add(
                R.id.f_map,
                mapFragment,
                "map_view"
            ).commitAllowingStateLoss()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context?.logEvent2("Reserve")
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_order_details, container, false
        )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val mapViewSaveState = Bundle()
        mapFragment.onSaveInstanceState(mapViewSaveState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reservationViewModel.state.also {
            it.isOffline = sharedViewModel.isLoading
            it.basketDomainObservable.set(navArgs.basketDomain)
        }

        binding.showDetails = sharedViewModel.isLoading

        binding.clReserve.setVisibleIf(false)

        binding.refreshLayout.also {
            // The spinner starts on and is cleared by whichever arrives first: cancellation, a new
            // order, or a connection status.
            it.isRefreshing = true
            it.setOnRefreshListener {
                reservationViewModel.fetchOrderUpdates()
            }
        }

        reservationViewModel.addPropertyChangedDisposable(reservationViewModel.state.canceledObservable) {
            binding.refreshLayout.isRefreshing = false
        }

        // Each new order re-renders the map and restarts the expiry countdown.
        reservationViewModel.addPropertyChangedDisposable(reservationViewModel.state.basketDomainObservable) {
            val domain = reservationViewModel.state.basketDomain
            binding.refreshLayout.isRefreshing = false
            binding.clReserve.setVisibleIf(domain != null)
            initMap(domain)
            setUpExpireDateTimer(domain?.showOrderExpireViewWhenHoursLessThan ?: 0, domain?.expiredDateTime)
        }

        reservationViewModel.connectionStatusData.observeLiveData(this) {
            binding.refreshLayout.isRefreshing = false
        }

        reservationViewModel.shareLinkData.observeLiveData(this) { link ->
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link?.toString())
            }
            // A null chooser title lets the system use its default heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }

        try {
            // Without a shared key, the order is loaded by code: the navArgs code parsed to Int,
            // else the current domain's code, else 0. A non-numeric orderCode throws
            // NumberFormatException here, which is handled below.
            when (navArgs.sharedKey.isNullOrEmpty()) {
                true -> reservationViewModel.getOrderByCode(
                    navArgs.orderCode?.toInt() ?: reservationViewModel.state.basketDomain?.orderCode ?: 0
                )

                else -> {
                    context.logEvent2("Reserve_SharedLink_Opened")
                    reservationViewModel.getOrderByCode(orderCode = 0, sharedLink = navArgs.sharedKey)
                }
            }
        } catch (e: Exception) {
            try {
                // If the order cannot be requested, the dialog leaves by popping back through
                // mapFragment inclusive. A pop failure is ignored.
                findNavController().popBackStack(R.id.mapFragment, true)
            } catch (e1: Throwable) {
            }
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }

        activity?.also {
            profileSharedViewModel = ViewModelProvider(it).get(ProfileSharedViewModel::class.java)
        }

    }

    override fun showPopUp(title: String, icon: Int) {
        // Launching on lifecycleScope puts the popup work on the main thread whichever thread
        // calls showPopUp.
        lifecycleScope.launch {
            popUpNotification.contentView.findViewById<TextView>(R.id.tvPopUpTitle).apply {
                text = title
                setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            }
            popUpNotification.showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }
    }

    private fun initMap(basketDomain: BasketDomain?) {
        // mapManager is created inside this callback. updateMarker depends on that, so it must
        // only run after the map is ready.
        mapFragment.getMapAsync(MapReadyCallback(basketDomain))
        mapFragment.setOnMapClickListener(OpenMapsClickListener(basketDomain))
    }

    // Delivery orders are marked at the delivery service warehouse
    private fun updateMarker(basketDomain: BasketDomain) {
        lifecycleScope.launch {
            basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj?.also { coordinate ->
                val deliveryMarker = MarkerModel(
                    id = "",
                    coordinate = coordinate,
                    address = "",
                    branchCode = null,
                    isWorking = false,
                    isMain = true,
                    isOwn = false,
                    isMobile = false,
                )
                mapManager.updateMarkersAndRoute(listOf(deliveryMarker), context?.dpToPx(60)) {}
            }
        }
    }

    fun navigateToOrderReview() {
        try {
            // The review action is defined only from this destination. navigate() would throw if
            // another destination were already current, for example after a repeated trigger.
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

    private fun setUpExpireDateTimer(showOrderExpireViewWhenHoursLessThan: Int, expiredDateTime: String?) {
        val expire = binding.statusLayout.expireTextView

        expiredDateTime?.also {
            val timeDifferenceResult = expiredDateTime.getTimeDifference()

            var diff = ""
            var spaceDiff = ""

            // getTimeDifference gives (hours, minutes) left. When neither is positive, the order
            // has expired and the label is hidden.
            if (timeDifferenceResult.first.toInt() > 0 || timeDifferenceResult.second.toInt() > 0) {

                // The label appears only when remaining hours are below the threshold. A threshold
                // of 0, used when there is no domain, always hides it. For example, with a
                // threshold of 3 and 2 h 5 m left, the text is "2 <hours> 5 <minutes>". With 0 h
                // 45 m left, the hours part is empty and only the minutes show.
                if (timeDifferenceResult.first.toInt() < showOrderExpireViewWhenHoursLessThan) {
                    if (timeDifferenceResult.first.toInt() > 0) {
                        val hours: String = getPluralText(
                            expire.getStringRes(R.string.hours1),
                            expire.getStringRes(R.string.hours2),
                            expire.getStringRes(R.string.hours3),
                            timeDifferenceResult.first.toInt()
                        )

                        diff = "${timeDifferenceResult.first} $hours"

                    }
                    if (timeDifferenceResult.second.toInt() > 0) {


                        val minutes: String = getPluralText(
                            expire.getStringRes(R.string.minutes1),
                            expire.getStringRes(R.string.minutes2),
                            expire.getStringRes(R.string.minutes3),
                            timeDifferenceResult.second.toInt()
                        )

                        spaceDiff = "${timeDifferenceResult.second} $minutes"

                    }

                } else {
                    expire.setVisibleIf(false)
                }

            } else {
                expire.setVisibleIf(false)
            }

            // Both parts stay empty when the threshold check failed. The countdown then stops
            // instead of rescheduling.
            if (diff.isNotEmpty() || spaceDiff.isNotEmpty()) {

                expire.text = expire.resources.getString(
                    R.string.expire_date, "$diff $spaceDiff"
                )

                expire.setVisibleIf(true)

                try {
                    // The Timer callback runs on a background thread. lifecycleScope.launch moves
                    // the re-render to the main dispatcher and drops it once the lifecycle is
                    // destroyed. Each run schedules the next one, so the text refreshes every 60
                    // seconds.
                    expireTimer = Timer()
                    expireTimer?.schedule(60000L) {
                        lifecycleScope.launch {
                            setUpExpireDateTimer(showOrderExpireViewWhenHoursLessThan, expiredDateTime)
                        }
                    }
                } catch (t: Throwable) {

                }
            } else {
                expireTimer?.cancel()
                expire.setVisibleIf(false)
            }
        }
    }

    private fun showAskDialog(ask: Boolean) {

        reservationViewModel.state.also {
            // No ask/bought dialog is offered while offline.
            if (it.isOffline.get()) {
                return
            }
        }

        val order = reservationViewModel.state.basketDomain
        try {
            val title: String? =
                if (ask) {
                    order?.qaData?.askTitle
                } else {
                    order?.qaData?.boughtTitle
                }

            showDialogFragment(
                PopUpDefaultFragment(
                    title,
                    resources.getString(R.string.need_call),
                    resources.getString(R.string.call),
                    AskDialogCallback(ask, order)
                ),
                "PopUpDefaultFragment"
            )
        } catch (e: Throwable) {
        }
    }

    private inner class MapReadyCallback(private val basketDomain: BasketDomain?) : (GoogleMap) -> Unit {
        override fun invoke(it: GoogleMap) {
            // Falls back to the binding's context when the fragment is detached.
            val context = activity ?: context ?: binding.root.context

            mapManager = MapManager(
                context,
                this@ReservationDetailsDialog,
                googleMap = it,
                whereIsKey = if (basketDomain?.withDelivery == true) WhereIsKey.DELIVERY else WhereIsKey.ALL_SHOPS
            )

            val domain = reservationViewModel.state.basketDomain

            mapManager.also {
                it.clear()

                // Delivery orders mark the delivery service warehouse, not the branch.
                if (domain?.withDelivery == true) {
                    updateMarker(domain)
                } else {
                    domain?.coordinate?.also { coordinate ->
                        val isMobilePharmacy = domain.branch?.mobilePharmacy?.isMobilePharmacy ?: false
                        val branchMarker = MarkerModel(
                            id = "",
                            coordinate = coordinate,
                            address = "",
                            branchCode = null,
                            isWorking = false,
                            isMain = true,
                            isOwn = false,
                            isMobile = isMobilePharmacy,
                        )
                        it.updateMarkersAndRoute(listOf(branchMarker), this@ReservationDetailsDialog.context?.dpToPx(60)) {}
                    }
                }
            }
        }
    }

    private inner class OpenMapsClickListener(private val basketDomain: BasketDomain?) : (View) -> Unit {
        override fun invoke(view: View) {
            basketDomain?.apply {
                if (coordinate != null) {
                    try {
                        val lat: Double?
                        val lng: Double?

                        if (basketDomain.withDelivery) {
                            lat = basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj?.latitude
                            lng = basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj?.longitude
                        } else {
                            lat = basketDomain.coordinate?.latitude
                            lng = basketDomain.coordinate?.longitude
                        }

                        // The q parameter makes map apps drop a pin at the point instead of only
                        // centring on it.
                        val uriString = "geo:${lat},${lng}?q=${lat},${lng}"
                        val geoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))

                        // With no app able to handle geo: URIs, ActivityNotFoundException is
                        // swallowed.
                        startActivity(geoIntent)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    private inner class AskDialogCallback(private val ask: Boolean, private val order: BasketDomain?) : OnPopUpSupportFragmentResult {

        override fun call() {
            // Chat is used only for "ask" and only in builds with CHAT_ENABLED. Everything else
            // goes to the dialer.
            if (ask && BuildConfig.CHAT_ENABLED) {
                reservationViewModel.state.basketDomain?.also {
                    findNavController().navigate(
                        ReservationDetailsDialogDirections.actionReservationDetailsToChatAskFragment(
                            it.orderCode,
                            it.branch?.description,
                            null,
                            true,
                            false,
                            true,
                            it.orderCode
                        )
                    )
                }
            } else {
                reservationViewModel.state.basketDomain?.also {
                    // ACTION_DIAL opens the dialer pre-filled and needs no call permission.
                    val intent = Intent(Intent.ACTION_DIAL)
                    // The elvis belongs to the else branch. An "ask" call dials phoneNumber.
                    // Otherwise it dials assemblerPhone, falling back to cashierPhone, and "+38"
                    // is prepended in both cases.
                    val phone = "+38${if (ask) order?.phoneNumber else order?.assemblerPhone ?: order?.cashierPhone}"
                    intent.data = Uri.parse("tel:$phone")
                    context?.startActivity(intent)
                }
            }
        }

        override fun success() {
        }

    }
}
