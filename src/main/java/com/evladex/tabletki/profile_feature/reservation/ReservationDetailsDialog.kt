/*
 * Renders one reservation that ReservationViewModel loads by order code or by shared key, and
 * redraws the screen each time the view model's basketDomainObservable gets a non-null basket.
 * onCreate adds the lite map child. onCreateView seeds state, calls createUI and subscribeUi, then
 * starts the load. Each basket update runs updateUI, which calls createUi to fill the header,
 * reserve card, price, lines, repeat buttons, statuses, map and payment block. Payment requests
 * come back from the view model as ViewCommand values: a card payment opens a web view, and Google
 * Pay goes through setUpFondy, payByGooglePay and onActivityResult, with GooglePayCall and the
 * merchant id carried across recreation in the saved-state bundle. A self-rescheduling one-minute
 * Timer refreshes the expiry countdown, and two PopupWindows provide the overflow menu and short
 * top notifications.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrolia.android.Ixrolia
import com.ixrolia.android.IxroliaView
import com.ixrolia.android.GooglePayCall
import com.ixrolia.android.Receipt
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.getTheDifferenceBetweenCurrentTime
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.getDateStr
import com.evladex.tabletki.base.extensions.createEndText
import com.evladex.tabletki.base.extensions.getString
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.extensions.getShow
import com.evladex.tabletki.base.extensions.sharedPref
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.recycler_view.views.ItemCardInReserveView
import com.evladex.tabletki.base.recycler_view.views.ItemStatusView
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.map_feature.map.MapLiteFragment
import com.evladex.tabletki.map_feature.map.MapManager
import com.evladex.tabletki.map_feature.map.MarkerModel
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentReservationDetailsBinding
import com.evladex.tabletki.profile_feature.reservation.payment.ViewCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

/**
 * Shows one reservation, loaded by order code or shared key, with map, statuses, lines, repeat
 * actions and card or Google Pay payment through Ixrolia.
 */
class ReservationDetailsDialog : BaseDialogFragment() {
    /**
     * Scoped to this fragment. Its state holds the basket, the offline flag and showIconMore,
     * which the setup methods below read and write.
     */
    val viewModel: ReservationViewModel by viewModel()
    /**
     * Activity-scoped. onCreateView assigns its isOffline object to viewModel.state.isOffline, so
     * both names refer to one observable, and a set through either one is seen by both.
     */
    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()
    /**
     * Created in onCreateView. onCreate checks whether it is initialized to decide whether to
     * create and add the map fragment.
     */
    lateinit var binding: DialogFragmentReservationDetailsBinding
    private val args: ReservationDetailsDialogArgs by navArgs()
    /**
     * Created in onCreate and added under the tag "map_view". initMap observes its mapLiveData,
     * and onSaveInstanceState asks it to save into a bundle.
     */
    private lateinit var mapFragment: MapLiteFragment
    /**
     * Built inside the mapLiveData observer once a GoogleMap arrives. updateMarker uses it, so
     * updateMarker is only called from that observer.
     */
    private lateinit var mapManager: MapManager
    /**
     * Taken from the activity's ViewModelProvider at the end of onCreateView.
     */
    private lateinit var profileSharedViewModel: ProfileSharedViewModel
    /**
     * Created by setUpFondy from the merchant id and the binding's webView. payByGooglePay and
     * onActivityResult call it, so setUpFondy has to run first.
     */
    private lateinit var ixrolia: Ixrolia
    /**
     * Stays 0 until setUpFondy stores the id. onSaveInstanceState writes it out only when
     * googlePayCall is set.
     */
    private var merchantId = 0
    /**
     * Set by onGooglePayInitialized or restored in onCreate, then handed to googlePayComplete.
     * Whether it is initialized decides whether the payment keys are saved.
     */
    private lateinit var googlePayCall: GooglePayCall
    /**
     * Holds the one-shot Timer of the current expiry countdown. Each tick replaces it, and
     * onDestroyView cancels it.
     */
    private lateinit var timer: Timer
    /**
     * Kept as a single instance because removeCallbacks matches by identity, which lets showPopUp
     * drop an earlier pending dismiss before posting a new one.
     */
    private val dismissNotification = Runnable { popUpNotification.dismiss() }

    /**
     * Overflow menu with the three buttons btn_first, btn_second and btn_third, which updatePopUp
     * configures. It is built on first access, which happens in updatePopUp.
     */
    private val popUpCustomList: PopupWindow by lazy {
        // Needs an attached context: with a null context the cast throws, so the first access has
        // to happen while the fragment is attached.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.popup_custom_list, null)

        PopupWindow(context).apply {
            contentView = popupView
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            // The white rectangle background is set only when a context is present. Otherwise the
            // window keeps its default background.
            context?.let {
                val background = AppCompatResources.getDrawable(
                    it, R.drawable.background_rectangle_white
                )
                setBackgroundDrawable(background)
            }
        }
    }

