/*
 * Runs the checkout delivery step of a basket order as a dialog. It fills a recycler list with
 * five rows (contact details, delivery services, department, payments and the basket) and swaps in
 * fresh models as the view model's LiveData streams emit. The view model's deliveryState is the
 * shared selection state: adapter callbacks write the chosen payment method, and the observers and
 * the confirm handler read the city, delivery type, service and reserve id from it. onCreateView
 * must run first, because it inflates binding and stores the order id. The confirm button checks
 * the agreement, validates the rows and sends a reserve body; the result comes back through
 * reserveResult.
 */
package com.evladex.tabletki.basket_feature.delivery

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.ActivityJob.DialogScreenViewType
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.phoneDigits
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setWidth
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.recycler_view.view_holders.ValidatableBaseViewHolder
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.BasketSharedViewModel
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentDeliveryBinding
import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryDepartmentModel
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryPaymentsModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter
import com.evladex.tabletki.core.BundleBuilders
import com.evladex.tabletki.core.domain.DeliveryDepartment
import com.evladex.tabletki.core.domain.DeliveryServicesDomain
import com.evladex.tabletki.core.domain.DeliveryType
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.models.toDeliveryServiceFilter
import com.evladex.tabletki.core.repositories.DialogFragmentListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the adapter's row listener and as a dialog result listener, so rows and child dialogs
 * call back into this fragment.
 */
class DialogDelivery : BaseDialogFragment(), DeliveryAdapter.OnItemClickListener, DialogFragmentListener {
    /**
     * Assigned in onCreateView; every other member, including the lazy popup, reads it, so none
     * may run before the view exists.
     */
    internal lateinit var binding: DialogFragmentDeliveryBinding
    /**
     * Activity-scoped, so its navigationEvent can carry a city chosen on another screen back to
     * this dialog.
     */
    private val sharedViewModelLazy: BaseSharedViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated only when an activity is attached; reading it before then throws.
     */
    internal lateinit var sharedViewModel: BasketSharedViewModel
    private val viewModelLazy: DeliveryViewModel by viewModel()
    private val navArgsLazy: DialogDeliveryArgs by navArgs()
    override fun onItemClick(model: PaginationModel?) {

    }

    /**
     * Built on first use, after binding exists. It is a focusable popup with a transparent
     * background, as wide as the screen minus 30 dp, and it closes on any tap of its content.
     */
    private val popupWindowLazy: PopupWindow by lazy {
        val popupWindow = PopupWindow(binding.root.context)
        val inflater: LayoutInflater =
            binding.root.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View = inflater.inflate(R.layout.popup_window, null)

        val width = binding.root.resources.displayMetrics.widthPixels

        val popupWindowWidth = width - dpToPx(requireContext(), 30)

        popupWindow.contentView = customView

        popupWindow.width = popupWindowWidth
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable so the popup takes touch input; the content click listener below closes it.
        popupWindow.isFocusable = true

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView.setOnClickListener { popupWindow.dismiss() }
        popupWindow.contentView.findViewById<TextView>(R.id.popup_window_textView).text =
            resources.getString(R.string.delivery_title)
        val relativeSelected =
            popupWindow.contentView.findViewById<RelativeLayout>(R.id.popup_window_relative_selected)

        setWidth(relativeSelected, popupWindowWidth)


        val relativePopupWindowSelected =
            popupWindow.contentView.findViewById<RelativeLayout>(R.id.relativePopupWindowSelected)

        (relativePopupWindowSelected.layoutParams as RelativeLayout.LayoutParams).apply {
            // Reassigning the mutated params makes the view request layout with the 16 dp start
            // margin.
            marginStart = resources.getDimensionPixelOffset(R.dimen.margin_16)
            relativePopupWindowSelected.layoutParams = this
        }

        return@lazy popupWindow
    }


    /**
     * Pass-through getters so internal code in this package can reach the delegates; each delegate
     * resolves on first read.
     */
    internal val viewModel get() = viewModelLazy
    internal val navArgs get() = navArgsLazy

    override fun onPhoneChanged(phone: String) {
        viewModel.selectDeliveryService(phone, null)
    }

