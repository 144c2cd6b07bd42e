package com.dorvano.table.restaurantdetail

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.locationservices.LocationService
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.di.DefaultCoroutineScope
import com.dorvano.table.model.Order
import com.dorvano.table.model.RestaurantDetails
import com.dorvano.table.model.RestaurantDetailsConfiguration
import com.dorvano.table.restaurantdetail.model.ConfirmationStep
import com.dorvano.table.restaurantdetail.model.RestaurantLocation
import com.dorvano.table.usecase.CreateOrderUseCase
import com.dorvano.table.usecase.GetRestaurantDetailsConfigurationUseCase
import com.dorvano.table.usecase.GetRestaurantDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take

/**
 * Holds the state of the restaurant detail screen: configuration, details, loading, errors and
 * the order made at the restaurant. Its flows run on the injected scope until onCleared.
 */
class RestaurantDetailViewModel @Inject constructor(
    @DefaultCoroutineScope
    private val scope: CoroutineScope,
    private val locationService: LocationService,
    private val getRestaurantDetailsUseCase: GetRestaurantDetailsUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val tableAnalyticsHelper: TableAnalyticsHelper,
    private val getRestaurantDetailsConfigurationUseCase: GetRestaurantDetailsConfigurationUseCase
) {

    private val errorChannel = Channel<Throwable>(onBufferOverflow = BufferOverflow.DROP_LATEST)
    private val detailsEvents = MutableSharedFlow<RestaurantDetails>(replay = 1)
    private val loadingState = MutableStateFlow(false)
    private val locationEvents = MutableSharedFlow<RestaurantLocation>(extraBufferCapacity = 1)
    private val confirmationStepEvents = MutableSharedFlow<ConfirmationStep>(extraBufferCapacity = 1)
    private val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val orderEvents = MutableSharedFlow<Order>(extraBufferCapacity = 1)
    private val promoExpandedState = MutableStateFlow(false)

    val configurationFlow: SharedFlow<RestaurantDetailsConfiguration> =
        getRestaurantDetailsConfigurationUseCase()
            .catch { throwable -> ConfigurationErrorHandler(this@RestaurantDetailViewModel)(this, throwable) }
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    val detailsFlow: SharedFlow<RestaurantDetails> = detailsEvents.asSharedFlow()
    val locationFlow: Flow<RestaurantLocation> = locationEvents.asSharedFlow()
    val isLoadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()
    val confirmationStepFlow: Flow<ConfirmationStep> = confirmationStepEvents.asSharedFlow()
    val closeFlow: Flow<Unit> = closeEvents.asSharedFlow()
    val orderFlow: Flow<Order> = orderEvents.asSharedFlow()
    val promoExpandedFlow: StateFlow<Boolean> = promoExpandedState.asStateFlow()
    val errorFlow: Flow<Throwable> = errorChannel.receiveAsFlow()

    /**
     * One position, or (0, 0) when it cannot be read.
     */
    private fun lastLatLon(): Flow<LatLon> =
        LocationToLatLonFlow(locationService.locationUpdates())
            .take(1)
            .catch { throwable -> FallbackLatLonHandler()(this, throwable) }

    fun loadRestaurant(restaurantId: String) {
        loadingState.value = true
        lastLatLon()
            .flatMapConcat { latLon ->
                getRestaurantDetailsUseCase.getRestaurantDetails(
                    restaurantId,
                    latLon.latitude,
                    latLon.longitude
                )
            }
            .onEach { details ->
                detailsEvents.emit(details)
                loadingState.value = false
            }
            .catch { throwable -> showError(throwable) }
            .launchIn(scope)
    }

    fun onInfoClicked() {
        RestaurantLocationFlow(detailsFlow.take(1))
            .onEach { location -> locationEvents.emit(location) }
            .catch { throwable -> showError(throwable) }
            .launchIn(scope)
    }

    /**
     * With location granted, the user is asked to confirm being at the restaurant; a denial
     * changes nothing.
     */
    fun onLocationPermissionGranted(granted: Boolean) {
        if (!granted) return
        configurationFlow.take(1)
            .combine(detailsFlow.take(1)) { configuration, details ->
                RestaurantConfirmationStepBuilder()(configuration, details)
            }
            .onEach { step -> confirmationStepEvents.emit(step) }
            .catch { throwable -> showError(throwable) }
            .launchIn(scope)
    }

    /**
     * A confirmed restaurant creates the order at the current position; a failure is reported
     * with the restaurant's reference id.
     */
    fun onRestaurantConfirmationResult(result: Boolean) {
        if (!result) return
        loadingState.value = true
        detailsFlow.take(1)
            .combine(lastLatLon()) { details, latLon -> details to latLon }
            .flatMapConcat { (details, latLon) ->
                createOrderUseCase.createOrder(
                    details.id,
                    details.promotion.id,
                    latLon.latitude,
                    latLon.longitude
                )
            }
            .onEach { order ->
                loadingState.value = false
                orderEvents.emit(order)
            }
            .catch { throwable ->
                detailsFlow.take(1).collect(CreateOrderCollector(this@RestaurantDetailViewModel, throwable))
            }
            .launchIn(scope)
    }

    fun onUsePromoClicked() {
        promoExpandedState.value = !promoExpandedState.value
    }

    fun onBackClicked() {
        closeEvents.tryEmit(Unit)
    }

    fun onPromoConfirmationResult(result: Boolean) {
        if (!result) return
        closeEvents.tryEmit(Unit)
    }

    fun showError(throwable: Throwable) {
        loadingState.value = false
        errorChannel.trySend(throwable)
    }

    fun showOrderError(restaurantReferenceId: String, throwable: Throwable) {
        showError(throwable)
    }

    /**
     * Cancels every collection started on the scope; nothing launched later runs.
     */
    fun onCleared() {
        scope.cancel()
    }
}