    /**
     * onCreateView inflates this layout through DataBindingUtil.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_details
    }

    /**
     * On a fresh instance binding is not yet initialized, so the map fragment is created with the
     * height from R.dimen.hundred_and_twenty and the coordinate of the argument basket.
     * runCatching turns a failed argument read into a null coordinate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!this::binding.isInitialized) {
            mapFragment = MapLiteFragment(
                height = resources.getDimensionPixelOffset(R.dimen.hundred_and_twenty),
                coordinate = runCatching { args.basketDomain?.coordinate }.getOrNull()
            )
            // Commits even if the state has already been saved, accepting that this transaction
            // may be lost in that case. The map is placed into R.id.fragment_map.
            childFragmentManager.beginTransaction().add(R.id.fragment_map, mapFragment, "map_view")
                .commitAllowingStateLoss()
        }
        // Brings back the GooglePayCall that onSaveInstanceState stored, so onActivityResult has
        // it after recreation during Google Pay.
        savedInstanceState?.getParcelable("google_pay_call", GooglePayCall::class.java)?.let {
            googlePayCall = it
        }
        // super runs only after the map child and the GooglePayCall are in place.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Logged every time the view is created, so also on each recreation.
        context?.firebaseAnalyticsLogEvent(key = "Reserve")

        binding =
            DataBindingUtil.inflate(
                inflater, getLayoutResourceId(), container, false
            )
        // Shares the observable object itself rather than copying its current value, which keeps
        // the offline state of both view models in step.
        viewModel.state.isOffline = baseSharedViewModel.isOffline
        // Runs before subscribeUi registers its listener, so this seeds the basket without
        // triggering updateUI. The screen stays on the progress bar until a later change arrives.
        viewModel.state.basketDomainObservable.set(args.basketDomain)
        // Must run after the line above: createUI captures the basket at this moment for
        // pull-to-refresh.
        createUI()
        subscribeUi()
        // Recreated while Google Pay was open: Ixrolia is set up again for onActivityResult, as the
        // GooglePayCall is restored in onCreate.
        savedInstanceState?.takeIf { it.containsKey("merchant_id") }?.let { setUpFondy(it.getInt("merchant_id")) }

        try {
            // With a shared key, the order code passed is 0 and the key identifies the order, and
            // the analytics event marks the link as opened.
            if (!sharedKey.isNullOrEmpty()) {
                context.firebaseAnalyticsLogEvent(key = "Reserve_SharedLink_Opened")
                viewModel.getOrderByCode(orderCode = 0, sharedKey = sharedKey)
            } else {
                // The order code comes from the string argument, else from the argument basket,
                // else 0. For example, "1234" gives 1234, and a null argument with basket
                // orderCode 55 gives 55. A non-numeric string such as "12a" makes toInt throw,
                // which the catch below handles.
                viewModel.getOrderByCode(
                    orderCode = orderCode?.toInt() ?: viewModel.state.basketDomain?.orderCode ?: 0
                )
            }
        } catch (ex: Exception) {
            // On any failure to start the load the dialog removes itself from the back stack.
            // runCatching covers the case where no NavController is found.
            runCatching { findNavController().popBackStack(R.id.reservationDetailsDialog, true) }
            ex.printStackTrace()
        }
        (activity as FragmentActivity?)?.let {
            // Looked up from the activity's ViewModelProvider, so this is the instance the
            // activity and its other fragments share.
            profileSharedViewModel = ViewModelProvider(it)[ProfileSharedViewModel::class.java]
        }
        return binding.root
    }

    /**
     * Read-only pass-throughs to the navigation arguments, read again on each access.
     */
    private val orderCode: String?
        get() {
            return args.orderCode
        }
    private val sharedKey: String?
        get() {
            return args.sharedKey
        }
    private val headerTitle: String?
        get() {
            return args.headerTitle
        }

    /**
     * Puts the screen into its loading state and wires pull-to-refresh. The basket is read once
     * here, so a refresh without a shared key reloads by the order code known at creation, not by
     * later updates.
     */
    private fun createUI() {
        val basket = viewModel.state.basketDomain

        binding.apply {
            isOffline = baseSharedViewModel.isOffline
            // The progress bar stays visible and the content hidden until updateUI swaps them.
            progressBar.setShow(true)
            clReserve.setShow(false)
            swipeRefreshLayout.setOnRefreshListener {
                // While offline, a refresh only asks the view model to check the server.
                // connectionToServerLiveData then decides whether to reload.
                if (viewModel.state.isOffline.get()) {
                    viewModel.checkConnectionToServer()
                    return@setOnRefreshListener
                }

                // A refresh with neither a shared key nor a basket starts no load.
                if (!sharedKey.isNullOrEmpty()) {
                    viewModel.getOrderByCode(orderCode = 0, sharedKey = sharedKey)
                } else if (basket != null) {
                    viewModel.getOrderByCode(orderCode = basket.orderCode)
                }
            }
        }
    }

