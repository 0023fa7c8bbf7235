/*
 * Shows the checkout confirmation dialog for an order passed in through navigation arguments, and
 * sends the reservation request. onCreateView binds the layout to OrderViewModel, logs checkout
 * analytics and sets up listeners for the submit button, the phone history hints, the agreement
 * link and the notification choice. Observed view-model fields then write back into the phone
 * field and pass a reserve result to ReserveResultHandler. Submitting either scrolls to the
 * problem (and may show an error popup) or calls confirmReserve, and a code-verification result
 * from the back stack entry makes the same call. Notification permission is read again on every
 * resume and after returning from app settings, and it decides whether the form is visible.
 */
package com.evladex.tabletki.basket_feature.order

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.CheckoutEvent
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.custom_views.setTextValue
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setWidth
import com.evladex.tabletki.base.extensions.phoneDigits
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.BasketSharedViewModel
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentOrderBinding
import com.evladex.tabletki.core.domain.OrderConfirmationDomain
import com.evladex.tabletki.core.domain.ReserveDomain
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDialogFragment: BaseDialogFragment(true) {

    /**
     * Passed as the second argument to logEvent for the phone-hint click events.
     */
    internal val logTag = "OrderDialogFragment"

    private val args by navArgs<OrderDialogFragmentArgs>()

    /**
     * A getter, so every access reads the navigation arguments again rather than a stored copy.
     */
    internal val order: OrderConfirmationDomain get() = args.orderConfirmationDomain

    internal val viewModel: OrderViewModel by viewModel()

    /**
     * Assigned at the start of onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so every listener and observer below relies on that
     * order.
     */
    internal lateinit var binding: DialogFragmentOrderBinding

    /**
     * Lazy, so the popup is built on its first use in the submit handler, while the fragment is
     * attached and context and resources are available.
     */
    private val popupWindow by lazy {
        val popup = PopupWindow(context)
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupView = layoutInflater.inflate(R.layout.order_error_popup_window, null)
        // The popup is 30 dp narrower than the screen. For example, if dpToPx returns 90 for 30 dp
        // on a 1080 px wide screen, the width is 990 px.
        val width = resources.displayMetrics.widthPixels - dpToPx(requireContext(), 30)
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        popup.contentView = popupView
        popup.width = width
        popup.height = height
        popup.isFocusable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A tap anywhere on the popup's content closes it. Because the popup is focusable, it also
        // takes touches and the back key while it is shown.
        popup.contentView.setOnClickListener { popup.dismiss() }

        popup.contentView.findViewById<TextView>(R.id.phoneError).text = resources.getString(R.string.enter_phone)

        val relativeLayout = popupView.findViewById<RelativeLayout>(R.id.relative_layout)
        // The inner layout gets the same width as the popup, so its content fills the window.
        setWidth(relativeLayout, width)

        val warning = popupView.findViewById<RelativeLayout>(R.id.warning_container)
        val warningLayoutParams = warning.layoutParams as RelativeLayout.LayoutParams
        warningLayoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.dp_6)
        warning.layoutParams = warningLayoutParams

        popup
    }

    internal lateinit var sharedViewModel: BasketSharedViewModel

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, which ActivityResultContracts requires. The result code is ignored: only the
     * current notification permission is read when the user returns from settings.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (activity != null) {
            val notificationsEnabled = NotificationManagerCompat.from(activity!!)
                .areNotificationsEnabled()
            viewModel.isFormVisible.set(notificationsEnabled)
        }
    }

    /**
     * Only orders that require a phone number affect isFormEnabled. For other orders this returns
     * Unit and changes nothing.
     */
    private fun showPhoneError(isEmpty: Boolean) = if (order.phoneNumberRequired) viewModel.isFormEnabled.set(isEmpty) else Unit

    /**
     * Called from onResume, so the screen-view event and the form visibility are refreshed each
     * time the dialog comes back to the foreground, including after app settings.
     */
    private fun trackScreenView() {
        activity?.let { activity ->
            val isNotificationsEnabled = NotificationManagerCompat.from(activity)
                .areNotificationsEnabled()
            viewModel.isFormVisible.set(isNotificationsEnabled)
            if (isNotificationsEnabled.not()) {
                // Checking this radio button fires its listener, which sets isFormVisible to false
                // again.
                binding.rbNotificationsOff.isChecked = true
            }
            ActivityJob.sendScreenView(
                ScreenViewDomain(
                    type = ScreenViewDomain.Type.Cart,
                    screen = ScreenViewDomain.Screen.Checkout,
                    code = order.orderID.toString(),
                    extraParams = hashMapOf(
                        Pair("PushAllowed", isNotificationsEnabled.toString()),
                        Pair("PhoneMandatory", order.phoneNumberRequired.toString())
                    )
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentOrderBinding.inflate(inflater, container, false)

        context?.logEvent("Reserve_Confirmation")

        context?.let {
            it.logAnalyticsEvent(
                CheckoutEvent(
                    event = AnalyticsEvents.CHECKOUT,
                    value = order.price.toString(),
                    shoppingListStatus = false,
                    deliveryStatus = order.isDelivery,
                    currency = "UAH",
                    products = order.reserveLines.map { reserveItem ->
                        AnalyticsDomain.Product.fromReserveItemDefault(reserveItem)
                    }
                )
            )
        }

        binding.viewModel = viewModel
        binding.order = order

        binding.ivCancel.setSafeOnClickListener { popBackStackSafe(this) }
        binding.btnMakeReservation.setSafeOnClickListener {
            // validatePhone's result becomes isFormEnabled, but only for orders that require a
            // phone number.
            showPhoneError(binding.etPhone.validatePhone())

            // By precedence this reads (reserve not failed AND agreement required) OR ((phone
            // required OR empty state) AND phone has an error). For example, with the agreement
            // unchecked and no earlier failure, the request is blocked even if the phone is valid.
            // After a failed reserve, an unchecked box alone no longer blocks the request.
            if (viewModel.isReserveFailed.get().not() && viewModel.isAgreementRequired.get() ||
                (order.phoneNumberRequired || viewModel.isEmptyState.get()) &&
                binding.etPhone.hasNoError().not()
            ) {
                // If the form is disabled, the phone field is the problem, so the dialog scrolls
                // to it. Otherwise the agreement is the problem, and the popup is shown only if
                // the reserve has not failed before.
                if (viewModel.isFormEnabled.get().not()) {
                    binding.dialogContainer.smoothScrollTo(0, binding.etPhone.top)
                } else if (viewModel.isReserveFailed.get().not()) {
                    with(binding) {
                        // The starting x and y are overwritten by getLocationOnScreen. Only
                        // positions[1], the container's top on screen, is used below. It places
                        // the popup above the checkbox by the checkbox height plus 80 dp.
                        val positions = intArrayOf(agreementContainer.x.toInt(), agreementContainer.y.toInt())
                        agreementContainer.getLocationOnScreen(positions)
                        dialogContainer.smoothScrollTo(0, agreementCheckBox.bottom)
                        popupWindow.showAtLocation(
                            agreementCheckBox, Gravity.TOP,
                            0,
                            positions[1] - agreementCheckBox.height - dpToPx(root.context, 80)
                        )
                    }
                }
            } else {
                // The name is the typed name unless it is blank, in which case the user's fullName
                // is used, which may be null. Only the digits of the phone are sent, and only when
                // empty state is set or the order requires a phone; otherwise phone is null.
                viewModel.confirmReserve(
                    ReserveDomain.Body(
                        "",
                        name = binding.username.text.get().takeUnless { it.isNullOrBlank() } ?: viewModel.user.get()?.fullName,
                        orderId = order.orderID,
                        phone = if (viewModel.isEmptyState.get() || order.phoneNumberRequired) {
                            binding.etPhone.text.get()
                                ?.phoneDigits()
                        } else null,
                        comment = order.comment,
                        userAgreement = binding.agreementCheckBox.isChecked
                    )
                )
            }
        }
        val agreementSpan = SpannableStringBuilder(
            binding.agreementCheckBox.resources
                .getString(R.string.checkout_agreement_text))

        // Finds where the link tag text first appears inside the agreement sentence. The span set
        // below covers exactly that range.
        val startLinkIndex = agreementSpan.indexOf(
            binding.agreementCheckBox.resources.getString(R.string.checkout_agreement_tag),
            0,
            false
        )

        val span: TouchableSpan = object : TouchableSpan(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        ) {
            override fun onClick(widget: View) {
                // Reads the text under this span. Because the span covers only the agreement tag,
                // a tap on it matches the first branch.
                val spanned = (widget as TextView).text as Spanned
                val spanText = spanned.subSequence(
                    spanned.getSpanStart(this),
                    spanned.getSpanEnd(this)
                )

                if (spanText.contains(resources.getString(R.string.checkout_agreement_tag))) {
                    // Cancels input events still queued on the checkbox view, such as its own
                    // pending click, when the link is followed.
                    widget.cancelPendingInputEvents()
                    // The terms page is the same for every language
                    ActivityJob.openWebView(
                        if (binding.root.context?.getSavedLanguage() == "uk") {
                            "https://pharmacy.example/uk/term-apps/"
                        } else "https://pharmacy.example/uk/term-apps/"
                    )
                } else if (spanText.contains(resources.getString(R.string.checkout_personal_data_tag))) {
                    // The boolean passed to showDialogScreen is true for the personal-data tag and
                    // false for any other text.
                    ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.Authorization, true)
                } else {
                    ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.Authorization, false)
                }
            }
        }

        agreementSpan.setSpan(
            span,
            startLinkIndex,
            startLinkIndex + binding.agreementCheckBox.resources.getString(R.string.checkout_agreement_tag).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.agreementCheckBox.text = agreementSpan
        // This movement method sends touches to the TouchableSpan. Without it, a tap on the
        // checkbox text would not reach onClick.
        binding.agreementCheckBox.movementMethod = LinkTouchMovementMethod.getInstance()

        binding.tvHistoryNumber1.setSafeOnClickListener {
            activity?.logEvent("Phone_Hint_Click", logTag)
            // The hint is ignored when it is null, empty or equal to the digits already in the
            // field, so the field is not rewritten with the same number.
            viewModel.firstHistoryPhone.get()?.let { historyPhone ->
                if (historyPhone.isNotEmpty() && historyPhone != binding.etPhone.text.get()
                        ?.phoneDigits()
                ) {
                    setTextValue(binding.etPhone, historyPhone)
                }
            }
        }

        binding.tvHistoryNumber2.setSafeOnClickListener {
            activity?.logEvent("Phone_Hint_Click", logTag)
            viewModel.secondHistoryPhone.get()?.let { historyPhone ->
                if (historyPhone.isNotEmpty() && historyPhone != binding.etPhone.text.get()
                        ?.phoneDigits()
                ) {
                    setTextValue(binding.etPhone, historyPhone)
                }
            }
        }

        // Colors come as hex without the "#". Color.parseColor throws IllegalArgumentException
        // when a value is not a valid color string.
        order.infoLabel?.let { data ->
            binding.orderInfoLabel.also { textView ->
                textView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#${data.labelColor}"))
                textView.setTextColor(Color.parseColor("#${data.textColor}"))
            }
        }

        binding.btnGoToSettings.setSafeOnClickListener {
            activity?.let {
                // Opens this app's system details page. settingsLauncher handles the return and
                // reads the permission again.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${it.packageName}")
                )
                settingsLauncher.launch(intent)
            }
        }

        // The callback may arrive off the main thread, so the view is updated through
        // runOnUiThread. Each user change overwrites the phone field with that user's phone.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.user) { user ->
            activity?.runOnUiThread {
                user.get()?.let {
                    setTextValue(binding.etPhone, it.phone)
                }
            }
        }

        // When authorization changes, for example after the authorization dialog opened from the
        // agreement text, the user is loaded again, and the observer above then refills the phone.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.isAuthorized) {
            viewModel.getUser()
        }

        // A non-null reserve result is acted on by its code (thanks, name error, verification).
        // sharedViewModel is assigned in onViewCreated, before any reservation can be confirmed.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.reserveResult) {
            it.get()?.let { reserve ->
                activity?.runOnUiThread(ReserveResultHandler(this, reserve, 1))
            }
        }

        binding.etPhone.error.addOnPropertyChanged {
            // An error that is null or empty passes true to showPhoneError, which enables the form
            // for orders that require a phone.
            showPhoneError(it.get().isNullOrEmpty())
        }

        // Checking the box clears isAgreementRequired, which the submit condition reads.
        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isAgreementRequired.set(!isChecked)
        }

        // Choosing the "on" button unchecks this one, which opens app settings. The "on" listener
        // sets the form visible at the same moment. On return, settingsLauncher replaces that with
        // the real permission state.
        binding.rbNotificationsOff.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.isFormVisible.set(false)
            } else {
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${activity?.packageName}")
                    )
                )
            }
        }

        binding.rbNotificationsOn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.isFormVisible.set(true)
            }
        }

        // Initial user load. Its result reaches the phone field through the user observer
        // registered above.
        viewModel.getUser()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreateView, so binding is already assigned when trackScreenView checks the
        // radio button.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same BasketSharedViewModel instance is shared with other
        // fragments of that activity.
        activity?.let { sharedViewModel = ViewModelProvider(it).get(BasketSharedViewModel::class.java) }

        // Another destination reports code verification through this back stack entry's saved
        // state. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("codeVerificationOk")
            ?.observe(viewLifecycleOwner) { ok ->
                if (ok) {
                    // Builds the same request body as the submit button, but does not check the
                    // submit conditions again.
                    viewModel.confirmReserve(
                        ReserveDomain.Body(
                            "",
                            name = binding.username.text.get().takeUnless { it.isNullOrBlank() } ?: viewModel.user.get()?.fullName,
                            orderId = order.orderID,
                            phone =
                            if (viewModel.isEmptyState.get() || order.phoneNumberRequired) {
                                binding.etPhone.text.get()?.phoneDigits()
                            } else null,
                            comment = order.comment,
                            userAgreement = binding.agreementCheckBox.isChecked
                        )
                    )
                }
            }
    }

}
