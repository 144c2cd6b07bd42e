/*
 * Loads a recommended-restaurant dashboard for the delivery address or the client location, and
 * exposes the result to the screen through several StateFlows that each start at Idle. A
 * successful load stores the dashboard, works out which display type is current and which is the
 * other one, and logs the listed restaurants to analytics. Later calls reuse that stored state:
 * changeDashboardDisplayType needs the loaded display types, and openRestaurant needs the loaded
 * dashboard, so both do nothing useful before fetchRestaurantsData has succeeded. Favorite and
 * unfavorite calls report progress on one shared flow, update the dashboard's favorite status and
 * log an analytics event.
 */
package com.dorvano.food.recommendation

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.common.android.event.RecommendedRestaurantDisplayTypeEvent
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.FoodChangeViewTypeUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.foodRecommendedRestaurants.FoodRecommendedRestaurantsUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.recommendation.event.RecommendedRestaurantDataNotLoadedEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantRouteEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantsIsEmptyStateEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantsSetDataEvent
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.dto.DashboardDTO
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventFoodChangeViewType
import com.dorvano.getirfood.domain.model.responseevents.foodRecommendedRestaurants.ResponseEventGetRecommendedData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RecommendedRestaurantsViewModel @Inject constructor(private val recommendedRestaurantsUseCase: FoodRecommendedRestaurantsUseCase,
                                                                   private val changeViewTypeUseCase: FoodChangeViewTypeUseCase,
                                                                   private val changeFavoriteStatusOfDashboardRestaurantsUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
                                                                   private val unFavoriteRestaurantUseCase:UnFavoriteRestaurantUseCase,
                                                                   private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase) : FoodBaseViewModel() {


    /**
     * Carries Loading, StatusChanged or Failure for both addToFavorites and removeFromFavorites,
     * so the screen cannot tell from this flow which of the two produced a value.
     */
    private val _favoriteStatusEvents = MutableStateFlow<FavoriteRestaurantChangeStatusEvent>(FavoriteRestaurantChangeStatusEvent.Idle)
    val favoriteStatusEvents: StateFlow<FavoriteRestaurantChangeStatusEvent> get() = _favoriteStatusEvents

    /**
     * Holds a Route until resetRouteEvent puts it back to Idle; a StateFlow drops a value equal to
     * the current one, so resetting lets a later identical Route reach collectors again.
     */
    private val _routeEvents = MutableStateFlow<RecommendedRestaurantRouteEvent>(RecommendedRestaurantRouteEvent.Idle)
    val routeEvents: StateFlow<RecommendedRestaurantRouteEvent> get() = _routeEvents

    private val _setDataEvents = MutableStateFlow<RecommendedRestaurantsSetDataEvent>(RecommendedRestaurantsSetDataEvent.Idle)
    val setDataEvents: StateFlow<RecommendedRestaurantsSetDataEvent> get() = _setDataEvents

    private val _displayTypeEvents = MutableStateFlow<RecommendedRestaurantDisplayTypeEvent>(RecommendedRestaurantDisplayTypeEvent.Idle)
    val displayTypeEvents: StateFlow<RecommendedRestaurantDisplayTypeEvent> get() = _displayTypeEvents

    /**
     * Set only to IsEmptyState in the code shown; no path here returns it to Idle.
     */
    private val _emptyStateEvents = MutableStateFlow<RecommendedRestaurantsIsEmptyStateEvent>(RecommendedRestaurantsIsEmptyStateEvent.Idle)
    val emptyStateEvents: StateFlow<RecommendedRestaurantsIsEmptyStateEvent> get() = _emptyStateEvents

    private val _dataNotLoadedEvents = MutableStateFlow<RecommendedRestaurantDataNotLoadedEvent>(RecommendedRestaurantDataNotLoadedEvent.Idle)
    val dataNotLoadedEvents: StateFlow<RecommendedRestaurantDataNotLoadedEvent> get() = _dataNotLoadedEvents

    /**
     * The display types from the last successful load; null until then, which makes
     * updateSelectedDisplayType a no-op.
     */
    private var displayTypes: ArrayList<DashboardDisplayTypeBO>? = null

    private var currentDisplayType: DashboardDisplayTypeBO? = null

    /**
     * The display type that is not selected; set on load and again whenever the user picks a type.
     */
    var unselectedDisplayType: DashboardDisplayTypeBO? = null
    /**
     * False after a load pushes the server's selection, true after the user picks a type that
     * exists in displayTypes.
     */
    var isCurrentDisplayed = true
        private set

    /**
     * The last successfully loaded dashboard; openRestaurant looks restaurants up in it by id.
     */
    var dashboardDto:DashboardDTO? = null

    fun fetchRestaurantsData() {
        val defaultLocation = LatLon(0.0, 0.0)
        var clientLocation: LatLon?
        val destinationAddress = addressRepository.destinationAddress
        val addressBO: AddressBO? = destinationAddress
        val addressId: String? = addressBO?.id

        // A destination address wins over the client location, and its id is sent along with the
        // coordinates.
        if (destinationAddress !== null) {
            clientLocation = destinationAddress.latLon
        } else {
            // Without a destination address the client location is used, or (0, 0) if none is known
            clientLocation = clientRepository.clientLocation ?: defaultLocation
        }

        // Only a destination address without coordinates can reach this, since the other branch
        // always falls back to (0, 0).
        if (clientLocation == null) {
            showDataLoadError()
            return
        }

        viewModelScope.launch {
            // Each emission of the use case's flow is handled in turn; the collection runs in
            // viewModelScope and stops when the ViewModel is cleared.
            recommendedRestaurantsUseCase.execute(FoodRecommendedRestaurantsUseCase.Param(clientLocation, addressId)).collect {
                when(it){
                    is ResponseEventGetRecommendedData.Loading ->{
                        _setDataEvents.value = RecommendedRestaurantsSetDataEvent.Loading
                    }
                    is ResponseEventGetRecommendedData.Success ->{
                        val dataList = ArrayList<DashboardItemBO>()
                        val dashboard = it.data
                        // The current type is the first entry whose type equals the dashboard's
                        // clientDisplayType, and the unselected one is the first that differs;
                        // both are null when the dashboard has no display types.
                        currentDisplayType = findDisplayType(dashboard, true)
                        unselectedDisplayType = findDisplayType(dashboard, false)
                        displayTypes = dashboard.displayTypes
                        updateDisplayTypeSelection(currentDisplayType, unselectedDisplayType)
                        // Restaurants are pushed to the screen before dashboardDto is stored, so a
                        // click handled between these two lines would still see the previous
                        // dashboard.
                        _setDataEvents.value = RecommendedRestaurantsSetDataEvent.SetRestaurantsData(dashboard)
                        dashboardDto = dashboard
                        // all is true for an empty list, so a dashboard with no items also raises
                        // the empty state, as does one whose items all have type 9.
                        if (dashboard.dashboardItems.all { it.type ==9 }) {
                            _emptyStateEvents.value = RecommendedRestaurantsIsEmptyStateEvent.IsEmptyState
                        }
                        // Only items of type 2 are passed on to analytics; items of any other type
                        // are left out of the logged list.
                        dashboard.dashboardItems.filter { it.type == 2 }.let {
                            dataList.addAll(it)
                        }

                        trackRecommendedRestaurantList(dataList)
                    }

                    is ResponseEventGetRecommendedData.Failure ->{
                        // The not-loaded flag is raised only when the prompt's callback runs, not
                        // when the failure arrives.
                        onTriggerPromptFactoryByPromptModel(it.prompt){ _, _ ->
                            _dataNotLoadedEvents.value = RecommendedRestaurantDataNotLoadedEvent.IsDataLoaded(true)
                        }
                    }
                    is ResponseEventGetRecommendedData.FailureByErrorCode ->{
                        preparePromptModelByErrorCode(it.errorCode){ _, _ ->
                            _dataNotLoadedEvents.value = RecommendedRestaurantDataNotLoadedEvent.IsDataLoaded(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses a fixed error code to build the same prompt as a server error, and raises the
     * not-loaded flag from the prompt's callback.
     */
    fun showDataLoadError() {
        preparePromptModelByErrorCode(-213){ _, _ ->
            _dataNotLoadedEvents.value = RecommendedRestaurantDataNotLoadedEvent.IsDataLoaded(true)
        }
    }
    /**
     * A null display type is ignored. Otherwise the local selection is updated first, before the
     * server call, and nothing in the flow handling reverts it if the call fails.
     */
    fun changeDashboardDisplayType(displayType: DashboardDisplayTypeBO?) {
        displayType?.let { dashboardDisplayType ->
        updateSelectedDisplayType(dashboardDisplayType.type)
            viewModelScope.launch {
                changeViewTypeUseCase.execute(FoodChangeViewTypeUseCase.Param(dashboardDisplayType.type)).collect {
                    when(it){
                        is ResponseEventFoodChangeViewType.Loading ->{
                            // Loading and Success need no action, since the selection was already
                            // applied locally.
                            return@collect
                        }
                        is ResponseEventFoodChangeViewType.Success ->{
                            return@collect
                        }
                        is ResponseEventFoodChangeViewType.Failure ->{
                            onTriggerPromptFactoryByPromptModel(it.prompt)
                        }
                        is ResponseEventFoodChangeViewType.FailureByErrorCode ->{
                            preparePromptModelByErrorCode(it.errorCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the first display type with the requested type and the first one with any other type.
     * For types [1, 2] and a request for 2, the selected type is 2 and the unselected is 1. The
     * event is sent only when both exist, so a list with a single type updates isCurrentDisplayed
     * but sends nothing.
     */
    private fun updateSelectedDisplayType(newDisplayType: Int) {
        val findDisplayType = displayTypes?.firstOrNull { it.type == newDisplayType }
        val generateUnselectedDisplayType = displayTypes?.firstOrNull { it.type != newDisplayType }
        findDisplayType?.let {
            isCurrentDisplayed = true
        }
        generateUnselectedDisplayType?.let {
            unselectedDisplayType = it
        }
        if (findDisplayType != null && generateUnselectedDisplayType != null) {
            _displayTypeEvents.value = RecommendedRestaurantDisplayTypeEvent.DisplayType(findDisplayType, generateUnselectedDisplayType)
        }
    }

    /**
     * Called after a load with the server's choice; it clears isCurrentDisplayed even when one of
     * the two types is missing and no event is sent.
     */
    fun updateDisplayTypeSelection(currentDashboardDisplayType: DashboardDisplayTypeBO?, unSelectedDisplayType: DashboardDisplayTypeBO?) {
        isCurrentDisplayed = false
        if (currentDashboardDisplayType != null && unSelectedDisplayType != null) {
            _displayTypeEvents.value = RecommendedRestaurantDisplayTypeEvent.DisplayType(currentDashboardDisplayType, unSelectedDisplayType)
        }
    }

    /**
     * Returns null when the dashboard or its display types are null; with isCurrent false it gives
     * the first entry whose type differs from clientDisplayType.
     */
    private fun findDisplayType(dashboardDTO: DashboardDTO?, isCurrent: Boolean ): DashboardDisplayTypeBO? {
        val displayTypes = dashboardDTO?.displayTypes ?: return null
        val clientDisplayType = dashboardDTO.clientDisplayType

        return if (isCurrent) {
            displayTypes.firstOrNull { it.type == clientDisplayType }
        } else {
            displayTypes.firstOrNull { it.type != clientDisplayType }
        }
    }

    /**
     * Logs the recommended list as a screen view.
     */
    fun trackRecommendedRestaurantList(restaurantList: java.util.ArrayList<DashboardItemBO>?) {
        val params: MutableMap<BaseParams, Any?> = HashMap()

        val restaurantIds = ArrayList<String?>()
        restaurantList?.let {
            // Items without an id are left out of the id list, but the listed count below is the
            // full list size, so the two can differ. When the list is null the count is omitted
            // and an empty id list is still sent.
            restaurantIds.addAll(it.filter { restaurant -> restaurant.id != null }.map { restaurant -> restaurant.id })
            params[FoodParams.ListedRestaurantNumber] = restaurantList.size
        }
        params[FoodParams.RestaurantListIds] = restaurantIds
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.logScreen(FoodScreens.RecommendedRestaurantList, params)
    }

    /**
     * isFavorite is the status before the call, and the new status is its negation. For isFavorite
     * false, a success sends StatusChanged(id, true), logs an added-to-favorites event and tells
     * the dashboard use case true. A null or empty id returns without any request.
     */
    fun addToFavorites(restaurantId: String?, isFavorite: Boolean, sourceName: String? = null, displayType: String?){
        if (restaurantId.isNullOrEmpty()) return
        viewModelScope.launch {
            favoriteRestaurantUseCase.execute(FavoriteRestaurantUseCase.Param(restaurantId)).collect{
                when(it){
                    is ResponseEventChangeFavoriteStatus.Loading -> {
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Loading
                    }
                    is ResponseEventChangeFavoriteStatus.Success ->{
                        // Launches its own coroutine, so the dashboard update is not awaited
                        // before the prompt and the status event that follow.
                        changeFavoriteStatusOfDashboardRestaurants(restaurantId, isFavorite)
                        onTriggerPromptFactoryByPromptModel(it.prompt)
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.StatusChanged(restaurantId,!isFavorite)
                        trackFavoriteChange(restaurantId, !isFavorite ,sourceName, displayType)
                    }
                    is ResponseEventChangeFavoriteStatus.Failure->{
                        onTriggerPromptFactoryByPromptModel(it.prompt)
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                    is ResponseEventChangeFavoriteStatus.FailureByErrorCode->{
                        preparePromptModelByErrorCode(it.errorCode)
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                }
            }
        }
    }
    /**
     * Mirrors addToFavorites with the unfavorite use case; isFavorite is again the status before
     * the call, so passing true yields StatusChanged(id, false) and a removed-from-favorites
     * event.
     */
    fun removeFromFavorites(restaurantId: String?, isFavorite: Boolean, sourceName: String?, displayType: String?){
        if (restaurantId.isNullOrEmpty()) return
        viewModelScope.launch {
            unFavoriteRestaurantUseCase.execute(UnFavoriteRestaurantUseCase.Param(restaurantId)).collect{
                when(it){
                    is ResponseEventChangeFavoriteStatus.Loading -> {
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Loading
                    }
                    is ResponseEventChangeFavoriteStatus.Success ->{
                        changeFavoriteStatusOfDashboardRestaurants(restaurantId, isFavorite)
                        onTriggerPromptFactoryByPromptModel(it.prompt)
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.StatusChanged(restaurantId,!isFavorite)
                        trackFavoriteChange(restaurantId, !isFavorite ,sourceName, displayType)
                    }
                    is ResponseEventChangeFavoriteStatus.Failure->{
                        onTriggerPromptFactoryByPromptModel(it.prompt)
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                    is ResponseEventChangeFavoriteStatus.FailureByErrorCode->{
                        preparePromptModelByErrorCode(it.errorCode)
                        _favoriteStatusEvents.value = FavoriteRestaurantChangeStatusEvent.Failure
                    }
                }
            }
        }
    }

    /**
     * Negates isFavorite, so callers pass the old status and the use case receives the new one.
     * The use case is fired without collecting a result.
     */
    fun changeFavoriteStatusOfDashboardRestaurants(restaurantId: String, isFavorite: Boolean){
        viewModelScope.launch {
            changeFavoriteStatusOfDashboardRestaurantsUseCase.execute(ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(restaurantId, !isFavorite))
        }
    }

    /**
     * isFavorite here is the new status: true logs an added event, false a removed event.
     */
    fun trackFavoriteChange(restaurantId: String, isFavorite: Boolean, sourceName: String?, displayType: String?) {
        if (isFavorite)
            trackRestaurantEvent(restaurantId, sourceName, displayType, CommonEvents.RestaurantAddedToFavorites)
        else
            trackRestaurantEvent(restaurantId, sourceName, displayType, CommonEvents.RestaurantRemovedFromFavorites)
    }

    /**
     * Source and view type are added only when given, so a null leaves the key out of the map
     * instead of storing null.
     */
    fun trackRestaurantEvent(restaurantId: String, sourceName: String?, displayType: String?, event: BaseEvents?) {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params[CommonParams.RestaurantId] = restaurantId
        params[CommonParams.ServiceType] = 2
        if (sourceName != null) {
            params[CommonParams.Source] = sourceName
        }
        if (displayType != null) {
            params[FoodParams.ViewType] = displayType
        }
        analyticsHelper.logEvent(event, params)
    }

    fun resetRouteEvent(){
        _routeEvents.value = RecommendedRestaurantRouteEvent.Idle
    }

    /**
     * Does nothing if no dashboard has loaded or no item has this id. Missing badges and cuisines
     * become empty lists and a missing recommended source becomes an empty string before the click
     * event is built.
     */
    fun openRestaurant(restaurantId: String, position: Int, sourceName: String?, recommendedSource: String?, adTrackingId: String?) {
        dashboardDto?.let { dashboard->
            val item = dashboard.dashboardItems?.firstOrNull{it.id ==restaurantId }
            item?.let {
                val restaurantClickedEventBO = RestaurantClickedEventBO(it.badges ?: ArrayList(),it.cuisines?: ArrayList(),
                    sourceName,restaurantId,null,recommendedSource ?:"",null,null,null,null,position,it.status,it.restaurantClickEventFields)
                _routeEvents.value = RecommendedRestaurantRouteEvent.Route(restaurantId, position, sourceName, restaurantClickedEventBO, adTrackingId)
            }
        }
    }
}