    private fun subscribeUi() {
        // Error reports from the view model are shown on the UI thread, because the property
        // callback may fire on another thread. An empty or null errorMessage falls back to
        // R.string.error_general.
        viewModel.state.canceledObservable.addOnPropertyChanged {
            activity?.runOnUiThread {
                showErrorMessage(
                    if (it.get()?.errorMessage.isNullOrEmpty()) resources.getString(R.string.error_general)
                    else it.get()?.errorMessage.toString(),
                    resources.getString(R.string.error),
                    resources.getString(R.string.ok)
                )
            }
        }

        // Every non-null basket change triggers a full redraw on mainContext. A null basket is
        // ignored and leaves the screen as it is.
        viewModel.state.basketDomainObservable.addOnPropertyChanged {  it ->
            val basket = it.get()
            CoroutineScope(mainContext).launch {
                if (basket != null) updateUI()
            }
        }

        // True clears the shared offline flag and reloads by the current basket's order code.
        // False only runs updateUI, which ends the spinner and redraws with the data already held.
        observeLiveData(viewModel.connectionToServerLiveData) {
            if (it) {
                baseSharedViewModel.isOffline.set(false)
                viewModel.state.basketDomain?.let { basket ->
                    viewModel.getOrderByCode(orderCode = basket.orderCode)
                }
            } else updateUI()
        }

        // Bound to viewLifecycleOwner, so the toolbar is redrawn on offline changes only while the
        // view exists.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.state.isOffline) { setUpToolBar() }

        observeLiveData(viewModel.sharedUrlLiveData) {
            context.firebaseAnalyticsLogEvent(key = "Reserve_Share_Click")
            shareLink(it.url.toString(), it.title.toString())
        }

        // Payment requests produced by the view model reach the screen only through this observer.
        observeLiveData(viewModel.paymentState.viewCommand){
            handleViewCommand(it)
        }

        // Any value posted under "paymentSuccess" into this back stack entry's savedStateHandle,
        // true or false, reports a card payment as processed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("paymentSuccess")?.observe(viewLifecycleOwner, Observer {
            viewModel.paymentProcessed("card")
        })
    }


    /**
     * Redraws on mainContext. The isAdded check skips createUi, which needs resources and the
     * NavController, when the fragment is detached, but the spinner is hidden in either case.
     */
    internal fun updateUI() {
        CoroutineScope(mainContext).launch {
            if (isAdded) createUi()

            binding.apply {
                progressBar.setShow(false)
                clReserve.setShow(true)
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Offline hides the end icon. Online shows R.drawable.ic_more unless the screen came from a
     * shared key or showIconMore is false. updatePopUp computes showIconMore before createUi calls
     * setUpHeader, which calls this.
     */
    private fun setUpToolBar() {
        CoroutineScope(mainContext).launch {
            binding.apply {
                val activity = this@ReservationDetailsDialog
                if (activity.viewModel.state.isOffline.get()) {
                    header.setIconEnd(null)
                    header.ivIconEnd.setShow(false)
                } else {
                    // This early return also skips the click listener below, so an icon left from
                    // an earlier pass keeps its previous listener.
                    if (activity.sharedKey != null || !activity.viewModel.state.showIconMore) return@launch
                    context?.let { context ->
                        header.setIconEnd(
                            AppCompatResources.getDrawable(
                                context, R.drawable.ic_more
                            )
                        )
                        header.ivIconEnd.setShow(true)
                    }
                }

                // The menu opens as a drop-down anchored to the end icon.
                header.ivIconEnd.setSafeOnClickListener {
                    activity.popUpCustomList.showAsDropDown(header.ivIconEnd)
                }
            }
        }
    }

    /**
     * With isFirst true it shows qaData.askTitle, and the closeCallback opens the review dialog.
     * With false it shows qaData.boughtTitle, and the callback does nothing. Offline shows
     * nothing, and runCatching swallows any failure while building or showing the dialog.
     */
    internal fun showAskDialog(isFirst: Boolean = true) {
        if (viewModel.state.isOffline.get()) return

        val basket = viewModel.state.basketDomain
        runCatching {
            val title = if (isFirst) basket?.qaData?.askTitle else basket?.qaData?.boughtTitle
            val yes = resources.getString(R.string.yes)
            val no = resources.getString(R.string.no)

            val popUp = PopUpDefaultFragment(closeCallback = object :
                OnClickDialogCallback {
                override fun onClick() {
                    if (isFirst) openReviewDialog()
                }
            }, title = title, btnTitle = yes, btnCancelTitle = no)

            showDialogFragment(popUp, "PopUpDefaultFragment")
        }
    }

    /**
     * Sets the visibility, text and action of the three menu buttons from the current basket, then
     * records in showIconMore whether any of them is visible, which setUpToolBar reads.
     */
    private fun updatePopUp() {
        val basket = viewModel.state.basketDomain
        val btnFirst = popUpCustomList.contentView.findViewById<Button>(R.id.btn_first)
        val btnSecond = popUpCustomList.contentView.findViewById<Button>(R.id.btn_second)
        val btnThird = popUpCustomList.contentView.findViewById<Button>(R.id.btn_third)

        // The share entry appears only when canShare equals 1. Any other value, or a null basket,
        // hides it.
        btnThird.setShow(basket != null && basket.canShare == 1)
        if (basket != null && basket.canShare == 1) {
            btnThird.text = resources.getString(R.string.share)
            btnThird.setSafeOnClickListener {
                viewModel.state.shareLink(basket)
            }
        }

        // Statuses 6 and 7 are the ones setUpStatuses renders as purchased and canceled. For them,
        // the first button offers a review when qaData.showButton is 1, and the second removes the
        // reserve from history after a confirmation dialog.
        val status = basket?.status?.toInt()
        if (status == 6 || status == 7) {
            btnFirst.setShow(basket?.qaData?.showButton == 1)
            btnFirst.text = basket?.qaData?.buttonTitle
            btnFirst.setSafeOnClickListener {
                context.firebaseAnalyticsLogEvent(key = "Reserve_Feedback_Click")
                openReviewDialog()
                popUpCustomList.dismiss()
            }

            btnSecond.setShow(true)
            btnSecond.text = resources.getString(R.string.remove_reserve)
            btnSecond.setSafeOnClickListener {
                val dialog = PopUpDefaultFragment(
                    closeCallback = object : OnClickDialogCallback {
                        override fun onClick() {
                            viewModel.removeReserve(basket)
                        }
                    },
                    title = resources.getString(R.string.do_you_want_to_remove_reserve_from_history),
                    btnTitle = resources.getString(R.string.delete),
                    btnCancelTitle = resources.getString(R.string.cancel)
                )
                showDialogFragment(dialog, PopUpDefaultFragment::class.java.name)
                popUpCustomList.dismiss()
            }
        } else {
            // For other statuses the first button cancels the order. It is shown only when the
            // screen did not come from a shared key, a basket exists and cancelPossible is true.
            btnSecond.setShow(false)

            btnFirst.setShow(sharedKey == null && basket != null && basket.cancelPossible)
            btnFirst.text = resources.getString(R.string.cancel_order)
            btnFirst.setSafeOnClickListener {
                val cancelReservationDialog = CancelReservationDialog {
                    viewModel.cancelOrder(basket)
                }
                showDialogFragment(cancelReservationDialog, CancelReservationDialog::class.java.name)
                popUpCustomList.dismiss()
            }
        }

        // For example, a status-7 basket with showButton 0 and canShare 1 gives false, true and
        // true, so the more icon is shown.
        viewModel.state.showIconMore = btnFirst.getShow() || btnSecond.getShow() || btnThird.getShow()
    }

    /**
     * Lazily built top notification, not focusable, so the screen beneath keeps input. It has a
     * transparent background, and tapping its title closes it.
     */
    private val popUpNotification: PopupWindow by lazy {
        val displayMetrics = DisplayMetrics()
        // Without an activity the metrics stay zero, so the width below becomes 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.popup_notification, null)

        PopupWindow(context).apply {
            contentView = popupView
            // The width is 97.57% of the display width. For example, 1080 px times 0.9757 is
            // 1053.756, truncated to 1053 px.
            width = (displayMetrics.widthPixels * 0.9757).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            contentView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Navigates only while the current destination's label equals this class's simple name, which
     * blocks a second navigation once the review dialog is already on top. A null codeForUser or
     * phoneNumber is passed as "". runCatching swallows navigation failures.
     */
    internal fun openReviewDialog() {
        runCatching {
            if (findNavController().currentDestination?.label == this::class.java.simpleName) {
                viewModel.state.basketDomain?.apply {
                    findNavController().navigate(
                        ReservationDetailsDialogDirections.actionReservationDetailsDialogToOrderReviewDialog(
                            codeForUser ?: "", orderCode, phoneNumber ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on every basket update. askForComment takes precedence over askForBought, so at most
     * one ask dialog is requested per pass.
     */
    private fun createUi() {
        val basket = viewModel.state.basketDomain
        if (basket?.qaData?.askForComment == 1) {
            showAskDialog()
        } else if (basket?.qaData?.askForBought == 1) {
            showAskDialog(false)
        }

        // updatePopUp has to come before setUpHeader, because setUpHeader calls setUpToolBar,
        // which reads the showIconMore that updatePopUp sets.
        updatePopUp()
        setUpHeader()
        setUpReserve(basket)
        setUpPrice(basket)
        setUpReserveLines(basket)
        setUpRepeatable(basket)
        setUpStatuses(basket)
        initMap()
        setUpPayment(basket)
    }

    /**
     * The header falls back to R.string.my_reserved when no headerTitle argument was given. Both
     * the header and tvBack2 pop this dialog.
     */
    private fun setUpHeader() {
        binding.apply {
            header.apply {
                tvTitleHeader.text = headerTitle
                    ?: resources.getString(R.string.my_reserved)
                this.header.setSafeOnClickListener {
                    runCatching { findNavController().popBackStack(R.id.reservationDetailsDialog, true)}
                }
            }

            // A screen opened from a shared key labels the back action as my_reserved. After
            // popping, it also asks ActivityJob to replace the fragment with "key_reserved".
            tvBack2.text = if (!sharedKey.isNullOrEmpty())
                tvBack2.resources.getString(R.string.my_reserved)
            else tvBack2.resources.getString(R.string.back_to_reservations)

            tvBack2.setSafeOnClickListener {
                runCatching { findNavController().popBackStack(R.id.reservationDetailsDialog, true) }
                if (!sharedKey.isNullOrEmpty())
                    ActivityJob.replaceFragment("key_reserved")
            }

            setUpToolBar()
        }
    }

    /**
     * Binds the reserve card. The changes alert is hidden once changes are applied or for status
     * 6, and otherwise it is shown only while online.
     */
    private fun setUpReserve(basket: BasketDomain?) {
        binding.reserve.apply {
            data = basket
            isDetails = true
            setShowAlert(
                when {
                    basket?.changesApplied == true -> false
                    basket?.status?.toInt() == 6 -> false
                    else -> !viewModel.state.isOffline.get()
                }
            )
            // Delivery orders never get alert buttons. Otherwise the "showCartChangesAlertButtons"
            // flag in the "restoreState" preferences decides, and it defaults to false.
            setAlertWithBtn(
                when {
                    basket?.withDelivery == true -> false
                    else -> {
                        val sharedPref =
                            context?.getSharedPreferences("restoreState", Context.MODE_PRIVATE)
                        sharedPref != null && sharedPref.getBoolean(
                            "showCartChangesAlertButtons",
                            false
                        )
                    }
                }
            )

            // The date text is set only for a non-empty dateTime, which is why the non-null
            // assertion follows the emptiness check.
            if (!basket?.dateTime.isNullOrEmpty()) tvDate.text =
                context?.getDateStr(basket?.dateTime!!)

            // alertChangesText holds a string resource id. 0 means none, and the layout's own text
            // stays.
            basket?.alertChangesText?.let {
                if (it != 0) tvChangesInOrderAlert.text = getString(it)
            }

            // Hides the alert right away, without waiting for the view model's result.
            btnAccept.setSafeOnClickListener {
                viewModel.applyReserveChanges(basket?.orderCode)
                setShowAlert(false)
                notifyPropertyChanged(binding.reserve.clChangesAlert.id)
            }
            // Cancelling from the alert goes through the CancelReservationDialog confirmation
            // before viewModel.cancelReserve runs.
            btnCancelReserve.setSafeOnClickListener {
                val cancelReservationDialog = CancelReservationDialog {
                    viewModel.cancelReserve(this, basket)
                }
                showDialogFragment(cancelReservationDialog, CancelReservationDialog::class.java.name)
            }

            tvShop.setOnClickListener {
                context?.firebaseAnalyticsLogEvent("Pharmacy_info_Click", this.javaClass.simpleName)
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.AboutShop,
                    Bundle().apply {
                        // pharmacyId is sent as text, so a null id arrives as "null".
                        putString("branchId", basket?.pharmacyId.toString())
                        putString("distance", resources.getString(R.string.how_to_get))
                        putString("fromKey", "reserve")
                        putParcelable("branch", basket?.branch)
                    }
                )
            }

            // A tap copies the delivery TTN number to the clipboard, but only if one exists.
            if (!basket?.deliveryData?.tTN_Number.isNullOrEmpty()) {
                binding.reserve.let {
                    it.tvNumber.setSafeOnClickListener {
                        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                            ?.setPrimaryClip(ClipData.newPlainText("TTN", basket?.deliveryData?.tTN_Number))
                    }
                }
            }

            // Delivery orders and orders without expiredDateTime show no countdown. Otherwise the
            // hour threshold comes from shared preferences, and it defaults to 12.
            if (basket?.withDelivery == true) {
                frameTimer.setShow(false)
            } else if (!basket?.expiredDateTime.isNullOrEmpty()) {
                setUpExpireDateTimer(
                    basket?.expiredDateTime,
                    binding.root.context.sharedPref().getInt(
                        "tag_showOrderExpireViewWhenHoursLessThan", 12
                    )
                )
            } else frameTimer.setShow(false)

            binding.tvSendReview.apply {
                // setUpStatuses runs later in createUi and hides this button again for every
                // status except 6 and 7.
                setShow(basket?.qaData?.showButton == 1)
                text = basket?.qaData?.buttonTitle
                setSafeOnClickListener {
                    openReviewDialog()
                }
            }

            // A pharmacy that is closed now forces case 3, whatever statusColorIndex says. A null
            // index or one outside 0 to 3 leaves the view states as they were. Case 1 sets only
            // isSelected, so isActivated and isEnabled keep any earlier value.
            when (if (basket?.isOpenNow == false) 3 else basket?.statusColorIndex) {
                0 -> binding.reserve.tvReservationStatus.apply {
                    isSelected = false
                    isActivated = false
                }

                1 -> binding.reserve.tvReservationStatus.isSelected = true

                2 -> binding.reserve.tvReservationStatus.apply {
                    isSelected = true
                    isEnabled = true
                }

                3 -> binding.reserve.tvReservationStatus.apply {
                    isSelected = false
                    isActivated = true
                }
            }
        }
    }

    /**
     * The pair from getTheDifferenceBetweenCurrentTime is read as hours (first) and minutes
     * (second). With threshold 12, (3, 25) shows both parts. (15, 0) is hidden and stops the
     * timer. (0, 0) is hidden. (0, 40) shows only the minute part, after a leading space.
     */
    private fun setUpExpireDateTimer(expiredDateTime: String?, showOrderExpireViewWhenHoursLessThan: Int) {
        binding.reserve.apply {
            expiredDateTime?.getTheDifferenceBetweenCurrentTime()?.let {
                var hs = ""
                var ms = ""
                if (it.first <= 0 && it.second <= 0) {
                    frameTimer.setShow(visible = false)
                } else if (it.first < showOrderExpireViewWhenHoursLessThan) {
                    // createEndText picks one of the three word forms passed in for this count.
                    if (it.first > 0) hs = "${it.first} ${
                        it.first.createEndText(
                            root.getString(R.string.hour),
                            root.getString(R.string.hours),
                            root.getString(R.string.hourss)
                        )
                    }"
                    if (it.second > 0) ms = "${it.second} ${
                        it.second.createEndText(
                            root.getString(R.string.minute),
                            root.getString(R.string.minutes),
                            root.getString(R.string.minutess)
                        )
                    }"
                } else frameTimer.setShow(visible = false)
                // When no part was built, because the time is up or above the threshold, the
                // countdown stops for good and the frame is hidden.
                if (hs.isEmpty() && ms.isEmpty()) {
                    if (this@ReservationDetailsDialog::timer.isInitialized) timer.cancel()
                    frameTimer.setShow(visible = false)
                } else {
                    tvTimer.text = root.resources.getString(R.string.expired_timer, "$hs $ms")
                    frameTimer.setShow(visible = true)

                    try {
                        // Each pass cancels the previous Timer, makes a new one-shot Timer and
                        // stores it in timer. TimerTask runs on the Timer's own thread, hence the
                        // hop to mainContext before touching views.
                        if (this@ReservationDetailsDialog::timer.isInitialized) timer.cancel()
                        // The new Timer fires once after 60000 ms. The task then calls this method
                        // again, so the text is refreshed about once a minute until it clears
                        // itself.
                        timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                CoroutineScope(mainContext).launch {
                                    setUpExpireDateTimer(
                                        expiredDateTime,
                                        showOrderExpireViewWhenHoursLessThan
                                    )
                                }
                            }
                        }, 60000)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the line cards from scratch on every update, one per reserve line, with horizontal
     * margins from R.dimen.fifteen. Offline the cards are disabled, and a tap opens the product.
     */
    private fun setUpReserveLines(basket: BasketDomain?) {
        binding.reserveLines.removeAllViews()
        basket?.reserveLines?.forEach { reserve ->
            val card = ItemCardInReserveView(
                binding.reserveLines.context,
                reserve = reserve,
                isDetails = true
            )
            (card.binding.cl.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                card.resources.getDimensionPixelOffset(R.dimen.fifteen), 0,
                card.resources.getDimensionPixelOffset(R.dimen.fifteen), 0
            )
            card.isEnabled = !baseSharedViewModel.isOffline.get()
            card.setSafeOnClickListener {
                ActivityJob.openProduct(reserve)
            }

            binding.reserveLines.addView(card)
        }
    }

    /**
     * Both repeat buttons share repeat(), which differs only in withDelivery. It navigates only
     * while this dialog is the current destination, does nothing without reserveLines, and passes
     * "" for a null pharmacyId.
     */
    private fun setUpRepeatable(basket: BasketDomain?) {
        fun repeat(basketDomain: BasketDomain?, withDelivery: Boolean) {
            if (findNavController().currentDestination?.label == this::class.java.simpleName) {
                context.firebaseAnalyticsLogEvent("Reserve_Repeat_Click", this::class.java.simpleName)
                basketDomain?.reserveLines?.toTypedArray()?.let { items ->
                    findNavController().navigate(
                        ReservationDetailsDialogDirections.actionReservationDetailsDialogToRepeatOrderDialog(
                            items, basketDomain?.pharmacyId ?: "", withDelivery
                        )
                    )
                }
            }
        }

        binding.apply {
            btnRepeat.apply {
                setShow(basket?.repeatPossible == true)
                setSafeOnClickListener {
                    repeat(basket, false)
                }
            }
            btnRepeatDelivery.apply {
                setShow(basket?.repeatDeliveryPossible == true)
                setSafeOnClickListener {
                    repeat(basket, true)
                }
            }
        }
    }

    /**
     * Status 6 shows the purchased label and status 7 the canceled label, each with its icon. Any
     * other status, including null, hides the review button and draws statusList as a timeline.
     * The last entry has no connector line and gets true as its second argument.
     */
    private fun setUpStatuses(basket: BasketDomain?) {
        binding.apply {
            when (basket?.status?.toInt()) {
                6 -> {
                    llStatus.setShow(false)
                    tvStatus.apply {
                        setShow(true)
                        text = resources.getString(R.string.reservation_status_purchased)
                        setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.ic_circle_done_green), null, null, null
                        )
                    }
                }

                7 -> {
                    llStatus.setShow(false)
                    tvStatus.apply {
                        setShow(true)
                        text = resources.getString(R.string.canceled)
                        setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.ic_status_cancel), null, null, null
                        )
                    }
                }

                else -> {
                    tvStatus.setShow(false)
                    tvSendReview.setShow(false)

                    llStatus.apply {
                        setShow(true)
                        removeAllViews()
                        basket?.statusList?.forEach {
                            val itemStatusView =
                                ItemStatusView(
                                    binding.root.context,
                                    it, basket.statusList?.size?.minus(1) == basket.statusList?.indexOf(
                                        it
                                    )
                                )
                            if (basket.statusList!!.indexOf(it) == basket.statusList!!.size - 1) {
                                itemStatusView.binding.lineView.setShow(false)
                            }
                            addView(itemStatusView)
                        }
                    }
                }
            }
        }
    }

    /**
     * The title is order_price_ for delivery. Otherwise it is total_with_discount when the
     * discount is above 0, and total otherwise, so a discount of 0.0 or null gives total.
     */
    private fun setUpPrice(basket: BasketDomain?) {
        binding.apply {
            totalPriceTitle.text =
                if (basket?.withDelivery == true) resources.getString(R.string.order_price_)
                else if ((basket?.discount ?: 0.0) > 0.0) resources.getString(R.string.total_with_discount)
                else resources.getString(R.string.total)
            // The total comes from priceWithDelivery, formatted by toStr and followed by the
            // R.string.grn label.
            tvTotalPrice.text =
                "${basket?.priceWithDelivery?.toDouble().toStr()} ${
                    resources.getString(R.string.grn)
                }"

            // The delivery price row and its title appear only when costDescription is non-empty.
            tvDeliveryPrice.apply {
                text = basket?.deliveryData?.deliveryService?.costDescription
                setShow(!basket?.deliveryData?.deliveryService?.costDescription.isNullOrEmpty())
            }
            tvDeliveryPriceTitle.setShow(
                !basket?.deliveryData?.deliveryService?.costDescription.isNullOrEmpty()
            )
        }
    }

    /**
     * Every GoogleMap emission builds a new MapManager, with clustering on and DELIVERY or
     * ALL_SHOPS depending on withDelivery. It then places the marker and reveals the map
     * container.
     */
    private fun initMap() {
        val basket = viewModel.state.basketDomain
        observeLiveData(mapFragment.mapLiveData) { googleMap ->
            mapManager = MapManager(
                context = activity ?: context ?: binding.root.context,
                lifecycleOwner = this,
                isNeedCluster = true,
                googleMap = googleMap,
                whereIs = if (basket?.withDelivery == true) WhereIsKey.DELIVERY
                else WhereIsKey.ALL_SHOPS
            )
            updateMarker()

            binding.fragmentMap.setShow(true)
        }

        binding.apply {
            ivCreateRoute.setSafeOnClickListener {
                ActivityJob.openRoute(basket?.coordinate)
            }
            ivZoom.setSafeOnClickListener {
                // toggles the map between its compact and full height
                fragmentMap.layoutParams = fragmentMap.layoutParams.apply {
                    height = if (height == ViewGroup.LayoutParams.MATCH_PARENT)
                        resources.getDimensionPixelOffset(R.dimen.hundred_and_twenty)
                    else ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * Changes nothing when the basket has no paymentData. Unpaid orders show the card button, and
     * also the Google Pay button when Ixrolia.supportsGooglePay allows it. Paid orders show only
     * the status text.
     */
    private fun setUpPayment(basket: BasketDomain?) {
        binding.apply {
            basket?.paymentData?.let { payment ->
                btnPay.apply {
                    setShow(!payment.isPaid)
                    setSafeOnClickListener { viewModel.onPayButtonClicked(false) }
                }

                btnGooglePay.root.apply {
                    setShow(!payment.isPaid && Ixrolia.supportsGooglePay(requireContext()))
                    // Offline, the Google Pay button stays visible but is dimmed to 0.3 alpha and
                    // disabled.
                    alpha = if (viewModel.state.isOffline.get()) 0.3f else 1.0f
                    isEnabled = !viewModel.state.isOffline.get()
                    setSafeOnClickListener { viewModel.onPayButtonClicked(true) }
                }

                tvPaymentStatus.setShow(payment.isPaid)
            }
        }
    }

    /**
     * Clears every marker, then adds one selected marker at the basket coordinate. The delivery
     * branch adds it in a coroutine on mainContext, and the other branch adds it directly. A null
     * coordinate leaves the map empty.
     */
    private fun updateMarker() {
        val basket = viewModel.state.basketDomain
        mapManager.clearAllMarkers()

        if (basket?.withDelivery == true) {
            CoroutineScope(mainContext).launch {
                basket?.coordinate?.let {
                    mapManager.addSelectedMarkers(listOf(MarkerModel("", it, "", null, false, true, false)))
                }
            }
        } else {
            basket?.coordinate?.let {
                val markerModel = MarkerModel("", it, "", null, false, true, false)
                mapManager.addSelectedMarkers(listOf(markerModel))
            }
        }
    }

    override fun onDestroyView() {
        // Stops the pending tick, whose task would call setUpExpireDateTimer and touch the binding
        // again after the view is gone.
        if (this::timer.isInitialized) timer.cancel()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        mapFragment.onSaveInstanceState(bundle)
        // Besides the fragment's own state, the GooglePayCall goes into outState, under the key
        // onCreate reads, and the merchant id, under the key onCreateView reads.
        if (this::googlePayCall.isInitialized) {
            outState.putParcelable("google_pay_call", googlePayCall)
            outState.putInt("merchant_id", merchantId)
        }
    }

    /**
     * positionY 1 places the notification at the root's bottom coordinate. Any other value places
     * it at the root's y plus R.dimen.thirty_nine, always at x 0 with Gravity.TOP. runCatching
     * swallows failures, such as a detached fragment.
     */
    override fun showPopUp(title: String, positionY: Int) {
        CoroutineScope(mainContext).launch {
            runCatching {
                val titleTxt =
                    popUpNotification.contentView.findViewById<TextView>(R.id.tv_title)
                titleTxt.text = title

                popUpNotification.showAtLocation(
                    binding.root, Gravity.TOP, 0,
                    if (positionY == 1) {
                        binding.root.bottom
                    } else {
                        binding.root.y.toInt() + resources.getDimensionPixelOffset(R.dimen.thirty_nine)
                    }
                )

                // An earlier pending auto-dismiss is dropped, so each new notification stays its
                // full 4 s.
                binding.root.handler?.removeCallbacks(dismissNotification) //remove earlier auto-dismiss
                binding.root.handler?.postDelayed(dismissNotification, 4000) //auto close info notification after 4 seconds
            }
        }
    }

    private fun setUpFondy(merchantId: Int) {
        // ixrolia must be set before payByGooglePay or onActivityResult use it.
        this.merchantId = merchantId
        // The binding's webView is cast to IxroliaView. The cast throws if the view is not of that
        // type.
        ixrolia = Ixrolia(
            merchantId, binding.webView as IxroliaView
        )
    }

    /**
     * Passes the text after the last "=" in the URL as the token. For example, "a=b=c9" gives
     * "c9", and a URL without "=" gives -1 + 1 = 0, so the whole string is passed. runCatching
     * swallows failures, such as ixrolia not being set yet.
     */
    private fun payByGooglePay(paymentUrl: String) {
        runCatching {
            ixrolia.googlePayInitialize(
                paymentUrl.subSequence(
                    paymentUrl.indexOfLast { it.toString() == "=" } + 1,
                    paymentUrl.length
                ).toString(),
                activity,
                100500,
                object : Ixrolia.GooglePayCallback {
                    override fun onPaidFailure(e: Ixrolia.Exception?) {
                        googlePayFail(e)
                    }

                    // Stored so that onActivityResult and onSaveInstanceState can use it.
                    override fun onGooglePayInitialized(result: GooglePayCall) {
                        this@ReservationDetailsDialog.googlePayCall = result
                    }
                }
            )
        }
    }

    /**
     * Shows the exception's message, or an empty message when there is no exception or message. It
     * then reports the Google Pay attempt as processed without a receipt.
     */
    private fun googlePayFail(e: Ixrolia.Exception?) {
        e?.printStackTrace()
        showErrorMessage(
            e?.localizedMessage ?: "",
            resources.getString(R.string.error),
            resources.getString(R.string.ok)
        )
        viewModel.paymentProcessed("Gpay")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requires ixrolia from setUpFondy and googlePayCall from onGooglePayInitialized or
        // restored state. 100500 must match the request code given to googlePayInitialize.
        if (requestCode == 100500) {
            // onPaidProcessed reports the payment with its receipt. A failure goes through
            // googlePayFail, so the view model hears about the attempt either way.
            val isGooglePayComplete = ixrolia.googlePayComplete(
                resultCode,
                data,
                googlePayCall,
                object : Ixrolia.PayCallback {
                    override fun onPaidFailure(e: Ixrolia.Exception?) {
                        googlePayFail(e)
                    }

                    override fun onPaidProcessed(receipt: Receipt) {
                        viewModel.paymentProcessed("Gpay", receipt)
                    }
                }
            )

            // A false result from googlePayComplete is reported as processed without a receipt.
            if (!isGooglePayComplete) {
                viewModel.paymentProcessed("Gpay")
            }
        }
    }

    /**
     * Error shows a dialog. ShowPaymentByGooglePay sets up Ixrolia and starts Google Pay.
     * ShowPaymentWebView opens the checkout URL, and the response URL is passed as baseUrl.
     */
    internal fun handleViewCommand(viewCommand: ViewCommand) {
        when (viewCommand) {
            is ViewCommand.Error -> {
                showErrorMessage(
                    viewCommand.message,
                    resources.getString(R.string.error),
                    resources.getString(R.string.ok))
            }
            is ViewCommand.ShowPaymentByGooglePay -> {
                // setUpFondy must run before payByGooglePay, which uses ixrolia.
                with (viewCommand) {
                    setUpFondy(fondyDomain.merchantId)
                    payByGooglePay(fondyDomain.checkoutUrl)
                }
            }
            is ViewCommand.ShowPaymentWebView -> {
                with (viewCommand) {
                    ActivityJob.openWebView(
                        url = fondyDomain.checkoutUrl,
                        baseUrl = fondyDomain.responseUrl)
                }
            }
        }
    }
}
