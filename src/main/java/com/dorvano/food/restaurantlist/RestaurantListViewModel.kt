/*
 * Drives a restaurant list screen that can be opened from a deep link, a see-all button, a promo
 * or a loyalty entry. It builds a FilterQuery from cached filter choices or deep-link filters, the
 * delivery location and one source id, runs the restaurant search, and publishes the results on
 * SharedFlows and StateFlows that the screen reads through the getters. Screen input is stored
 * first in listViewItem through the setters. resolveDeeplinkAction then picks the route, and
 * handleDeeplinkOrSeeAll turns the stored deep link or see-all data into a getAllRestaurantsById
 * call. Favorite toggles and display-type changes run their use cases, update shared state and
 * send analytics events.
 */
package com.dorvano.food.restaurantlist

import androidx.lifecycle.viewModelScope
import com.food.core.enums.DeeplinkSourceType
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LoyaltyScreens
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.common.android.event.RecommendedRestaurantDisplayTypeEvent
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.FoodChangeViewTypeUseCase
import com.dorvano.food.domain.usecases.common.GetFilterFromCache
import com.dorvano.food.domain.usecases.common.GetResetCachedFilterUseCase
import com.dorvano.food.domain.usecases.common.GetUpdatedFilterBaseDataUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.restaurantlist.GetFilteredRestaurantByDeeplink
import com.dorvano.food.domain.usecases.restaurantlist.GetRestaurantListWithFilterQuery
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodsearchtab.model.FoodSearchProduct
import com.dorvano.food.restaurantlist.uiviewitems.HandleDeeplinkData
import com.dorvano.food.restaurantlist.uiviewitems.RestaurantListViewItem
import com.dorvano.food.restaurantlist.uiviewitems.RouteToRestaurantMenuData
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterFromCacheBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodQuery
import com.dorvano.getirfood.domain.model.business.Location
import com.dorvano.getirfood.domain.model.business.SearchFeedbackSectionBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.domain.model.business.Source
import com.dorvano.getirfood.domain.model.dto.FilteredRestaurantByDeeplinkDTO
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventFilteredRestaurantByDeeplink
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventRestaurantListWithFilterQuery
import com.zaltario.extensions.isPresent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt supplies the use cases through the constructor. addressRepository, clientRepository,
 * configurationRepository and analyticsHelper are not constructor parameters, yet the methods
 * below use them directly.
 */
