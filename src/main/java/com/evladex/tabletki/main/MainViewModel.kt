/*
 * Main-screen view model that runs startup and background work and exposes the results to the
 * activity. Most methods launch a coroutine on the inherited scope, call one repository, and
 * publish the outcome through ObservableFields for data binding or MutableLiveData, some wrapped
 * with toSingleEvent. getModelFromUrl chains work: it updates the city and user profile before
 * posting the parsed link. checksSent is the one counter shared across threads; it is bumped
 * before each server check so the activity can match late answers.
 */
package com.evladex.tabletki.main

import android.content.Context
import android.net.ConnectivityManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.LiveEvent
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.base.location.LocationProvider
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.TutorialType
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.domain.toMyLocationDomain
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.ContentRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.SharingRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.core.repositories.TutorialRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.provider.getMessageServiceToken
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Constructor dependencies come from the caller, while KoinComponent lets locationProvider be
 * injected lazily by field.
 */
class MainViewModel(
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val syncRepository: SyncRepository,
    private val networkProvider: NetworkProvider,
    private val authorizationRepository: AuthorizationRepository,
    private val offlineRepository: OfflineRepository,
    val locationRepository: LocationRepository,
    private val sharingRepository: SharingRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val contentRepository: ContentRepository,
    private val cardsRepository: CardsRepository,
    private val tutorialRepository: TutorialRepository,
    private val eventRepository: EventRepository,
    private val ordersRepository: OrdersRepository,
) : BaseViewModel(), KoinComponent{
    val user = ObservableField<UserDomain>()
    private val connectionLive = MutableLiveData<Boolean>()
    /**
     * Refers to the same instance as connectionLive, so observers see each value
     * getConnectionWithServer posts.
     */
    val connectionState = connectionLive
    val urlModelData = MutableLiveData<UrlDomain>()
    val urlModelEvent = urlModelData.toSingleEvent()
    private val invalidUrl = MutableLiveData<String>()
    val invalidUrlEvent = invalidUrl.toSingleEvent()
    val city = ObservableField<MyLocationDomain>()
    private val faqList = MutableLiveData<List<FaqDomain>>()
    val faqListEvent = faqList.toSingleEvent()
    private val showStartTutorial = MutableLiveData<Boolean>()
    val showStartTutorialEvent = showStartTutorial.toSingleEvent()

    /**
     * Starts true, and no method in this class changes it.
     */
    val isLoading = ObservableBoolean(true)

    // Members MainActivity's observers use
    val preferences = sharedPreferencesDataSource
    val isError = ObservableBoolean()
    var anchor: Any? = null
    // How many watchdog checks getConnectionWithServer has sent (MainActivity tells a late answer by it)
    @Volatile var checksSent = 0

    var backStackEntry : NavBackStackEntry? = null
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, since nothing in
     * this class sets it.
     */
    lateinit var cityName: String

    /**
     * Resolved from Koin on first access, which here happens only inside getLastLocation.
     */
    private val locationProvider: LocationProvider by inject()

    var retryCount = 0

    fun sync() {
        scope.launch {
            // getRadius runs only after sync returns, because both are called in order in one
            // coroutine.
            syncRepository.sync()
            syncRepository.getRadius()
        }
    }

    fun getUser() {
        scope.launch {
            user.set(authorizationRepository.getUser())
        }
    }

    fun getConnectionWithServer() {
        // The lock is needed because ++ on a @Volatile field is not atomic. The count goes up on
        // the caller's thread before the check is launched.
        synchronized(this) { checksSent++ }
        scope.launch {
            // A single-emit flow, so collect runs exactly once. postValue lets the result be
            // delivered from a background thread.
            flow {
                emit(offlineRepository.checkConnectionToServer())
            }.collect {
                connectionLive.postValue(it)
            }
        }
    }

    fun isConnected(): Boolean {
        val connectivityManager = networkProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Null when there is no active network. Counts a network that is still connecting as
        // connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    fun getModelFromUrl(url: String) {
        scope.launch {
            flow{
                emit(sharingRepository.getModelFromUrl(url))
            }.collect { result ->
                when (result) {
                    is Result.Success -> {
                        // The city is changed only when the link carries a town. The flag passed
                        // is true only when customAddresses, metroStations and townSections are
                        // all null or empty. For example, a link with one metro station passes
                        // false.
                        result.result.town?.toMyLocationDomain()?.let{ locationRepository.setCity(
                            it,
                            result.result.cardsRequest?.additionalFilter?.customAddresses.isNullOrEmpty() && result.result.cardsRequest?.additionalFilter?.metroStations.isNullOrEmpty() && result.result.cardsRequest?.additionalFilter?.townSections.isNullOrEmpty(),
                        )}
                        // A user inside tokenWork takes precedence over the top-level
                        // tabletkiUser. At most one profile sync runs.
                        if(result.result.tokenWork?.tabletkiUser != null) syncRepository.syncUserProfile(result.result.tokenWork?.tabletkiUser)
                        else if(result.result.tabletkiUser != null) syncRepository.syncUserProfile(result.result.tabletkiUser)
                        // Posted only after the city and profile calls above have returned.
                        urlModelData.postValue(result.result)
                    }
                    is Result.Error -> {
                        // A null code counts as 500, so only codes below 500 mark the link
                        // invalid. For example, 404 posts the url, while 503 or null are only
                        // logged.
                        if (result.code?:500 < 500){ invalidUrl.postValue(url) }
                        Timber.tag("error").d(result.message)
                    }
                }
            }

        }

    }

    fun updateMessageServiceToken(context: Context) {
            scope.launch {
                val notificationFirebaseToken = getMessageServiceToken()
                notificationFirebaseToken?.let { sharedPreferencesDataSource.putData(it, "tag_notification_token") }
                // Only whether a token arrived is logged, not the token itself. A null token
                // leaves the stored value untouched.
                Timber.tag("tag_notification").d("notificationFirebaseToken received: ${notificationFirebaseToken != null}")
            }
    }

    fun postNotificationToken(token: String) {
        scope.launch {
            syncRepository.postNotificationToken(token)
        }
    }
    fun clearComparePharmaciesList(){
        scope.launch {
            cardsRepository.clearPharmacyCompareList()
        }
    }

    fun getFaq(){
        scope.launch {
            // Only Success reaches faqList. Any other result is just logged, so observers get
            // nothing on failure.
            flow{ emit((contentRepository.getFaq())) }.collect { result ->
                when (result) {
                    is Result.Success -> {
                        faqList.postValue(result.result)
                    }
                    else -> Timber.tag("api").e(result.toString())
                }
            }
        }
    }

    fun getCityByIp() {
        scope.launch {
            flow{ emit((locationRepository.getCityByIp())) }.collect { result ->
                when (result) {
                    is Result.Success -> {
                        // Non-success results are ignored, so city keeps its previous value.
                        city.set(result.result)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun getOrders(){
        scope.launch {
            // The returned value is discarded. Any effect comes from the repository call itself.
            ordersRepository.getOrdersNotSale("main", true)
        }
    }

    fun getLastLocation() {
        scope.launch {
            // If no last location is known, nothing else happens.
            val location = locationProvider.getUserLastLocationAsync(false)
            if (location != null) {
                val latitude = location.latitude.toString()
                val longitude = location.longitude.toString()
                scope.launch {
                    // Latitude and longitude are passed as their Double.toString forms. The result
                    // is not used here.
                    locationRepository.getLocationByCoordinates(
                        lat = latitude,
                        lng = longitude
                    )
                }
            }
        }
    }

    fun getStartTutorialDataIfNeeded() {
        scope.launch {
            val tutorialsIsAvailable = tutorialRepository.checkTutorialDataAvailability(type = TutorialType.appstart)

            // When tutorial data is unavailable, nothing is posted and the preference is left as
            // it is. Otherwise the event fires and the flag is written false.
            if (tutorialsIsAvailable) {
                showStartTutorial.postValue(true)
                sharedPreferencesDataSource.putData(
                    false,
                    "TAG_SHARED_PREFERENCES_SHOULD_SHOW_START_TUTORIAL_DIALOG"
                )
            }
        }
    }
}
