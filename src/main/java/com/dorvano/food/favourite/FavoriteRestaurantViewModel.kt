/*
 * Runs the favourite restaurants screen: it loads the user's favourite list for the current
 * destination address or device location, adds and removes favourites, logs analytics and prepares
 * navigation to a tapped restaurant. Each operation collects a use-case flow in viewModelScope and
 * turns its Loading, Success and failure responses into values on one of three MutableStateFlows,
 * which the UI reads through read-only StateFlow getters. Adding or removing a favourite also
 * pushes the new status to the dashboard use case and shows any prompt in the response.
 * routeToRestaurant only acts once the list flow holds Success, because it looks the restaurant up
 * in that loaded data.
 */
package com.dorvano.food.favourite

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.favoriteRestaurants.GetFavoriteRestaurantListUseCase
import com.dorvano.food.favourite.events.FavoriteRestaurantListEvent
import com.dorvano.food.favourite.events.FavoriteRestaurantRouteEvent
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import com.dorvano.getirfood.domain.model.responseevents.favoriteRestaurant.ResponseEventFavoriteRestaurant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * configurationRepository, analyticsHelper, addressRepository, clientRepository and the prompt
 * helpers are used here but not declared in this class.
 */
@HiltViewModel
class FavoriteRestaurantViewModel @Inject constructor(
    private val favoriteRestaurantListUseCase: GetFavoriteRestaurantListUseCase,
    private val changeFavoriteStatusUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
) : FoodBaseViewModel() {

    /**
     * Starts as an empty string, and setSource never assigns null, so routeToRestaurant normally
     * gets a non-null click source.
     */
    private var source: String? = ""

    /**
     * Source is always the fixed "Favorites" label. The ViewType key is only put in the map when a
     * value is given, so it is left out rather than sent as null. The active service is read at
     * each call, not cached.
     */
    fun logRestaurantEvent(restaurantId: String, event: BaseEvents, viewType: String? = null) {
        val params = HashMap<BaseParams, Any?>().apply {
            this[CommonParams.RestaurantId] = restaurantId
            this[CommonParams.Source] = "Favorites"
            if (viewType != null) {
                this[FoodParams.ViewType] = viewType
            }
            this[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        }
        analyticsHelper.sendEventWithParams(event, params)
    }

    // Only the removal event carries the view type
    fun logFavoriteStatusChange(restaurantId: String, isFavorite: Boolean, viewType: String? = null) {
        // isFavorite here is the status after the change: true logs the add event and false logs
        // the removal event.
        if (isFavorite) {
            logRestaurantEvent(restaurantId = restaurantId, event = CommonEvents.RestaurantAddedToFavorites)
        } else {
            logRestaurantEvent(restaurantId = restaurantId, event = CommonEvents.RestaurantRemovedFromFavorites, viewType = viewType)
        }
    }

    /**
     * A null argument keeps the previous source instead of clearing it.
     */
    fun setSource(source: String?) {
        if (source != null) {
            this.source = source
        }
    }

    /**
     * isFavorite is the status before the change, and every success result uses its negation. For
     * example, passing false logs RestaurantAddedToFavorites and emits StatusChanged with
     * favoriteStatus true. A null or empty id returns at once, without emitting Loading or
     * Failure.
     */
    fun addToFavorites(restaurantId: String?, isFavorite: Boolean) {
        if (restaurantId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            favoriteRestaurantUseCase(FavoriteRestaurantUseCase.Param(restaurantId)).collect { response ->
                when (response) {
                    is ResponseEventChangeFavoriteStatus.Loading ->
                        changeStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Loading
                    is ResponseEventChangeFavoriteStatus.Success -> {
                        // Passes the old status; changeFavoriteStatusOfDashboardRestaurants
                        // negates it, so the dashboard receives the new status (false becomes
                        // true).
                        changeFavoriteStatusOfDashboardRestaurants(restaurantId, isFavorite)
                        // The add event carries no view type.
                        logFavoriteStatusChange(restaurantId = restaurantId, isFavorite = !isFavorite)
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        changeStatusEvents.value =
                            FavoriteRestaurantChangeStatusEvent.StatusChanged(productId = restaurantId, favoriteStatus = !isFavorite)
                    }
                    is ResponseEventChangeFavoriteStatus.Failure -> {
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        changeStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                    is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                        // This response carries only an error code, so the prompt is built from
                        // that code instead of being taken from the response.
                        preparePromptModelByErrorCode(response.errorCode)
                        changeStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                }
            }
        }
    }

    /**
     * Mirrors addToFavorites but calls the unfavourite use case and sends favoriteSource as the
     * view type. The logged event depends on !isFavorite, not on which method was called.
     */
    fun removeFromFavorites(restaurantId: String?, isFavorite: Boolean, favoriteSource: String?) {
        if (restaurantId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            unFavoriteRestaurantUseCase(UnFavoriteRestaurantUseCase.Param(restaurantId)).collect { response ->
                when (response) {
                    is ResponseEventChangeFavoriteStatus.Loading ->
                        changeStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Loading
                    is ResponseEventChangeFavoriteStatus.Success -> {
                        changeFavoriteStatusOfDashboardRestaurants(restaurantId, isFavorite)
                        logFavoriteStatusChange(restaurantId = restaurantId, isFavorite = !isFavorite, viewType = favoriteSource)
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        changeStatusEvents.value = FavoriteRestaurantChangeStatusEvent.StatusChanged(
                            productId = restaurantId,
                            favoriteStatus = !isFavorite
                        )
                    }
                    is ResponseEventChangeFavoriteStatus.Failure -> {
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        changeStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                    is ResponseEventChangeFavoriteStatus.FailureByErrorCode -> {
                        preparePromptModelByErrorCode(response.errorCode)
                        changeStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, and its result is not collected, so callers do not wait for it
     * before emitting StatusChanged. Example: merchantId "7" with isFavorite true sends Param("7",
     * false).
     */
    fun changeFavoriteStatusOfDashboardRestaurants(merchantId: String, isFavorite: Boolean) {
        viewModelScope.launch {
            changeFavoriteStatusUseCase(
                ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(
                    merchantId,
                    !isFavorite
                )
            )
        }
    }

    fun getFavoriteListEvents(): StateFlow<FavoriteRestaurantListEvent> = favoriteListEvents
    /**
     * Location priority: destination address (its id and coordinates), then client location with a
     * null addressId, then (0.0, 0.0) with a null addressId if neither exists.
     */
    fun getFavoritedRestaurantList() {
        var addressId: String? = null
        var latLon: LatLon = LatLon(0.0, 0.0)
        val destinationAddress = addressRepository.getDestinationAddress()
        if (destinationAddress != null) {
            addressId = destinationAddress.id
            latLon = destinationAddress.latLon
        } else {
            clientRepository.getClientLocation()?.let { latLon = it }
        }

        viewModelScope.launch {
            favoriteRestaurantListUseCase(GetFavoriteRestaurantListUseCase.Param(latLon, addressId)).collect { response ->
                when (response) {
                    is ResponseEventFavoriteRestaurant.Loading ->
                        favoriteListEvents.value = FavoriteRestaurantListEvent.Loading

                    is ResponseEventFavoriteRestaurant.Success -> {
                        // The stored data is what routeToRestaurant later searches by id.
                        favoriteListEvents.value = FavoriteRestaurantListEvent.Success(response.data)
                    }

                    is ResponseEventFavoriteRestaurant.Failure -> {
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        // Both failure kinds end in the same Failure state; they differ only in
                        // how the prompt is produced.
                        favoriteListEvents.value = FavoriteRestaurantListEvent.Failure
                    }

                    is ResponseEventFavoriteRestaurant.FailureByErrorCode -> {
                        preparePromptModelByErrorCode(response.errorCode)
                        favoriteListEvents.value = FavoriteRestaurantListEvent.Failure
                    }
                }
            }
        }
    }

    fun getChangeStatusEvents(): StateFlow<FavoriteRestaurantChangeStatusEvent> = changeStatusEvents

    /**
     * StateFlow drops a value equal to the current one, so two equal events in a row reach
     * collectors only once.
     */
    internal val changeStatusEvents =
        MutableStateFlow<FavoriteRestaurantChangeStatusEvent>(FavoriteRestaurantChangeStatusEvent.Idle)

    internal val favoriteListEvents =
        MutableStateFlow<FavoriteRestaurantListEvent>(FavoriteRestaurantListEvent.Idle)

    /**
     * Holds the last Route until clearRouteEvent resets it to Idle. Without that reset, a
     * collector that subscribes again would receive the same Route again.
     */
    internal val routeEvents =
        MutableStateFlow<FavoriteRestaurantRouteEvent>(FavoriteRestaurantRouteEvent.Idle)

    fun getRouteEvents(): StateFlow<FavoriteRestaurantRouteEvent> = routeEvents

    fun clearRouteEvent() {
        routeEvents.value = FavoriteRestaurantRouteEvent.Idle
    }

    /**
     * Does nothing when the list is not in Success or when no loaded restaurant has this id.
     */
    fun routeToRestaurant(restaurantId: String, position: Int, sourceName: String?, adTrackingId: String?) {
        when (val value = getFavoriteListEvents().value) {
            is FavoriteRestaurantListEvent.Success -> {
                val selectedStore = value.data.firstOrNull { it.id == restaurantId } ?: return
                val restaurantClickedEvent = RestaurantClickedEventBO(
                    restaurantBadgeId = selectedStore.badges ?: arrayListOf(),
                    restaurantStatus = selectedStore.status,
                    cuisineId = selectedStore.cuisines ?: arrayListOf(),
                    restaurantId = restaurantId,
                    source = source ?: "",
                    preSource = sourceName,
                    position = position,
                    restaurantClickEventFields = selectedStore.restaurantClickEventFields
                )
                routeEvents.value = FavoriteRestaurantRouteEvent.Route(
                    restaurantId = restaurantId,
                    position = position,
                    sourceName = sourceName,
                    eventParameters = restaurantClickedEvent,
                    adTrackingId = adTrackingId
                )
            }
            else -> {}
        }
    }

    /**
     * Unlike logRestaurantEvent, the service type here is a fixed constant, and the source
     * parameter is sent as given without changing the stored source property.
     */
    fun trackScreen(source: String) {
        val logParams = HashMap<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
            this[CommonParams.Source] = source
        }
        analyticsHelper.sendScreenEvent(CommonScreens.FavoriteProducts, logParams)
    }
}