@HiltViewModel
class RestaurantListViewModel @Inject constructor(
    private val getRestaurantListWithFilterQuery: GetRestaurantListWithFilterQuery,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val changeFavoriteStatusOfDashboardRestaurantsUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
    private val getFilteredRestaurantByDeeplink: GetFilteredRestaurantByDeeplink,
    private val currentFoodOrderGetUseCase: FoodCurrentOrderUseCase,
    private val changeViewTypeUseCase: FoodChangeViewTypeUseCase,
    private val getResetCachedFilter: GetResetCachedFilterUseCase,
    private val getUpdatedFilterBaseData: GetUpdatedFilterBaseDataUseCase,
    private val getFilterFromCache: GetFilterFromCache,
) : FoodBaseViewModel() {

    /**
     * These MutableSharedFlows are created with no replay, so a value emitted while the screen is
     * not collecting is not kept for a later collector.
     */
    internal val loadingFlow = MutableSharedFlow<Boolean>()
    internal val screenTitleFlow = MutableSharedFlow<String?>()
    internal val restaurantsDataFlow = MutableSharedFlow<RestaurantsSearchAndFilterDTO>()
    internal val basketAmountFlow = MutableSharedFlow<String>()
    internal val filterEnabledFlow = MutableSharedFlow<Boolean>()
    /**
     * countFlow stays private and is exposed read-only through getCountFlow. It receives the
     * getRequestCode value each time the display-type use case emits.
     */
    private val countFlow = MutableSharedFlow<Int>()
    internal val emptyRestaurantsFlow = MutableSharedFlow<RestaurantsSearchAndFilterDTO>()
    internal val filterListFlagFlow = MutableSharedFlow<Boolean>()
    internal val deeplinkFlow = MutableSharedFlow<FilteredRestaurantByDeeplinkDTO>()
    /**
     * As a StateFlow, this holds only the latest display-type pair and starts at Idle, so a
     * collector that subscribes late still sees the current selection.
     */
    private val displayTypeEventState = MutableStateFlow<RecommendedRestaurantDisplayTypeEvent>(
        RecommendedRestaurantDisplayTypeEvent.Idle
    )
    /**
     * Holds the last favorite toggle that succeeded. onFavoriteStatusChanged overwrites it with
     * the restaurant id and that restaurant's new favorite state.
     */
    internal val favoriteStatusState = MutableStateFlow<FavoriteRestaurantChangeStatusEvent>(
        FavoriteRestaurantChangeStatusEvent.Idle
    )
    internal val routeToMenuFlow = MutableSharedFlow<RouteToRestaurantMenuData>()

    /**
     * Set from the latest search response in applyFilterDisplayTypes. updateDisplayTypeSelection
     * searches this list when the user picks a type.
     */
    var displayTypes: ArrayList<DashboardDisplayTypeBO>? = null
    var currentDisplayType: DashboardDisplayTypeBO? = null
    var unselectedDisplayType: DashboardDisplayTypeBO? = null
    /**
     * Holds the last successful search response. updateFilterBaseData reads its
     * filterAndSortSections.
     */
    var restaurantFiltersDTO: RestaurantsSearchAndFilterDTO? = null
    /**
     * generateFilterQueryList refreshes this from the filter cache, and resetFilterData replaces
     * it with the reset options.
     */
    var filterOptions: FilterOptionsBaseBO? = null
    var initialFilterOptions: FilterOptionsBaseBO? = null
    /**
     * The six ids below fill in any id that is not passed to getAllRestaurantsById. applyDeeplink
     * sets them and nothing in this class clears them, so a stored id is still sent on later
     * searches.
     */
    var listId: String? = null
    var categoryId: String? = null
    var promoId: String? = null
    var loyaltyId: String? = null
    var campaignId: String? = null
    var tags: String? = null
    /**
     * resetFilterData raises this flag and createQuery clears it. While it is set, the next query
     * uses the deep-link filters once in place of the cached selection.
     */
    var deeplinkFilterPending: Boolean = false
    /**
     * Copied into every query built by createQuery through setActionSource.
     */
    var actionSource: String? = "Unknown"
    /**
     * Cleared each time a search result arrives through emitDisplayTypeChange. Set again when a
     * user-picked type matches an entry in displayTypes.
     */
    var isDisplayTypeChangeable: Boolean = true
    /**
     * Caps how many searched products buildSearchResultList shows under each restaurant.
     */
    val searchProductLimit: Int = 3
    /**
     * Holds the screen's input state: deep link data and id, list id, promo id, see-all button,
     * source name and source type. resolveDeeplinkAction and openSeeAll read it.
     */
    private var listViewItem = RestaurantListViewItem()

    /**
     * With isCurrent true, returns the first display type whose type equals the response's
     * clientDisplayType. With false, returns the first one that differs. The result is null when
     * the DTO or its list is null or nothing matches.
     */
    private fun findDisplayType(
        dashboardDTO: RestaurantsSearchAndFilterDTO?,
        isCurrent: Boolean
    ): DashboardDisplayTypeBO? {
        return dashboardDTO?.displayTypes?.firstOrNull { item ->
            if (isCurrent) {
                item.type == dashboardDTO.clientDisplayType
            } else {
                item.type != dashboardDTO.clientDisplayType
            }
        }
    }

    /**
     * Prefers the destination address. If an address exists but its latLon is null, the result is
     * null and no fallback is tried; the client location is used only when there is no address at
     * all.
     */
    private fun getSearchLatLon(): LatLon? {
        return if (addressRepository.getDestinationAddress() != null) {
            addressRepository.getDestinationAddress()?.latLon
        } else {
            clientRepository.getClientLocation()
        }
    }

    /**
     * Always clears isDisplayTypeChangeable, but posts a new DisplayType event only when both the
     * current and the other type were found. If either is missing, the previous event remains in
     * the StateFlow.
     */
    private fun emitDisplayTypeChange(
        currentDashboardDisplayType: DashboardDisplayTypeBO?,
        unSelectedDisplayType: DashboardDisplayTypeBO?,
    ) {
        isDisplayTypeChangeable = false
        if (currentDashboardDisplayType != null && unSelectedDisplayType != null) {
            displayTypeEventState.value = RecommendedRestaurantDisplayTypeEvent.DisplayType(
                currentDashboardDisplayType,
                unSelectedDisplayType
            )
        }
    }

    /**
     * Launches a coroutine so the suspending emit can run from a click handler. The fourth
     * RouteToRestaurantMenuData argument is always null from here.
     */
    fun setRestaurantMenuData(
        restaurantId: String,
        position: Int,
        sourceName: String,
        trackingId: String?,
        adTrackingId: String?,
        productPosition: Int? = null
    ) {
        viewModelScope.launch {
            routeToMenuFlow.emit(
                RouteToRestaurantMenuData(
                    restaurantId,
                    position,
                    sourceName,
                    null,
                    trackingId,
                    adTrackingId,
                    productPosition
                )
            )
        }
    }


    fun getScreenTitleFlow(): SharedFlow<String?> {
        return screenTitleFlow
    }

    /**
     * isFavorite is the state before the toggle, so the use case receives the new state. For
     * example, isFavorite = true sends false.
     */
    private fun changeFavoriteStatusOfDashboardRestaurants(restaurantId: String, isFavorite: Boolean) {
        viewModelScope.launch {
            changeFavoriteStatusOfDashboardRestaurantsUseCase.execute(
                ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(restaurantId, !isFavorite)
            )
        }
    }

    /**
     * Picks the first entry whose type matches newDisplayType as current and the first other entry
     * as unselected. With displayTypes [1, 2] and newDisplayType 2, the current entry is type 2
     * and the unselected entry is type 1.
     */
    private fun updateDisplayTypeSelection(newDisplayType: Int) {
        val currentDashboardDisplayType: DashboardDisplayTypeBO? =
            displayTypes?.firstOrNull { item -> newDisplayType == item.type }
        val unSelectedDisplayType: DashboardDisplayTypeBO? =
            displayTypes?.firstOrNull { item -> newDisplayType != item.type }
        if (currentDashboardDisplayType != null) {
            isDisplayTypeChangeable = true
        }
        // unselectedDisplayType is updated whenever another type exists. currentDisplayType is not
        // changed here.
        if (unSelectedDisplayType != null) {
            unselectedDisplayType = unSelectedDisplayType
        }
        // A new event goes out only when both entries exist; with a single display type, the state
        // does not change.
        if (currentDashboardDisplayType != null && unSelectedDisplayType != null) {
            displayTypeEventState.value =
                RecommendedRestaurantDisplayTypeEvent.DisplayType(
                    currentDashboardDisplayType,
                    unSelectedDisplayType
                )
        }
    }

    /**
     * Must run before emitDisplayTypeChange, which reads the currentDisplayType and
     * unselectedDisplayType fields assigned here.
     */
    private fun applyFilterDisplayTypes(restaurantFiltersDTO: RestaurantsSearchAndFilterDTO) {
        currentDisplayType = findDisplayType(restaurantFiltersDTO, true)
        unselectedDisplayType = findDisplayType(restaurantFiltersDTO, false)
        displayTypes = restaurantFiltersDTO.displayTypes
    }

    /**
     * Reads the cached filter state and, as a side effect, copies filterOptions and
     * initialFilterOptions into the fields.
     */
    suspend fun generateFilterQueryList(): ArrayList<FoodQuery>? {
        val res = getFilterFromCache.execute(GetFilterFromCache.Param())
        val cacheData = (res as Resource.Success<FilterFromCacheBO?>).data
        filterOptions = cacheData?.filterOptions
        initialFilterOptions = cacheData?.initialFilterOptions
        val filterQuery = FilterQuery()
        filterQuery.filters = ArrayList<FoodQuery>()
        // Makes one FoodQuery per filter option that has selected items. For example, items A
        // (selected), B (selected) and a selected select-all entry under filter "f" give
        // FoodQuery("f", [A, B]).
        cacheData?.filterOptions?.getFilters()?.forEach { filterOption ->
            val selectedFilterItems: ArrayList<String> = ArrayList<String>()
            filterOption?.items?.forEach { filterItem ->
                if (filterItem.isSelected() && !(filterItem.isSelectAll() ?: false)) {
                    filterItem.value?.let { selectedFilterItems.add(it) }
                }
            }
            // Options with no remaining selected values, or with a null filter key, add nothing.
            // With nothing selected at all, the list stays empty.
            if (!selectedFilterItems.isEmpty()) {
                val filterQueryObject =
                    filterOption?.filter?.let { FoodQuery(it, selectedFilterItems) }
                filterQueryObject?.let { filterQuery.filters?.add(it) }
            }
        }
        return filterQuery.filters
    }


    /**
     * Sends the latest response's filter sections to the use case. Nothing runs before the first
     * search succeeds or when the response has no sections.
     */
    fun updateFilterBaseData() {
        val updatedFilterSectionList: FilterOptionsBaseBO? =
            restaurantFiltersDTO?.filterAndSortSections
        if (updatedFilterSectionList != null) {
            this.viewModelScope.launch {
                getUpdatedFilterBaseData.execute(
                    updatedFilterSectionList
                )
            }
        }
    }

    /**
     * A null DTO does nothing. Each known source type stores its id in the matching field and
     * passes it on. The empty sourceType makes createQuery fall back to that id's own
     * DeeplinkSourceType type.
     */
    fun applyDeeplink(deeplinkDTO: FilteredRestaurantByDeeplinkDTO?) {
        deeplinkDTO?.let {
            val sourceType = deeplinkDTO.source?.getType()?.let { type ->
                DeeplinkSourceType.Companion.checkType(type)
            }
            // An unknown or missing source type searches with the deep-link filters and whichever
            // ids are already stored in the fields.
            when (sourceType) {
                DeeplinkSourceType.TYPE_LIST_ID -> {
                    listId = deeplinkDTO.source?.getId()
                    getAllRestaurantsById(
                        filterQueryFromDeeplink = deeplinkDTO.filters,
                        listId = deeplinkDTO.source?.getId(),
                        sourceType = ""
                    )
                }

                DeeplinkSourceType.TYPE_CATEGORY_ID -> {
                    categoryId = deeplinkDTO.source?.getId()
                    getAllRestaurantsById(
                        filterQueryFromDeeplink = deeplinkDTO.filters,
                        categoryId = deeplinkDTO.source?.getId(),
                        sourceType = ""
                    )
                }

                DeeplinkSourceType.TYPE_FOOD_PROMOTION -> {
                    promoId = deeplinkDTO.source?.getId()
                    getAllRestaurantsById(
                        filterQueryFromDeeplink = deeplinkDTO.filters,
                        promoId = deeplinkDTO.source?.getId(),
                        sourceType = ""
                    )
                }

                DeeplinkSourceType.TYPE_LOYALTY_ID -> {
                    loyaltyId = deeplinkDTO.source?.getId()
                    getAllRestaurantsById(
                        filterQueryFromDeeplink = deeplinkDTO.filters,
                        loyaltyId = deeplinkDTO.source?.getId(),
                        sourceType = ""
                    )
                }

                DeeplinkSourceType.TYPE_CAMPAIGN_ID -> {
                    campaignId = deeplinkDTO.source?.getId()
                    getAllRestaurantsById(
                        filterQueryFromDeeplink = deeplinkDTO.filters,
                        campaignId = deeplinkDTO.source?.getId(),
                        sourceType = ""
                    )
                }

                DeeplinkSourceType.TYPE_TAG_ID -> {
                    tags = deeplinkDTO.source?.getId()
                    getAllRestaurantsById(
                        filterQueryFromDeeplink = deeplinkDTO.filters,
                        tags = deeplinkDTO.source?.getId(),
                        sourceType = ""
                    )
                }

                else -> getAllRestaurantsById(
                    filterQueryFromDeeplink = deeplinkDTO.filters,
                    sourceType = ""
                )
            }
        }
    }

    /**
     * Each id argument that is null falls back to the stored field of the same name, so callers
     * only pass the ids they want to change.
     */
    fun getAllRestaurantsById(
        filterQueryFromDeeplink: ArrayList<FoodQuery>? = null,
        listId: String? = null,
        categoryId: String? = null,
        promoId: String? = null,
        loyaltyId: String? = null,
        campaignId: String? = null,
        tags: String? = null,
        sourceType: String?
    ) {

        // Performance tracking starts before the location check, so it is also started on the path
        // that returns early.
        startPageTracking(FoodFirebaseTTIConfig.FoodFilterCompleted())
        startTask("food-filter-finished")
        val searchLatLon = getSearchLatLon()
        // Without a destination address or client location, no search runs and
        // onFoodRestartRequired is called instead.
        if (searchLatLon == null) {
            onFoodRestartRequired()
            return
        }
        viewModelScope.launch {
            val filterQuery = createQuery(
                filterQueryFromDeeplink = filterQueryFromDeeplink,
                listId = listId ?: this@RestaurantListViewModel.listId,
                categoryId = categoryId ?: this@RestaurantListViewModel.categoryId,
                promoId = promoId ?: this@RestaurantListViewModel.promoId,
                loyaltyId = loyaltyId ?: this@RestaurantListViewModel.loyaltyId,
                campaigId = campaignId ?: this@RestaurantListViewModel.campaignId,
                tagId = tags ?: this@RestaurantListViewModel.tags,
                sourceType = sourceType
            )

            val params =
                GetRestaurantListWithFilterQuery.Param(filterQuery)

            // Only Success responses are handled; any other response event from the flow is
            // ignored here.
            getRestaurantListWithFilterQuery
                .execute(params)
                .collect { response ->
                    if (response is ResponseEventRestaurantListWithFilterQuery.Success) {
                        getAllRestaurantsByIdSuccessResponse(response)
                    }
                }
        }
    }

    fun hasCampaignId(): Boolean = campaignId != null

    /**
     * The order matters. The display types are applied and announced first, then the response is
     * stored and the title emitted. An empty result ends the sequence on emptyRestaurantsFlow,
     * without filterListFlagFlow or restaurantsDataFlow.
     */
    suspend fun getAllRestaurantsByIdSuccessResponse(success: ResponseEventRestaurantListWithFilterQuery.Success) {
        onTriggerPromptFactoryByPromptModel(success.prompt)
        applyFilterDisplayTypes(
            restaurantFiltersDTO = success.data
        )
        emitDisplayTypeChange(
            currentDashboardDisplayType = currentDisplayType,
            unSelectedDisplayType = unselectedDisplayType
        )
        restaurantFiltersDTO = success.data
        screenTitleFlow.emit(restaurantFiltersDTO?.screenTitle)

        // Only an empty list counts as empty. A null list goes on and produces an empty
        // filterListRestaurants.
        if (restaurantFiltersDTO?.restaurants?.isEmpty() == true) {
            restaurantFiltersDTO?.let { emptyRestaurantsFlow.emit(it) }
            return
        }
        // The result is built without a feedback section, so it holds only restaurants, each
        // followed by up to searchProductLimit products.
        success.data.filterListRestaurants =
            buildSearchResultList(restaurantFiltersDTO?.restaurants, null)

        // The flag is emitted before the data, so a collector of both sees the flag first.
        filterListFlagFlow.emit(true)
        restaurantsDataFlow.emit(success.data)
    }

    fun getBasketAmountFlow(): SharedFlow<String> {
        return basketAmountFlow
    }

    /**
     * Always returns the constant 103. changeDashboardDisplayType emits it on countFlow.
     */
    fun getRequestCode(): Int = 103

    /**
     * Only a Success carrying non-null data reaches deeplinkFlow. Other responses and null data
     * produce no emission.
     */
    fun getFilteredRestaurantsByDeeplink(deeplink: String?) {
        viewModelScope.launch {
            val params = GetFilteredRestaurantByDeeplink.Param(deeplink)
            getFilteredRestaurantByDeeplink.execute(params)
                .collect { response ->
                    if (response is ResponseEventFilteredRestaurantByDeeplink.Success) {
                        response.data?.let { deeplinkFlow.emit(it) }
                    }
                }
        }
    }

    /**
     * Emits an empty string unless there is a total price and at least one product. For example,
     * totalPrice "45" with 2 products emits "45", and the same price with 0 products emits "".
     */
    fun getFoodBasketAmount() {
        viewModelScope.launch {
            val res = currentFoodOrderGetUseCase.execute(Unit)
            val foodOrder: FoodOrderBO? = (res as Resource.Success<FoodOrderBO?>).data
            val totalPrice = foodOrder?.totalPrice
            val basketAmount =
                if (totalPrice != null && (foodOrder?.products?.size ?: 0) > 0) totalPrice else ""
            basketAmountFlow.emit(basketAmount)
        }
    }

    fun getDeeplinkFlow(): SharedFlow<FilteredRestaurantByDeeplinkDTO> {
        return deeplinkFlow
    }

    /**
     * FINISH_ROUTER when list id, see-all, promo id and deep link id are all null. HAS_DEEPLINK
     * only when the deep link id isPresent() and the other three are null. Any other combination
     * gives INITIALIZE.
     */
    fun resolveDeeplinkAction(): HandleDeeplinkData {
        return if (listViewItem.restaurantListId == null && listViewItem.seeAll == null && listViewItem.restaurantPromoId == null && listViewItem.foodDeepLinkId == null) {
            HandleDeeplinkData.FINISH_ROUTER
        } else if (listViewItem.foodDeepLinkId.isPresent() && listViewItem.restaurantListId == null && listViewItem.seeAll == null && listViewItem.restaurantPromoId == null) {
            // Only the HAS_DEEPLINK branch changes state here, by setting the source name before
            // returning.
            listViewItem.setSourceName(HumanizedNames.NAME_DEEPLINK.value)
            HandleDeeplinkData.HAS_DEEPLINK
        } else HandleDeeplinkData.INITIALIZE
    }

    fun getFilterListFlagFlow(): SharedFlow<Boolean> {
        return filterListFlagFlow
    }

    fun getFavoriteStatusState(): StateFlow<FavoriteRestaurantChangeStatusEvent> =
        favoriteStatusState

    fun getViewItem(): RestaurantListViewItem {
        return listViewItem
    }

    fun getRestaurantsDataFlow(): SharedFlow<RestaurantsSearchAndFilterDTO> {
        return restaurantsDataFlow
    }

    fun getRouteToMenuFlow(): SharedFlow<RouteToRestaurantMenuData> {
        return routeToMenuFlow
    }

    fun getCountFlow(): SharedFlow<Int> {
        return countFlow
    }

    fun getEmptyRestaurantsFlow(): SharedFlow<RestaurantsSearchAndFilterDTO> {
        return emptyRestaurantsFlow
    }

    fun getLoadingFlow(): SharedFlow<Boolean> {
        return loadingFlow
    }

    /**
     * Flattens restaurants and their products into one mixed list for the adapter. For three
     * restaurants with the banner index at 2, the order is R1, R1's products, feedback, R2, R2's
     * products, R3, R3's products.
     */
    fun buildSearchResultList(
        searchResultRestaurants: ArrayList<DashboardItemBO>?,
        searchFeedbackSection: SearchFeedbackSectionBO?,
    ): ArrayList<Any> {
        val resultList = arrayListOf<Any>()
        if (!searchResultRestaurants.isNullOrEmpty()) {
            searchResultRestaurants.forEachIndexed { restaurantIndex, outerDashboardItem ->
                // The feedback section goes before the restaurant whose 1-based position equals the banner index
                if (searchFeedbackSection != null && restaurantIndex + 1 == searchFeedbackSection.feedbackBanner.index) {
                    resultList.add(searchFeedbackSection)
                }
                resultList.add(outerDashboardItem)
                // productPosition is the 0-based index among the products taken.
                // restaurantPosition comes from indexOf, which returns the first equal element, so
                // two equal restaurants share the first one's position.
                val foodSearchProducts = outerDashboardItem.searchedProducts?.take(searchProductLimit)
                    ?.mapIndexed { index, searchedProduct ->
                        FoodSearchProduct(
                            id = searchedProduct.id,
                            restaurantId = outerDashboardItem.id,
                            productName = searchedProduct.name,
                            productPriceText = searchedProduct.priceText,
                            productStruckPriceText = searchedProduct.struckPriceText,
                            productDescription = searchedProduct.description,
                            restaurantPosition = searchResultRestaurants.indexOf(outerDashboardItem),
                            productPosition = index
                        )
                    }?.toTypedArray()
                if (foodSearchProducts != null) {
                    resultList.addAll(foodSearchProducts)
                }
            }
        }
        return resultList
    }

    fun getFilterEnabledFlow(): SharedFlow<Boolean> {
        return filterEnabledFlow
    }

    fun getDisplayTypeEventState(): StateFlow<RecommendedRestaurantDisplayTypeEvent> {
        return displayTypeEventState
    }

    /**
     * Skips null or empty ids. isFavorite is the state before the toggle and is passed unchanged
     * to onFavoriteStatusChanged, which derives the new state. Only Success responses are handled.
     */
    fun removeFromFavorites(
        restaurantId: String?,
        isFavorite: Boolean,
        restaurantName: String,
        source: String?,
        displayType: String?,
    ) {
        if (restaurantId.isNullOrEmpty()) return
        viewModelScope.launch {
            unFavoriteRestaurantUseCase
                .execute(UnFavoriteRestaurantUseCase.Param(restaurantId))
                .collect { response ->
                    if (response is ResponseEventChangeFavoriteStatus.Success) {
                        onFavoriteStatusChanged(
                            response = response,
                            restaurantId = restaurantId,
                            isFavorited = isFavorite,
                            restaurantName = restaurantName,
                            source = source,
                            displayType = displayType
                        )
                    }
                }
        }
    }

    /**
     * The flag is set synchronously, before the coroutine runs. The next createQuery therefore
     * uses the deep-link filters even if the reset has not finished yet.
     */
    fun resetFilterData() {
        deeplinkFilterPending = true
        viewModelScope.launch {
            val res = getFilterFromCache.execute(GetFilterFromCache.Param())
            val cacheData = (res as Resource.Success<FilterFromCacheBO?>).data
            val res2 = getResetCachedFilter.execute(cacheData?.filterOptions)
            // Keeps the reset options returned by the use case in filterOptions.
            filterOptions = (res2 as Resource.Success<FilterOptionsBaseBO?>).data
        }
    }

    /**
     * The event is sent even when deeplinkData is null. In that case it carries only the service
     * type.
     */
    fun trackDeeplinkOpened(deeplinkData: FilteredRestaurantByDeeplinkDTO?) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = 2
        deeplinkData?.let {
            params[FoodParams.DeeplinkSource] = deeplinkData.deeplinkSource
            params[FoodParams.DeeplinkName] = deeplinkData.deeplinkName

        }

        analyticsHelper.sendEvent(FoodEvents.DeeplinkOpened, params)
    }

    /**
     * Source and view type are added only when non-null. The service type comes from the
     * configuration repository, unlike the fixed value 2 used by the other tracking methods.
     */
    fun trackRestaurantEvent(
        restaurantId: String,
        restaurantName: String,
        event: BaseEvents,
        sourceName: String?,
        displayType: String?,
    ) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.RestaurantId] = restaurantId
        if (sourceName != null) params[CommonParams.Source] = sourceName
        if (displayType != null) params[FoodParams.ViewType] = displayType
        val currentActiveService = configurationRepository.getCurrentActiveService()
        params[CommonParams.ServiceType] = currentActiveService
        analyticsHelper.sendEvent(event, params)
    }

    /**
     * isFavorite here is the new state. true sends RestaurantAddedToFavorites and false sends
     * RestaurantRemovedFromFavorites.
     */
    fun trackFavoriteChange(
        restaurantId: String,
        restaurantName: String,
        isFavorite: Boolean,
        source: String?,
        displayType: String?,
    ) {
        when {
            isFavorite -> trackRestaurantEvent(
                restaurantId = restaurantId,
                restaurantName = restaurantName,
                event = CommonEvents.RestaurantAddedToFavorites,
                sourceName = source,
                displayType = displayType
            )

            else -> trackRestaurantEvent(
                restaurantId = restaurantId,
                restaurantName = restaurantName,
                event = CommonEvents.RestaurantRemovedFromFavorites,
                sourceName = source,
                displayType = displayType
            )
        }
    }

    /**
     * A display type whose type is 2 sends the catalog-view events. Every other type sends the
     * list-view events.
     */
    fun trackDisplayTypeChange(newDashboardDisplayTypeBO: DashboardDisplayTypeBO) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.Source] = HumanizedNames.NAME_FOOD_FILTER_LIST.value
        params[CommonParams.ServiceType] = 2

        if (newDashboardDisplayTypeBO.type == 2) {
            analyticsHelper.sendGAEvent(GAEvents.switchCatalogView)
            analyticsHelper.sendEvent(CommonEvents.CatalogViewClicked, params)
        } else {
            analyticsHelper.sendGAEvent(GAEvents.switchListView)
            analyticsHelper.sendEvent(CommonEvents.ListViewClicked, params)
        }
    }

    fun setRestaurantItems(dashboardItems: ArrayList<DashboardItemBO>?) {
        listViewItem.setDashboardItems(dashboardItems)
    }

    fun setDeeplinkData(deeplinkData: FilteredRestaurantByDeeplinkDTO?) {
        listViewItem.setDeeplinkData(deeplinkData)
    }

    fun setFoodDeepLinkId(foodDeepLinkId: String?) {
        listViewItem.setFoodDeepLinkId(foodDeepLinkId)
    }

    fun setPreSourceName(preSourceName: String?) {
        listViewItem.setPreSourceName(preSourceName)
    }

    /**
     * Replaces the source name only when none is set yet, or when "Promo Detail" is being replaced
     * by "Deeplink". Any other existing name is kept.
     */
    fun updateSourceName(source: String) {
        if (listViewItem.sourceNameValue.isEmpty() || (listViewItem.sourceNameValue == "Promo Detail" && source == "Deeplink")) {
            listViewItem.setSourceName(source)
        }
    }

    /**
     * Mirrors removeFromFavorites with the favorite use case. Empty ids are skipped, and
     * isFavorite is again the state before the toggle.
     */
    fun addToFavorites(
        restaurantId: String?,
        isFavorite: Boolean,
        restaurantName: String,
        source: String?,
        displayType: String?,
    ) {
        if (restaurantId.isNullOrEmpty()) return
        viewModelScope.launch {
            favoriteRestaurantUseCase
                .execute(FavoriteRestaurantUseCase.Param(restaurantId))
                .collect { response ->
                    if (response is ResponseEventChangeFavoriteStatus.Success) {
                        onFavoriteStatusChanged(
                            response = response,
                            restaurantId = restaurantId,
                            isFavorited = isFavorite,
                            restaurantName = restaurantName,
                            source = source,
                            displayType = displayType
                        )
                    }
                }
        }
    }

    fun setRestaurantListId(restaurantListId: String?) {
        listViewItem.setRestaurantListId(restaurantListId)
    }

    /**
     * isFavorited is the state before the toggle. For example, true updates the dashboard copy to
     * false, tracks a removal and posts StatusChanged with newState false. Nothing happens when
     * restaurantId is null.
     */
    fun onFavoriteStatusChanged(
        response: ResponseEventChangeFavoriteStatus.Success,
        restaurantId: String?,
        isFavorited: Boolean,
        restaurantName: String,
        source: String?,
        displayType: String?,
    ) {
        restaurantId?.let {
            changeFavoriteStatusOfDashboardRestaurants(restaurantId, isFavorited)
            trackFavoriteChange(
                restaurantId = restaurantId,
                restaurantName = restaurantName,
                isFavorite = !isFavorited,
                source = source,
                displayType = displayType
            )
            onTriggerPromptFactoryByPromptModel(
                response.prompt
            )

            favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.StatusChanged(
                restaurantId = restaurantId,
                newState = !isFavorited
            )
        }

    }

    fun setRestaurantPromoId(restaurantPromoId: String?) {
        listViewItem.setRestaurantPromoId(restaurantPromoId)
    }

    fun setSeeAllButton(seeAll: SeeAllButtonBO?) {
        listViewItem.setSeeAll(seeAll)
    }

    /**
     * Builds the search query from three parts: filters (deep-link or cached), location
     * (destination address or client position) and one source.
     */
    suspend fun createQuery(
        filterQueryFromDeeplink: ArrayList<FoodQuery>?,
        listId: String?,
        categoryId: String?,
        promoId: String?,
        loyaltyId: String?,
        campaigId: String?,
        tagId: String?,
        sourceType: String?
    ): FilterQuery {
        val filterQuery = FilterQuery()
        // After a filter reset the deeplink filters are used once instead of the cached selection
        filterQuery.filters =
            if (deeplinkFilterPending) {
                deeplinkFilterPending = false
                filterQueryFromDeeplink
            } else {
                generateFilterQueryList()
            }

        // The address id is sent only for a saved destination address. The client-location
        // fallback sends a null id. If neither exists, the location is left unset.
        val address = addressRepository.getDestinationAddress()
        if (address != null) {
            filterQuery.location =
                Location(
                    address.lat,
                    address.lon,
                    address.id
                )
        } else {
            val geoPoint = clientRepository.getClientLocation()
            if (geoPoint != null) {
                filterQuery.location =
                    Location(
                        geoPoint.latitude,
                        geoPoint.longitude,
                        null
                    )
            }
        }

        // Each applySource call overwrites the previous source, so the last non-null id in the
        // order list, category, promo, loyalty, campaign, tag wins. For example, a listId "L" with
        // a tagId "T" ends with the tag source "T".
        applySource(
            sourceType = sourceType,
            filterQuery = filterQuery,
            id = listId,
            fallback = DeeplinkSourceType.TYPE_LIST_ID.type
        )
        applySource(
            sourceType = sourceType,
            filterQuery = filterQuery,
            id = categoryId,
            fallback = DeeplinkSourceType.TYPE_CATEGORY_ID.type
        )
        applySource(
            sourceType = sourceType,
            filterQuery = filterQuery,
            id = promoId,
            fallback = DeeplinkSourceType.TYPE_FOOD_PROMOTION.type
        )
        applySource(
            sourceType = sourceType,
            filterQuery = filterQuery,
            id = loyaltyId,
            fallback = DeeplinkSourceType.TYPE_LOYALTY_ID.type
        )
        applySource(
            sourceType = sourceType,
            filterQuery = filterQuery,
            id = campaigId,
            fallback = DeeplinkSourceType.TYPE_CAMPAIGN_ID.type
        )
        applySource(
            sourceType = sourceType,
            filterQuery = filterQuery,
            id = tagId,
            fallback = DeeplinkSourceType.TYPE_TAG_ID.type
        )
        filterQuery.setActionSource(actionSource)
        return filterQuery
    }

    /**
     * The source name is always set. A screen-view event is sent only for "Loyalty".
     */
    fun setSourceNameAndTrackLoyalty(sourceName: String) {
        getViewItem().setSourceName(sourceName)
        if (sourceName == "Loyalty")
            analyticsHelper.sendScreenView(
                LoyaltyScreens.LoyaltyRestaurants,
                hashMapOf<BaseParams, Any?>().apply {
                    put(
                        CommonParams.ServiceType,
                        EventServiceType.SERVICE_GETIR_FOOD.value
                    )
                    put(
                        CommonParams.Source,
                        LoyaltyScreens.LoyaltyDetail.screenName
                    )
                }
            )
    }

    fun setSourceType(sourceType: String?) = listViewItem.setSourceType(sourceType)

    /**
     * Wraps the response header into a dashboard item of type 66. displayType is parsed with
     * toInt() only when it is non-null.
     */
    fun toDashboardItem(data: RestaurantsSearchAndFilterDTO): DashboardItemBO {
        return DashboardItemBO().apply {
            type = 66
            name = data.title
            description = data.description
            data.displayType?.let { displayType = it.toInt() }
            displayTypes = data.displayTypes
        }
    }

    fun getBasketIconUrl(): String? {
        return configurationRepository.currentServiceBO?.basketIconURL
    }

    fun setToastCancellable(isToastCancellable: Boolean) = listViewItem.setToastCancellable(isToastCancellable)

    /**
     * For "Loyalty" or "Banner" sources, the stored restaurant list id is sent as loyaltyId; for
     * any other source it is sent as listId. The category comes from the see-all button in both
     * cases.
     */
    fun openSeeAll() {
        val isLoyalty = listViewItem.sourceNameValue == "Loyalty"
        if (isLoyalty || listViewItem.sourceNameValue == "Banner") {
            getAllRestaurantsById(
                filterQueryFromDeeplink = null,
                listId = null,
                categoryId = listViewItem.seeAll?.categoryId,
                promoId = listViewItem.restaurantPromoId,
                loyaltyId = listViewItem.restaurantListId,
                sourceType = listViewItem.sourceType
            )
        } else {
            getAllRestaurantsById(
                filterQueryFromDeeplink = null,
                categoryId = listViewItem.seeAll?.categoryId,
                promoId = listViewItem.restaurantPromoId,
                listId = listViewItem.restaurantListId,
                loyaltyId = null,
                sourceType = listViewItem.sourceType
            )
        }
    }

    /**
     * The deep link data is cleared after use, so the next call goes to openSeeAll.
     */
    fun handleDeeplinkOrSeeAll() {
        if (listViewItem.deeplinkData != null) {
            applyDeeplink(deeplinkDTO = listViewItem.deeplinkData)
            listViewItem.setDeeplinkData(null)
        } else openSeeAll()
    }

    /**
     * Order of steps: track the change, update the local selection state, then persist the view
     * type. Each emission of the use case flow emits getRequestCode on countFlow.
     */
    fun changeDashboardDisplayType(displayType: DashboardDisplayTypeBO?) {
        displayType?.let {
            trackDisplayTypeChange(it)
            updateDisplayTypeSelection(newDisplayType = it.type)
            viewModelScope.launch {
                changeViewTypeUseCase
                    .execute(FoodChangeViewTypeUseCase.Param(it.type))
                    .collect {
                        countFlow.emit(getRequestCode())
                    }
            }
        }
    }

    companion object {
        /**
         * Does nothing for a null id. Otherwise the type is sourceType when it is non-empty, else
         * the fallback. For example, sourceType "" with fallback T gives type T.
         */
        private fun applySource(
            sourceType: String?,
            filterQuery: FilterQuery,
            id: String?,
            fallback: String,
        ) {
            if (id != null) {
                filterQuery.setSource(
                    Source(
                        type = sourceType.takeIf { !it.isNullOrEmpty() } ?: fallback,
                        id = id,
                    )
                )
            }
        }
    }
}