    override fun onNameChanged(name: String) {
        ActivityJob.showDialog(
            DialogScreenViewType.AboutShop,
            Bundle().apply {
                putString("branchId", name)
                putString("distance", resources.getString(R.string.empty_distance))
                putString("fromKey", "cart")
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to container here; the fragment machinery adds the returned root itself.
        binding = DialogFragmentDeliveryBinding.inflate(inflater, container, false)

        // Layout expressions read the view model and basket, so both are set before the view is
        // returned.
        binding.setViewModel(viewModel)
        binding.setBasket(navArgs.basketDomain)

        // The order id becomes the orderId sent in the reserve body on confirm.
        viewModel.deliveryState.idReserve = navArgs.basketDomain.orderID
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports the delivery checkout screen view, keyed by the order id as text.
        ActivityJob.sendScreenView(
            ScreenViewDomain(
                type = ScreenViewDomain.Type.Cart,
                screen = ScreenViewDomain.Screen.CheckoutDelivery,
                code = navArgs.basketDomain.orderID.toString()
            )
        )
        activity?.let { sharedViewModel = ViewModelProvider(it).get(BasketSharedViewModel::class.java) }

        binding.imageButton.setSafeOnClickListener {
            popBackStackSafe(this)
        }

        // The stored location seeds the department row's city; a null location leaves the city
        // null.
        val deliveryDepartmentState = viewModel.locationRepository.getMyLocation()
        // List order fixes the row positions used by the validation loop and scrollToChild:
        // contact 0, services 1, department 2, payments 3, basket 4. Each row starts as an empty
        // placeholder until an observer below pushes real data.
        val items = arrayListOf<Any?>(
            ContactInformationModel(),
            DeliveryServicesDomain(listOf(), null, null),
            DeliveryDepartmentModel(city = deliveryDepartmentState?.toCityDomain(),
                department = null,
                deliveryType = viewModel.deliveryState.selectedDeliveryType),
            DeliveryPaymentsModel(listOf(), null),
            navArgs.basketDomain
        )

        val deliveryAdapter = DeliveryAdapter(items, this@DialogDelivery, viewModel.deliveryState)
        binding.recyclerView.adapter = deliveryAdapter

        // Only the R.string.we_can phrase inside the agreement text becomes clickable.
        val spannableStringBuilder =
            SpannableStringBuilder(binding.checkBox.getStringRes(R.string.delivery_user_agreement_text))
        // The agreement text must contain the we_can phrase; otherwise indexOf gives -1 and
        // setSpan below rejects the negative start.
        val weCanStart =
            spannableStringBuilder.indexOf(binding.checkBox.getStringRes(R.string.we_can), 0, false)
        val linkColor = ContextCompat.getColor(requireContext(), R.color.blue)
        val pressedLinkColor = ContextCompat.getColor(requireContext(), R.color.onClickableSpan)
        val simpleSpan =
            object : TouchableSpan(linkColor, pressedLinkColor) {
                override fun onClick(widget: View) {
                    widget as TextView
                    // Reads back the text this span covers, so one span object can choose its
                    // action by content.
                    val spanText = (widget.text as Spanned).let { spanned ->
                        spanned.subSequence(spanned.getSpanStart(this), spanned.getSpanEnd(this)) }
                    when {
                        // The only span set below covers exactly the we_can phrase, so this branch
                        // is taken for it. The login and fallback branches open authorization with
                        // true or false.
                        spanText.contains(binding.root.resources.getString(R.string.we_can)) -> {
                            // Drops any click the view has already queued, so the link acts once.
                            widget.cancelPendingInputEvents()
                            val lang = binding.root.context?.getSavedLanguage()
                            if (lang == "uk") {
                                ActivityJob.openWebView(url = "https://pharmacy.example/uk/term-apps/")
                            } else {
                                ActivityJob.openWebView(url = "https://pharmacy.example/uk/term-apps/")
                            }
                        }
                        spanText.contains(binding.root.resources.getString(R.string.login)) -> {
                            ActivityJob.showDialog(
                                DialogScreenViewType.Authorization,
                                true
                            )
                        }
                        else -> {
                            ActivityJob.showDialog(
                                DialogScreenViewType.Authorization,
                                false
                            )
                        }
                    }
                }
            }

        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        spannableStringBuilder.setSpan(
            simpleSpan,
            weCanStart,
            weCanStart + binding.checkBox.getStringRes(R.string.we_can).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpan gets no taps and a tap only toggles the
        // checkbox.
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
        binding.checkBox.text = spannableStringBuilder


        // Confirm flow: check the agreement, then validate the bound rows from the top, then build
        // and send the reserve body only if everything passed.
        binding.button.setSafeOnClickListener {
            var isValid = true

            // The agreement is required only while showUserAgreement is set. When it is missing,
            // the view scrolls to the checkbox and the hint popup appears.
            if (!binding.checkBox.isChecked && viewModel.showUserAgreement.get()) {
                binding.nestedScrollView.smoothScrollTo(0, binding.checkBox.bottom)
                // With Gravity.TOP the y offset is the constraint layout's top minus the checkbox
                // height minus 65 dp.
                popupWindowLazy.showAtLocation(
                    binding.checkBox,
                    Gravity.TOP,
                    0,
                    binding.constraintLayout.top - binding.checkBox.height - dpToPx(binding.root.context,
                        65))
                isValid = false
            }


            // Stops at the first position with no bound holder or at the first holder that cannot
            // validate, so later rows go unchecked.
            for (i in 0 until (binding.recyclerView.adapter as DeliveryAdapter).itemCount) {
                val viewHolder =
                    binding.recyclerView.findViewHolderForAdapterPosition(i) ?: break

                if (viewHolder is ValidatableBaseViewHolder<*, *>) {
                    val isValidViewHolder = viewHolder.isValid()

                    // After the first failure, later holders are skipped without calling isValid.
                    // For example, if rows 0, 1 and 2 report valid, invalid, invalid, the view
                    // scrolls to row 1 and row 2 is never asked. If the agreement check already
                    // failed, no row is asked at all.
                    if (isValid) {
                        if (!isValidViewHolder) {
                            scrollToChild(i)
                        }
                        isValid = isValidViewHolder
                    }
                } else break
            }


            if (isValid) {

                // Uses the first contact model in the adapter list; with none, nothing is sent.
                val contactInformationModel =
                    (binding.recyclerView.adapter as DeliveryAdapter)
                        .items
                        .filterIsInstance<ContactInformationModel>()
                        .firstOrNull()


                if (contactInformationModel != null) {
                    val name = contactInformationModel.name
                    val idReserve = viewModel.deliveryState.idReserve
                    // A null phone stays null through the safe call.
                    val phone =
                        contactInformationModel.phone?.phoneDigits()
                    // onlinePayment is 1 only for PAYMENT_CARD, and 0 for any other method or for
                    // none.
                    val isNetworkState =
                        viewModel.deliveryState.selectedPaymentMethod == DeliveryType.PAYMENT_CARD
                    val paymentId = viewModel.deliveryState.selectedPaymentMethod
                    // Types are sent as their property values. The warehouse id is the department
                    // last posted to departmentsLiveData, which becomes null after onBackClicked.
                    val deliveryData = ReserveDomain.DeliveryData(
                        deliveryType = viewModel.deliveryState.selectedDeliveryType.property,
                        paymentType = paymentId?.property,
                        clientName = contactInformationModel.name,
                        clientSurname = contactInformationModel.surname,
                        clientPatronymic = contactInformationModel.middleName,
                        deliveryServiceId = viewModel.deliveryState.selectedDeliveryMethodId,
                        deliveryServiceWhsId = viewModel.departmentsLiveData.value?.id,
                        cost = viewModel.deliveryCost.get(),
                        address = null
                    )

                    val body = ReserveDomain.Body(
                        comment = "",
                        name = name,
                        orderId = idReserve,
                        phone = phone,
                        email = "",
                        userAgreement = binding.checkBox.isChecked,
                        onlinePayment = if (isNetworkState) 1 else 0,
                        deliveryData = deliveryData
                    )


                    // The outcome arrives later through reserveResult, observed below.
                    viewModel.confirmReserve(body)
                }
            }
        }

        // A city picked elsewhere becomes the selected city id. Services are refetched for it, and
        // the department row is reset to that city with no department.
        sharedViewModelLazy.navigationEvent.observeLiveData(this) { city ->
            viewModel.deliveryState.selectedCityId = city?.id
            viewModel.getDeliveryServices()

            val adapter = binding.recyclerView.adapter as DeliveryAdapter
            adapter.updateItem(DeliveryDepartmentModel(city, department = null,
                deliveryType = viewModel.deliveryState.selectedDeliveryType))
        }

        // A pair stored under deliveryDepartment in this entry's saved state carries a service id
        // and an optional department id, and triggers a refetch with both.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Pair<String, String?>>("deliveryDepartment")
            ?.observe(viewLifecycleOwner) { pair ->
                viewModel.getDeliveryServices(pair.first, pair.second)
            }

        viewModel.deliveryServicesLiveData.observeLiveData(this) { deliveryServicesDomain ->


            (binding.recyclerView.adapter as DeliveryAdapter).updateItem(deliveryServicesDomain)
        }


        // Rebuilds the department row from the stored location's city and the department just
        // posted, which may be null.
        viewModel.departmentsLiveData.observeLiveData(this) { departmentDomain ->
            (binding.recyclerView.adapter as DeliveryAdapter).updateItem(
                DeliveryDepartmentModel(
                    city = viewModel.locationRepository.getMyLocation()?.toCityDomain(),
                    department = departmentDomain,
                    deliveryType = viewModel.deliveryState.selectedDeliveryType
                )
            )
        }

        viewModel.contactInfoLiveData.observeLiveData(this) { contactInformationModel ->
            (binding.recyclerView.adapter as DeliveryAdapter).updateItem(contactInformationModel)
        }

        // A new payments list first clears the department row's department, then replaces the
        // payments row.
        viewModel.paymentsLiveData.observeLiveData(this) { paymentsModel ->
            (binding.recyclerView.adapter as DeliveryAdapter).apply {
                updateItem(DeliveryDepartmentModel(city = viewModel.locationRepository.getMyLocation()?.toCityDomain(),
                    department = null,
                    deliveryType = viewModel.deliveryState.selectedDeliveryType))
                updateItem(paymentsModel)
            }
        }

        // When the reserve result field changes to a non-null value, ReserveResultHandler runs on
        // the UI thread via the activity; it is skipped when no activity is attached.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.reserveResult) {
            val data = it.get()
            if (data != null) {
                activity?.runOnUiThread {
                    ReserveResultHandler(data, this).run()
                }
            }
        }

        // Initial loads start only after every observer above is registered.
        viewModel.apply {
            getContactInformation()
            getDeliveryServices()
        }

    }

    /**
     * Called when a child dialog closes. Only a DeliveryDepartment result refetches services, for
     * the selected service and that department's id.
     */
    override fun dismissDialog(data: Any?) {
        if (data is DeliveryDepartment) {
            viewModel.getDeliveryServices(deliveryServiceId = viewModel.deliveryState.selectedDeliveryMethodId,
                departmentId = data.id)
        }
    }

    /**
     * The stored method is what the confirm handler turns into paymentType and onlinePayment.
     */
    override fun onDeliveryTypeSelected(type: DeliveryType) {
        viewModel.deliveryState.selectedPaymentMethod = type
        // String resource shown on the confirm button for the chosen payment type
        if (type == DeliveryType.PAYMENT_CARD) {
            viewModel.paymentTitleResId.set(2132017492)
        } else {
            viewModel.paymentTitleResId.set(2132017493)
        }
    }

    /**
     * Opens city selection preset to the stored location's city, or null when there is none.
     */
    override fun onSaveClicked() {
        val deliveryDepartmentState = viewModel.locationRepository.getMyLocation()
        ActivityJob.showDialog(DialogScreenViewType.SetCity,
            deliveryDepartmentState?.toCityDomain())
    }

    /**
     * Passes each loaded service as a filter, flagging the one whose id matches the selected
     * method; before services load the list is null.
     */
    override fun onDepartmentClick() {
        ActivityJob.showDialog(DialogScreenViewType.WhereIsMap,
            BundleBuilders.whereIsMap(key = WhereIsKey.DELIVERY,
                lastLocationDomain = viewModel.locationRepository.getMyLocation(),
                deliveryServiceID = viewModel.deliveryState.selectedDeliveryMethodId,
                enabledDeliveryServices = viewModel.deliveryServicesLiveData.value?.deliveryServices?.map { item ->
                    item.toDeliveryServiceFilter(item.id == viewModel.deliveryState.selectedDeliveryMethodId)
                }?.let { ArrayList(it) }))
    }

    /**
     * Clears the posted department, with the null applied later on the main thread, and resets the
     * department row to the stored city with no department.
     */
    override fun onBackClicked() {
        viewModel._departmentsLiveData.postValue(null)
        (binding.recyclerView.adapter as DeliveryAdapter).apply {
            val deliveryDepartmentState = viewModel.locationRepository.getMyLocation()
            updateItem(DeliveryDepartmentModel(city = deliveryDepartmentState?.toCityDomain(),
                department = null,
                deliveryType = viewModel.deliveryState.selectedDeliveryType))
        }
    }

    /**
     * index counts attached child views; if none exists there, nothing scrolls. The target y is
     * the recycler's offset in its parent plus the child's offset inside the recycler.
     */
    fun scrollToChild(index: Int) {
        binding.recyclerView.getChildAt(index)?.let { child ->
            val scrollTo: Int = (binding.recyclerView.y + child.y).toInt()
            binding.nestedScrollView.smoothScrollTo(0, scrollTo)
        }
    }


}
