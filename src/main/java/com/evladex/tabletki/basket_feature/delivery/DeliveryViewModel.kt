/*
 * Backs the delivery step of checkout with data-binding fields and LiveData. getDeliveryServices
 * loads delivery services for the current reserve and hands the chosen one to
 * selectDeliveryService. selectDeliveryService copies that service's name, type, cost and payment
 * choice into deliveryState and the observable fields. confirmReserve sends the reservation and
 * publishes its outcome through reserveResult, and getContactInformation builds the contact form
 * from the signed-in user and saved phone numbers. deliveryState is shared mutable state:
 * selection writes the method and payment fields, and a successful confirmation writes receiver.
 */
package com.evladex.tabletki.basket_feature.delivery

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.formatPhone
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel
import com.evladex.tabletki.basket_feature.delivery.models.DeliveryPaymentsModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.DeliveryDepartment
import com.evladex.tabletki.core.domain.DeliveryServicesBodyDomain
import com.evladex.tabletki.core.domain.DeliveryServicesDomain
import com.evladex.tabletki.core.domain.DeliveryType
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.DeliveryRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class DeliveryViewModel(
    private val deliveryRepository: DeliveryRepository,
    internal val locationRepository: LocationRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val ordersRepository: OrdersRepository
) : BaseViewModel() {

    /**
     * Starts with DELIVERY_WHS as the type. The city is read once, when the view model is built,
     * and is null if the location repository has no location yet.
     */
    val deliveryState = DeliveryState(
        selectedDeliveryMethodId = null,
        selectedDeliveryMethodName = null,
        selectedPaymentMethod = null,
        idReserve = null,
        selectedDeliveryType = DeliveryType.DELIVERY_WHS,
        receiver = null,
        selectedCityId = locationRepository.getMyLocation()?.cityId
    )

    private val _deliveryServicesLiveData: MutableLiveData<DeliveryServicesDomain> =
        MutableLiveData()
    val deliveryServicesLiveData: LiveData<DeliveryServicesDomain>
        get() = _deliveryServicesLiveData

    internal val _departmentsLiveData: MutableLiveData<DeliveryDepartment> = MutableLiveData()
    val departmentsLiveData: LiveData<DeliveryDepartment>
        get() = _departmentsLiveData

    private val _contactInfoLiveData: MutableLiveData<ContactInformationModel> = MutableLiveData()
    val contactInfoLiveData: LiveData<ContactInformationModel>
        get() = _contactInfoLiveData

    private val _paymentsLiveData: MutableLiveData<DeliveryPaymentsModel> = MutableLiveData()
    val paymentsLiveData: LiveData<DeliveryPaymentsModel>
        get() = _paymentsLiveData

    val reserveResult: ObservableField<ReserveDomain> = ObservableField()

    val deliveryCost: ObservableDouble = ObservableDouble()
    val costDescription: ObservableString = ObservableString()
    val paymentTitleResId: ObservableInt = ObservableInt(R.string.prepayment)

    val loading: ObservableBoolean = ObservableBoolean(false)

    val showUserAgreement = ObservableBoolean(true)

    fun getDeliveryServices(
        deliveryServiceId: String? = null,
        departmentId: String? = null
    ) {
        val allWhs = false
        scope.launch {
            val body = if (allWhs) {
                DeliveryServicesBodyDomain(
                    ids = listOf(deliveryState.selectedDeliveryMethodId.orEmpty())
                )
            } else {
                // Without a department the request asks for every service for the reserve. With
                // one, it asks only for the given service and department.
                if (departmentId.isNullOrEmpty()) {
                    DeliveryServicesBodyDomain(noWhs = false, idReserve = deliveryState.idReserve)
                } else {
                    DeliveryServicesBodyDomain(
                        ids = listOf(deliveryServiceId.orEmpty()),
                        idsWhs = listOf(departmentId),
                        idReserve = deliveryState.idReserve
                    )
                }
            }
            // The flow emits exactly one repository result, so collect runs once per call.
            flow {
                emit(deliveryRepository.getDeliveryServices(body))
            }.collect { result ->
                if (result is Result.Success && !allWhs) {
                    // Publishes the full list, then keeps the earlier choice if it is still
                    // offered, otherwise the first service. For example, a previous id "3" against
                    // a response of ["1","2"] selects "1"; an empty list selects nothing.
                    if (departmentId.isNullOrEmpty()) {
                        _deliveryServicesLiveData.postIfNotNull(result.result)
                        val deliveryService =
                            result.result.deliveryServices.firstOrNull { it.id == deliveryState.selectedDeliveryMethodId }
                                ?: result.result.deliveryServices.firstOrNull()
                        deliveryService?.id?.let { selectDeliveryService(it, result.result.deliveryServices) }
                    } else {
                        // If the requested service is missing from the response, nothing is
                        // selected or posted for this call.
                        val deliveryService =
                            result.result.deliveryServices.firstOrNull { it.id == deliveryServiceId }
                                ?: return@collect
                        // Selection uses this narrowed response. The value passed on afterwards is
                        // the list already held from an earlier call, not this response.
                        selectDeliveryService(deliveryService.id.orEmpty(), result.result.deliveryServices)
                        _deliveryServicesLiveData
                            .postIfNotNull(_deliveryServicesLiveData.value)
                        // Each department group is searched for the id. Every match is posted with
                        // the service's dateTimeDescription copied in, so a department listed in
                        // two groups is posted twice.
                        deliveryService.deliveryDepartmentsData.forEach { deliveryDepartmentsData ->
                            deliveryDepartmentsData.deliveryDepartments.firstOrNull { it.id == departmentId }
                                ?.let { deliveryDepartment ->
                                    _departmentsLiveData.postValue(
                                        deliveryDepartment.copy(
                                            dateTimeDescription = deliveryService.dateTimeDescription
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the passed list when given, otherwise the list held in _deliveryServicesLiveData. The
     * id is stored even when no service matches it.
     */
    fun selectDeliveryService(
        deliveryServiceId: String,
        deliveryServicesResult: List<DeliveryServicesDomain.DeliveryService>? = null
    ) {
        val deliveryServices =
            deliveryServicesResult ?: _deliveryServicesLiveData.value?.deliveryServices
        deliveryState.selectedDeliveryMethodId = deliveryServiceId
        // When no service matches, the name, type, cost and payment fields keep their previous
        // values.
        deliveryServices?.firstOrNull { it.id == deliveryServiceId }?.let { deliveryService ->
            deliveryState.selectedDeliveryMethodName = deliveryService.name
            deliveryService.deliveryType?.value?.let {
                deliveryState.selectedDeliveryType = it
            }
            // A null cost leaves the previous cost in place. A non-positive cost is shown as zero,
            // so -5 becomes 0.0.
            deliveryService.cost?.let {
                if (it.toDouble() > 0) {
                    deliveryCost.set(it.toDouble())
                } else {
                    deliveryCost.set(0.toDouble())
                }
            }
            costDescription.set(deliveryService.costDescription)
            // The current payment method is kept if this service offers it. Otherwise the first
            // offered type is chosen, and the title switches to the card text only for
            // PAYMENT_CARD. The title resource changes only on this fallback.
            deliveryService.paymentTypes?.let { paymentTypes ->
                paymentTypes.firstOrNull { it.value == deliveryState.selectedPaymentMethod }
                    ?: paymentTypes.firstOrNull()?.value?.let {
                        deliveryState.selectedPaymentMethod = it
                        if (it == DeliveryType.PAYMENT_CARD) {
                            paymentTitleResId.set(R.string.prepayment_card)
                        } else {
                            paymentTitleResId.set(R.string.prepayment)
                        }
                    }
                // Posts the offered types together with the chosen method, even when the choice
                // did not change.
                _paymentsLiveData.postValue(
                    DeliveryPaymentsModel(
                        paymentTypes,
                        deliveryState.selectedPaymentMethod
                    )
                )
            }
        }
    }

    fun confirmReserve(responseBody: ReserveDomain.Body) {
        scope.launch {
            flow<Result<ReserveDomain>?> {
                emit(ordersRepository.confirmReserve(responseBody))
            }.collect { result ->
                when (result) {
                    is Result.Success -> {
                        reserveResult.set(result.result)
                        // Only a code of exactly 200 counts as confirmed. The receiver becomes the
                        // three name parts joined by spaces, then a line break and the formatted
                        // phone.
                        if (result.result.code?.equals(200) == true) {
                            responseBody.deliveryData?.apply {
                                deliveryState.receiver =
                                    "$clientName $clientSurname $clientPatronymic\n${responseBody.phone.formatPhone()}"
                            }
                            // The phone goes into history only after a confirmed reservation,
                            // which is where getContactInformation later reads it from.
                            responseBody.phone?.let { ordersRepository.saveNumberToHistory(it) }
                        }
                    }
                    is Result.Error -> {
                        // An error becomes a ReserveDomain carrying only the error code, so
                        // observers of reserveResult see the failure in the same place as a
                        // success.
                        reserveResult.set(
                            ReserveDomain(
                                code = result.code,
                                description = null,
                                reservesCount = null,
                                verification = null,
                                orderCode = null
                            )
                        )
                        Timber.tag("api").d(result.toString())
                    }
                    null -> Unit
                }
                // The repeat-action lock and the loading flag are cleared after every result, a
                // null one included, so the screen can act again.
                ActivityJob.repeatedActionLock.set(false)
                loading.set(false)
            }
        }
    }

    fun getContactInformation() {
        scope.launch {
            val userDomain = authorizationRepository.getUser()
            // middleName is always empty here, since it is not taken from the user.
            val user = userDomain?.let {
                ContactInformationModel(
                    phone = it.phone,
                    name = it.firstName,
                    surname = it.lastName,
                    middleName = ""
                )
            }
            // Skips the user's own phone and fills historyPhone1, then historyPhone2, with the
            // first two other numbers. For example, phone A and history [A,B,C,D] give B and C,
            // and D is dropped. With no user every branch does nothing.
            ordersRepository.getHistoryNumbers().forEach {
                when {
                    user?.phone == it -> null
                    user?.historyPhone1.isNullOrEmpty() -> user?.historyPhone1 = it
                    user?.historyPhone2.isNullOrEmpty() -> user?.historyPhone2 = it
                    else -> return@forEach
                }
            }
            // The agreement is shown only when the user has not accepted it. With no user it keeps
            // its initial true.
            userDomain?.let { showUserAgreement.set(it.userAgreement.not()) }
            _contactInfoLiveData.postIfNotNull(user)
        }
    }
}
