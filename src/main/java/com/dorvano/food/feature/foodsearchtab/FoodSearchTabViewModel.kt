/*
 * Drives the food search tab. It builds the pre-search screen from the cached search dashboard,
 * locally stored history and fetched cuisines, runs debounced auto-suggest while the user types,
 * and runs a full restaurant search once a pending-search flag switches the next text change to
 * that path. Results reach the UI as lists of mixed item models on shared flows, and navigation
 * requests go out on one-slot route flows through tryEmit. Fields such as searchSourceLabel, the
 * auto-complete flags and the two transaction ids are written by click and search handlers and
 * read later by the analytics builders, so the order in which the UI calls these methods decides
 * what each event reports. Favorites, filters and history clearing go through use cases and the
 * base class, and their results are written back to fields or flows.
 */
package com.dorvano.food.feature.foodsearchtab

import androidx.lifecycle.viewModelScope
import com.dorvano.R
import com.dorvano.analytics.constants.SearchMethods
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.analytics.CommonAnalytics
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.domain.model.RouteToFiltersFromComponent
import com.dorvano.food.domain.model.RouteToRestaurantMenu
import com.dorvano.food.domain.usecases.common.ApplyAndGetFilterUseCase
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.GetFilterFromCache
import com.dorvano.food.domain.usecases.common.GetFilterQueryUseCase
import com.dorvano.food.domain.usecases.common.GetResetCachedFilterUseCase
import com.dorvano.food.domain.usecases.common.GetSearchInitialData
import com.dorvano.food.domain.usecases.common.GetUpdatedFilterBaseDataUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.UpdateCuisineFiltersUseCase
import com.dorvano.food.domain.usecases.search.GetSearchAutoSuggestUseCase
import com.dorvano.food.domain.usecases.search.GetSearchDashboardUseCase
import com.dorvano.food.domain.usecases.search.GetSearchRestaurantUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodsearchtab.model.ChainRestaurants
import com.dorvano.food.feature.foodsearchtab.model.FoodSearchProduct
import com.dorvano.food.feature.foodsearchtab.model.PopularSearch
import com.dorvano.food.feature.foodsearchtab.model.SearchHistory
import com.dorvano.food.feature.foodsearchtab.model.SlidingRestaurants
import com.dorvano.food.feature.foodsearchtab.viewholder.DisplayViewHolder
import com.dorvano.food.feature.home.viewmodel.CuisineViewModel
import com.dorvano.getirfood.api.model.AutoSuggestData
import com.dorvano.getirfood.domain.model.business.ChainRestaurantBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterAndSearchInfoTextBO
import com.dorvano.getirfood.domain.model.business.FilterChipsModelBO
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.FoodDashboardConfigBO
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.SearchFeedbackSectionBO
import com.dorvano.getirfood.domain.model.business.SearchNoResultWithInfoTextBO
import com.dorvano.getirfood.domain.model.dto.SearchDashboardDTO
import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchRestaurant
import com.dorvano.getirfood.feature.foodsearchtab.viewmodel.HeaderViewModel
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.zaltario.extensions.ifNotEmptyOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FoodSearchTabViewModel @Inject constructor(
    private val getSearchInitialDataUseCase: GetSearchInitialData,
    private val getSearchDashboardUseCase: GetSearchDashboardUseCase,
    private val getSearchRestaurantUseCase: GetSearchRestaurantUseCase,
    internal val updateCuisineFiltersUseCase: UpdateCuisineFiltersUseCase,
    private val getResetCachedFilterUseCase: GetResetCachedFilterUseCase,
    internal val applyAndGetFilterUseCase: ApplyAndGetFilterUseCase,
    private val getFilterQueryUseCase: GetFilterQueryUseCase,
    private val getFilterFromCache: GetFilterFromCache,
    private val getUpdatedFilterBaseDataUseCase: GetUpdatedFilterBaseDataUseCase,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val commonAnalytics: CommonAnalytics,
    private val changeFavoriteStatusOfDashboardRestaurantsUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
    private val getSearchAutoSuggestUseCase: GetSearchAutoSuggestUseCase,
) : FoodBaseViewModel() {

    /**
     * Passed unchanged into every restaurant search request built by searchTextChanged.
     */
    var isDefaultSearch = false
    /**
     * Set while the dashboard request runs so getSearchInitialData won't start a second one; it is
     * cleared on both success and error, so a failed load can be retried by calling again.
     */
    var isSearchDashboardLoading = false
    /**
     * Cached dashboard response; while it is non-null, getSearchInitialData skips the network and
     * rebuilds the screen from it. clearSearchDashboardData nulls it to force a reload.
     */
    var searchDashboardData: SearchDashboardDTO? = null
    /**
     * Latest search response, used for the restaurant position lookup on taps, the filter base
     * data refresh in filterComponentItemClicked and the re-emission after history is cleared.
     */
    var searchRestaurantData: SearchRestaurantDTO? = null
    /**
     * Origin of the current search, set by the popular, cuisine, chain, recent and manual
     * handlers, and sent as the search type in later result, tap and feedback events.
     */
    var searchSourceLabel: String? = null
    /**
     * When true, the auto-suggest transaction id is attached to the restaurant search request,
     * linking the two requests.
     */
    var isServiceSearchEnabled = false
    /**
     * Configs behind the current pre-search screen, rebuilt by handleInitialData and read by the
     * analytics builders to list what was shown; while it is null or empty, trackSearchViewed
     * defers its event.
     */
    private var dashboardConfigs: ArrayList<FoodDashboardConfigBO>? = null
    /**
     * Cuisines from the last initial-data load; onSearchHistoryClicked reads their names for the
     * recent-search event.
     */
    var cuisineList: ArrayList<DashboardItemBO>? = null
    /**
     * Taken from each search response and attached to menu routes and to tap events when no
     * suggestion drove the search.
     */
    var searchTransactionId: String? = null
    /**
     * Taken from each auto-suggest response and reported in place of searchTransactionId when a
     * suggestion drove the search.
     */
    var autoSuggestTransactionId: String? = null
    /**
     * Forwarded with every auto-suggest request; set through setSearchSource.
     */
    var searchSourceType: Int = 0
    /**
     * True from setAutoCompletedKeyword until the next result-listed event, which copies it into
     * wasAutoCompleteSelected and then clears it.
     */
    var isAutoCompleteSelected: Boolean = false
    /**
     * Snapshot of isAutoCompleteSelected taken at the last result listing, so taps on those
     * results are still attributed to the suggestion after the live flag is cleared.
     */
    var wasAutoCompleteSelected: Boolean = false
    /**
     * Set when trackSearchViewed arrives before configs exist; the dashboard success path then
     * replays the event once, using pendingFromDashboard as its source.
     */
    internal var hasPendingInitialData = false
    internal var pendingFromDashboard = false
    /**
     * Keyword of the chosen suggestion; reported only while the matching auto-complete flag is
     * set.
     */
    var autoCompletedKeyword: String? = null
    /**
     * Handle of the running initial-data load; handleInitialData won't launch another while it is
     * active.
     */
    private var initialDataJob: Job? = null

    /**
     * Current filter and sort state, replaced by cuisine filter updates and by the cached-filter
     * reset use case.
     */
    var filterAndSortOptions: FilterOptionsBaseBO? = null

    /**
     * Index of the chosen suggestion, reported in the result-listed event only when auto-complete
     * drove the search.
     */
    var selectedSuggestionPosition = -1
    /**
     * Latest text from searchTextChanged. The auto-suggest debounce compares against it to drop
     * stale requests, and the feedback events report it as the keyword.
     */
    var currentSearchText: String = ""
    /**
     * Last text seen by searchTextChanged or trackSearchText; trackSearchText returns at once for
     * a repeat of this value.
     */
    private var lastSearchText: String = ""
    /**
     * Text of the search last started; an identical request is skipped until
     * resetSearchTextIfChanged clears this guard.
     */
    private var pendingSearchText: String = ""
    /**
     * Chooses the branch in searchTextChanged. True sends the text to auto-suggest; false runs one
     * full search and flips the flag back to true. resetPendingSearch sets it to false.
     */
    internal var shouldRunSearch: Boolean = true

    /**
     * Shared map that the click handlers write the search origin into, and for history taps also
     * the searched text.
     */
    val firebaseEventParams = HashMap<FirebaseParam, Any>()

    /**
     * The spare buffer slot lets emit return without waiting for a slow collector.
     * gotSearchInitialData uses this flow for pre-search lists that include a no-result block.
     */
    private val _displayItems = MutableSharedFlow<ArrayList<Any>>(
        extraBufferCapacity = 1
    )
    val displayItems = _displayItems.asSharedFlow()

    /**
     * Raised before each search or auto-suggest request and lowered when its outcome arrives.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingStateFlow = _loadingState.asStateFlow()

    /**
     * Rows of a search result, emitted by gotSearchResultRestaurants even when the list holds only
     * a header.
     */
    private val _searchResults = MutableSharedFlow<ArrayList<Any>>(
        extraBufferCapacity = 1
    )
    val searchResults = _searchResults.asSharedFlow()

    private val _initialLoadingEvents = MutableSharedFlow<Boolean>()
    val initialLoadingFlow: SharedFlow<Boolean>
        get() = _initialLoadingEvents

    /**
     * Receives a new FilterQuery when filters are cleared. It has no buffer, so emit waits inside
     * its coroutine until every collector has taken the value.
     */
    private val _filterQueryEvents = MutableSharedFlow<FilterQuery>()
    val filterQueryFlow: SharedFlow<FilterQuery>
        get() = _filterQueryEvents.asSharedFlow()

    /**
     * Carries the inverse of isPublic, emitted by checkIfPublicOrNot.
     */
    private val _publicStatusEvents = MutableSharedFlow<Boolean>()
    val publicStatusFlow: SharedFlow<Boolean>
        get() = _publicStatusEvents

    /**
     * Cached filter options for the chips of the current result, emitted by
     * visibleFilterAndSearchComponent after each search.
     */
    private val _filterOptionsEvents = MutableSharedFlow<FilterOptionsBaseBO>()
    val filterOptionsFlow: SharedFlow<FilterOptionsBaseBO>
        get() = _filterOptionsEvents

    /**
     * Each successful auto-suggest response that carries data.
     */
    private val _autoSuggestEvents = MutableSharedFlow<AutoSuggestData>()
    val autoSuggestDisplayFlow: SharedFlow<AutoSuggestData>
        get() = _autoSuggestEvents

    /**
     * Pre-search lists without a no-result block; gotSearchInitialData chooses between this flow
     * and _displayItems.
     */
    private val _searchDisplayItems = MutableSharedFlow<ArrayList<Any>>(
        extraBufferCapacity = 1
    )
    val searchDisplayItems = _searchDisplayItems.asSharedFlow()

    private val _refreshEvents = MutableSharedFlow<Boolean>()
    val refreshFlow: SharedFlow<Boolean>
        get() = _refreshEvents

    /**
     * Receives true when getAutoSuggest is called with empty input.
     */
    private val _autoSuggestVisibleEvents = MutableSharedFlow<Boolean>()
    val autoSuggestVisibleFlow: SharedFlow<Boolean>
        get() = _autoSuggestVisibleEvents

    /**
     * Last favorite change, starting at Idle. As a StateFlow it won't deliver a value equal to the
     * current one again.
     */
    private val _favoriteStatusState =
        MutableStateFlow<FavoriteRestaurantChangeStatusEvent>(FavoriteRestaurantChangeStatusEvent.Idle)
    val favoriteStatusState: StateFlow<FavoriteRestaurantChangeStatusEvent>
        get() = _favoriteStatusState

    /**
     * Each route flow keeps one slot with DROP_OLDEST, so tryEmit never fails and a burst keeps
     * only the newest route; with replay 0, a route sent while nothing collects is lost.
     */
    private val _filtersRouteEvents = MutableSharedFlow<RouteToFiltersFromComponent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val filtersRoute = _filtersRouteEvents.asSharedFlow()

    private val _menuRouteEvents = MutableSharedFlow<RouteToRestaurantMenu>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val menuRoute = _menuRouteEvents.asSharedFlow()

    private val _plusButtonRouteEvents = MutableSharedFlow<RouteToRestaurantMenu>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val plusButtonRoute = _plusButtonRouteEvents.asSharedFlow()

    private val _restaurantClickRouteEvents = MutableSharedFlow<RouteToRestaurantMenu>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val restaurantClickRoute = _restaurantClickRouteEvents.asSharedFlow()

    /**
     * Search response sent after a successful search and again after history is cleared; the value
     * may be null.
     */
    private val _searchResultEvents = MutableSharedFlow<SearchRestaurantDTO?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val searchRestaurantFlow = _searchResultEvents.asSharedFlow()

    init {
        // Page load tracking starts when the view model is created, before any data request.
        startPageTracking(FoodFirebaseTTIConfig.FoodSearchTabPage())
    }

    /**
     * Adds a header only for a non-null title; an empty string still produces a header row.
     */
    private fun addHeaderIfTitle(
        displayItems: ArrayList<Any>,
        title: String?,
        sectionInformation: FoodHomeSectionInformationBO?
    ) {
        title?.let { displayItems.add(HeaderViewModel(headerText = it, sectionInformationBO = sectionInformation)) }
    }

    /**
     * Reads the stored history list; a missing key yields an empty list instead of null.
     */
    private fun getSearchHistory(): ArrayList<String> {
        return keyValueDataStore.getList(KEY_SEARCH_HISTORY, String::class.java.name)
            ?: arrayListOf()
    }

    /**
     * Returns the corrected text only when it differs from what was typed: initial "piza" with
     * corrected "pizza" gives "pizza", while equal values give null, which the listed event then
     * reports as no correction.
     */
    private fun getCorrectedSearchText(data: SearchRestaurantDTO): String? {
        return data.correctedSearchText
            ?.takeIf { it != data.initialSearchText }
    }

    /**
     * Appends one no-result row and returns the same list. A not-found text picks the warning row;
     * otherwise the info block is added, and its title and button fields stay null when infoText
     * is null.
     */
    fun addNoResultItem(
        displayItems: ArrayList<Any>,
        searchNotFoundText: String?,
        infoText: FilterAndSearchInfoTextBO?
    ): ArrayList<Any> {
        if (searchNotFoundText != null) {
            displayItems.add(
                DisplayViewHolder.DisplayViewHolderType(
                    R.drawable.ic_warning_icon,
                    searchNotFoundText
                )
            )
        } else {
            displayItems.add(
                SearchNoResultWithInfoTextBO(
                    infoText?.titleText,
                    infoText?.buttonText
                )
            )
        }
        return displayItems
    }

    /**
     * Emits false on publicStatusFlow when isPublic is set and true otherwise.
     */
    fun checkIfPublicOrNot() {
        viewModelScope.launch {
            if (isPublic()) {
                _publicStatusEvents.emit(false)
            } else {
                _publicStatusEvents.emit(true)
            }
        }
    }

    fun resetAutoCompleteSelected() {
        isAutoCompleteSelected = false
    }

    /**
     * Emits a new FilterQuery on filterQueryFlow for the collector to act on.
     */
    fun applyFiltersExternally(filterMainModels: ArrayList<FilterMainModelBO>?) {
        viewModelScope.launch {
            _filterQueryEvents.emit(
                FilterQuery()
            )
        }
    }

    /**
     * Records a popular-search tap. The search origin is always written, but position -1 skips the
     * analytics event and leaves searchSourceLabel unchanged.
     */
    private fun onPopularSearchClicked(
        searchedText: String,
        position: Int
    ) {
        firebaseEventParams[FirebaseParam.FOOD_SEARCHED_FROM] = SearchMethods.METHOD_FROM_POPULAR_SEARCHES.value
        if (position != -1) {
            val params = hashMapOf<BaseParams, Any?>()
            val popularSearchList = arrayListOf<String>()
            // Collects the items of every popular-search config, so the event lists everything
            // that was offered, not only the tapped entry.
            dashboardConfigs?.forEach { searchConfig ->
                when (searchConfig.type) {
                    TYPE_POPULAR_SEARCHES -> {
                        searchConfig.searchItems?.let { popularSearchList.addAll(it) }
                    }
                }
            }
            // The list is attached only when it has entries, while the count is always sent, zero
            // included.
            popularSearchList.ifNotEmptyOrNull {
                params[FoodParams.PopularSearchList] = this
            }
            params[FoodParams.PopularSearchItemCount] = popularSearchList.size
            params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
            params[CommonParams.Position] = position
            params[CommonParams.SearchedKeyword] = searchedText
            analyticsHelper.sendEventWithParams(CommonEvents.SearchPopularTapped, params)
            searchSourceLabel = "Popular Search"
        }
    }

    fun onClearRecentSearchClicked() {
        analyticsHelper.sendEventWithService(FoodEvents.ClearRecentSearchClicked, SERVICE_TYPE_FOOD)
    }

    /**
     * Shared by add and remove. isFavorite is negated both for tracking and for the published
     * state, so a call with isFavorite false publishes StatusChanged(id, true) and tracks an
     * addition. A null id does nothing.
     */
    internal fun onFavoriteStatusResponse(
        responseEvent: ResponseEventChangeFavoriteStatus.Success,
        restaurantId: String?,
        isFavorite: Boolean,
        source: String?,
        displayType: String?
    ) {
        restaurantId?.let {
            changeFavoriteStatusOfDashboardRestaurants(it, isFavorite)
            trackFavoriteChange(it, !isFavorite, source, displayType)
            onTriggerPromptFactoryByPromptModel(responseEvent.prompt)
            _favoriteStatusState.value = FavoriteRestaurantChangeStatusEvent.StatusChanged(
                it,
                !isFavorite
            )
        }
    }

    /**
     * Passes !isFavorite to the use case, the same negation that onFavoriteStatusResponse applies.
     */
    internal fun changeFavoriteStatusOfDashboardRestaurants(restaurantId: String, isFavorite: Boolean) {
        viewModelScope.launch {
            changeFavoriteStatusOfDashboardRestaurantsUseCase.execute(
                ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(restaurantId, !isFavorite)
            )
        }
    }

    /**
     * Null or empty ids are skipped. Only Success events from the use case flow are handled; any
     * other event is passed over without touching state.
     */
    fun addToFavorites(
        restaurantId: String?,
        isFavorite: Boolean,
        restaurantName: String,
        source: String?,
        displayType: String?
    ) {
        if (!restaurantId.isNullOrEmpty()) {
            viewModelScope.launch {
                favoriteRestaurantUseCase.execute(FavoriteRestaurantUseCase.Param(restaurantId)).collect { event ->
                    if (event is ResponseEventChangeFavoriteStatus.Success) {
                        onFavoriteStatusResponse(event, restaurantId, isFavorite, source, displayType)
                    }
                }
            }
        }
    }

    /**
     * Same path as addToFavorites, through the unfavorite use case.
     */
    fun removeFromFavorites(
        restaurantId: String?,
        isFavorite: Boolean,
        restaurantName: String,
        source: String?,
        displayType: String?
    ) {
        if (!restaurantId.isNullOrEmpty()) {
            viewModelScope.launch {
                unFavoriteRestaurantUseCase.execute(UnFavoriteRestaurantUseCase.Param(restaurantId)).collect { event ->
                    if (event is ResponseEventChangeFavoriteStatus.Success) {
                        onFavoriteStatusResponse(event, restaurantId, isFavorite, source, displayType)
                    }
                }
            }
        }
    }

    /**
     * Refreshes filter base data from the current result's filter section in its own coroutine,
     * without waiting for it. A clear tap then clears filters; any other tap emits a route to the
     * filter screen carrying the tapped index and sources.
     */
    fun filterComponentItemClicked(
        filterIndex: Int,
        isClearButton: Boolean,
        clearClickedSource: String? = null,
        chipFilterSource: String? = null,
    ) {
        searchRestaurantData?.filterAndSortSection?.let {
            viewModelScope.launch {
                getUpdatedFilterBaseDataUseCase.execute(it)
            }
        }
        if (isClearButton) {
            clearFilterInternally()
        } else {
            _filtersRouteEvents.tryEmit(
                RouteToFiltersFromComponent(
                    filterIndex,
                    isClearButton,
                    clearClickedSource,
                    chipFilterSource
                )
            )
        }
    }

    /**
     * Sends the clean-filter event with the content type, falling back to selectedFilters, then
     * asks for a new filter query.
     */
    private fun clearFilterInternally(
        filterContentType: String? = null,
        selectedFilters: String? = null,
    ) {
        viewModelScope.launch {
            sendFilterSource(filterContentType ?: selectedFilters)
            applyFiltersExternally(null)
        }
    }

    fun sendFilterSource(source: String?) {
        commonAnalytics.sendCleanFilterEvent(source)
    }

    /**
     * Marks the search as started from cuisines. The event uses the current active service from
     * the repository, not SERVICE_TYPE_FOOD.
     */
    fun selectCuisineOnSearch() {
        firebaseEventParams[FirebaseParam.FOOD_SEARCHED_FROM] = SearchMethods.METHOD_FROM_CUISINES.value
        val serviceType = configurationRepository.currentActiveService
        analyticsHelper.sendEventWithService(CommonEvents.CuisineClickedOnSearch, serviceType)
        searchSourceLabel = "Cuisine"
    }

    /**
     * Tracks the tap as type "product" with its product position, then emits a menu route;
     * sourcePosition is the restaurant position as text.
     */
    fun onProductClicked(
        restaurantId: String,
        productId: String?,
        searchKeyword: String,
        position: Int,
        productPosition: Int,
        sourceName: String
    ) {
        trackSearchResultTapped(
            restaurantId,
            productId,
            position,
            searchKeyword,
            "product",
            productPosition,
            searchTransactionId
        )
        _menuRouteEvents.tryEmit(
            RouteToRestaurantMenu(
                restaurantId,
                searchTransactionId = searchTransactionId,
                searchKeyword = searchKeyword,
                sourceName = sourceName,
                sourcePosition = position.toString(),
                preSource = searchSourceLabel,
                productId = productId
            )
        )
    }

    /**
     * Same as onProductClicked, but tracked as "plus button" and sent on its own route flow so the
     * UI can tell the two apart.
     */
    fun onPlusButtonClicked(
        restaurantId: String,
        productId: String?,
        searchKeyword: String,
        position: Int,
        productPosition: Int,
        sourceName: String
    ) {
        trackSearchResultTapped(
            restaurantId,
            productId,
            position,
            searchKeyword,
            "plus button",
            productPosition,
            searchTransactionId
        )
        _plusButtonRouteEvents.tryEmit(
            RouteToRestaurantMenu(
                restaurantId,
                searchTransactionId = searchTransactionId,
                searchKeyword = searchKeyword,
                sourceName = sourceName,
                sourcePosition = position.toString(),
                preSource = searchSourceLabel,
                productId = productId
            )
        )
    }

    /**
     * The tracked position is looked up by id in the current results: for ids [a, b, c] and id c
     * it is 2. An id missing from the list gives -1, and the passed position is used only when
     * there is no result or no restaurant list. The route always carries the passed position.
     */
    fun onRestaurantClicked(
        restaurantId: String,
        searchKeyword: String?,
        position: Int,
        sourceName: String,
        adTrackingId: String?
    ) {
        val restaurantPosition = searchRestaurantData?.let { searchRestaurantData ->
            searchRestaurantData.searchResultRestaurants?.indexOfFirst { restaurantData ->
                restaurantData.id == restaurantId
            }
        } ?: position
        trackSearchResultTapped(
            restaurantId,
            null,
            restaurantPosition,
            searchKeyword.orEmpty(),
            "restaurant",
            transactionId = searchTransactionId
        )
        _restaurantClickRouteEvents.tryEmit(
            RouteToRestaurantMenu(
                restaurantId,
                searchTransactionId = searchTransactionId,
                searchKeyword = searchKeyword,
                sourceName = sourceName,
                sourcePosition = position.toString(),
                preSource = searchSourceLabel,
                adTrackingId = adTrackingId
            )
        )
    }

    /**
     * Cuisine tap event with fixed source and pre-source values.
     */
    fun trackCuisineClicked(cuisineId: String, position: Int) {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
        params[CommonParams.CuisineId] = cuisineId
        params[CommonParams.Position] = position
        params[CommonParams.Source] = "Search"
        params[CommonParams.PreSource] = "Main"
        analyticsHelper.sendEventWithParams(CommonEvents.CuisineClicked, params)
    }

    fun clearSearchDashboardData() {
        searchDashboardData = null
    }

    /**
     * Builds a header from restaurantsTitle when present plus one no-result row, then rebuilds the
     * pre-search screen under them. With a null argument, only the info block with null fields is
     * added.
     */
    fun clickedRecentSearch(searchRestaurantDTO: SearchRestaurantDTO? = null) {
        val displayItems = ArrayList<Any>()
        searchRestaurantDTO?.restaurantsTitle?.let {
            displayItems.add(HeaderViewModel(it))
        }
        handleInitialData(
            addNoResultItem(
                displayItems,
                searchRestaurantDTO?.searchNotFoundText,
                searchRestaurantDTO?.infoText
            )
        )
    }

    /**
     * Builds the pre-search configs, stores them in dashboardConfigs, then loads cuisines and
     * hands everything to gotSearchInitialData. Recent-search configs are always refilled from
     * storage, so history changes show without a dashboard reload.
     */
    private fun handleInitialData(noResultViewList: ArrayList<Any>? = null) {
        val preSearchDisplayData = arrayListOf<FoodDashboardConfigBO>()
        val dashboardData = searchDashboardData
        if (dashboardData == null) {
            // Without dashboard data only the locally stored search history is shown
            preSearchDisplayData.add(
                FoodDashboardConfigBO(null, 5, 1, getSearchHistory())
            )
        } else {
            dashboardData.foodDashboardConfig?.forEach { config ->
                if (config.type == TYPE_RECENT_SEARCHES)
                    config.searchItems = getSearchHistory()
                preSearchDisplayData.add(config)
            }
        }
        dashboardConfigs = preSearchDisplayData
        // A call during a running load still updates dashboardConfigs but launches nothing, so the
        // noResultViewList of that call is not shown.
        if (initialDataJob?.isActive == true) return
        this.initialDataJob = viewModelScope.launch {
            // Any non-success result gives an empty cuisine list, which leaves out the categories
            // section.
            val cuisines = (getSearchInitialDataUseCase.execute(Unit)
                    as? Resource.Success<ArrayList<DashboardItemBO>>)?.data ?: arrayListOf()
            gotSearchInitialData(preSearchDisplayData, cuisines, noResultViewList)
        }
    }

    /**
     * Loads the dashboard once and caches it; later calls rebuild from the cache. While a load
     * runs, repeat calls return early, after the service trace has been started.
     */
    fun getSearchInitialData() {
        startServiceTrace("food-search-dashboard-service")
        if (isSearchDashboardLoading) return
        if (searchDashboardData == null) {
            isSearchDashboardLoading = true
            viewModelScope.launch {
                getSearchDashboardUseCase.execute(Unit).collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            isSearchDashboardLoading = false
                            searchDashboardData = result.data
                            handleInitialData()
                            // Sends a search-viewed event that arrived before the configs existed.
                            if (hasPendingInitialData) {
                                trackSearchViewed(pendingFromDashboard)
                            }
                        }

                        is Resource.Error -> {
                            isSearchDashboardLoading = false
                        }

                        else -> Unit
                    }
                }
            }
        } else {
            handleInitialData()
        }
    }

    /**
     * Entry point for text changes; in public mode input is ignored. Normally the text goes to
     * auto-suggest. After resetPendingSearch, from a list tap or a failed auto-suggest, the next
     * call runs a real search instead and re-arms the flag for later calls.
     */
    fun searchTextChanged(
        newSearchText: String,
        restaurantCount: Int,
        filterQuery: FilterQuery? = null
    ) {
        if (isPublic()) {
            return
        }
        currentSearchText = newSearchText
        lastSearchText = newSearchText

        if (shouldRunSearch) {
            getAutoSuggest(newSearchText, restaurantCount, filterQuery)
            return
        }
        shouldRunSearch = true

        // Trimmed text shorter than MIN_SEARCH_LENGTH, such as " a ", resets the cached filters
        // instead of searching.
        if (newSearchText.trim().length < MIN_SEARCH_LENGTH) {
            viewModelScope.launch {
                (getResetCachedFilterUseCase.execute(
                    filterAndSortOptions
                ) as Resource.Success<FilterOptionsBaseBO?>).data.let { resetFilters ->
                    this@FoodSearchTabViewModel.filterAndSortOptions = resetFilters
                }
            }
            return
        }

        viewModelScope.launch {
            // Skips a repeat of the search already started, such as a second call with the same
            // text; resetSearchTextIfChanged can clear this guard.
            if (pendingSearchText == newSearchText) return@launch

            saveLastSessionTime()
            pendingSearchText = newSearchText

            // Uses the delivery address coordinates when set, otherwise the client location.
            val clientLocation =
                addressRepository.getDestinationAddress()?.latLon ?: clientRepository.getClientLocation()

            _loadingState.emit(true)
            val loadTimeTrace: Trace =
                FirebasePerformance.getInstance().newTrace("MP-Food-Search-SearchCompleted")
            loadTimeTrace.start()

            // The query is trimmed and lowercased; the auto-suggest transaction id is attached
            // only when service search is enabled.
            getSearchRestaurantUseCase.execute(
                GetSearchRestaurantUseCase.Param(
                    newSearchText.trim().lowercase(),
                    clientLocation,
                    isDefaultSearch,
                    restaurantCount,
                    filterQuery,
                    if (isServiceSearchEnabled) autoSuggestTransactionId else null
                )
            ).collect { event ->
                if (event is ResponseEventGetSearchRestaurant.Success) {
                    getSearchRestaurant(newSearchText, event)
                } else {
                    _loadingState.emit(false)
                }
                // The trace is stopped on every event, whether or not it was a success.
                loadTimeTrace.stop()
            }
        }
    }

    /**
     * Builds the result-listed event from the restaurants: ids, closed count, and total product
     * count summed over each restaurant's searchedProducts, so three restaurants with 2, 0 and 4
     * products give 6. When a suggestion was chosen, its position, keyword and auto-suggest
     * transaction id replace the search transaction id.
     */
    private fun trackSearchResultListed(
        restaurants: ArrayList<DashboardItemBO>,
        searchType: String?,
        searchText: String,
        transactionId: String?,
        textCorrected: String?
    ) {
        val params = hashMapOf<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, SERVICE_TYPE_FOOD)
            put(CommonParams.SearchedKeyword, searchText)
            put(CommonParams.SearchType, searchType)
            put(CommonParams.RestaurantId, restaurants.map { it.id })
            put(CommonParams.IsAutoCompleteSelected, isAutoCompleteSelected)
            put(
                FoodParams.ClosedRestaurantCount,
                restaurants.filter { restaurantData ->
                    restaurantData.isClosed
                }.size
            )
            put(CommonParams.KeywordCorrected, textCorrected)
            if (isAutoCompleteSelected) {
                put(CommonParams.SuggestedClickedPosition, selectedSuggestionPosition)
                autoCompletedKeyword?.let {
                    put(CommonParams.AutoCompleteKeyword, it)
                }
                put(CommonParams.TransactionId, autoSuggestTransactionId)
            } else {
                put(CommonParams.TransactionId, transactionId)
            }
            val totalProductCount = restaurants.sumOf {
                it.searchedProducts.size
            }
            put(FoodParams.TotalProductCount, totalProductCount)
            put(FoodParams.ListedRestaurantCount, restaurants.size)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SearchResultListed, params)
        // Moves the flag to wasAutoCompleteSelected so taps on these results still report the
        // suggestion, then clears the live flag for the next search.
        wasAutoCompleteSelected = isAutoCompleteSelected
        isAutoCompleteSelected = false
    }

    /**
     * Handles a successful search: stores the response, lowers loading, sends analytics and the
     * prompt, then builds either the result list or the no-result pre-search screen. In both cases
     * the cached filter options for the chips are loaded.
     */
    private suspend fun getSearchRestaurant(
        newSearchText: String,
        response: ResponseEventGetSearchRestaurant.Success
    ) {
        searchRestaurantData = response.data
        _loadingState.emit(false)
        // Passes a null object, so if the text passes the repeat check the origin is recorded as
        // organic.
        trackSearchText(newSearchText, null, -1)
        response.data?.let { data ->
            searchTransactionId = data.searchTransactionId
            // The listed event uses the transaction id from this response and the corrected text
            // only when it differs from what was typed.
            trackSearchResultListed(
                data.searchResultRestaurants,
                searchSourceLabel,
                newSearchText,
                data.searchTransactionId,
                getCorrectedSearchText(data = data)
            )
            onTriggerPromptFactoryByPromptModel(response.prompt)
            val displayItems = ArrayList<Any>()
            addHeaderIfTitle(
                displayItems,
                data.restaurantsTitle,
                data.sectionInformationBO
            )
            val searchFilterComponent = data.filterAndSortSection?.filterChips
            if (!data.searchResultRestaurants.isNullOrEmpty()) {
                // The feedback banner is kept only when the chip count equals the filter count: 4
                // chips and 4 filters keep it, 3 and 4 drop it. When both sizes are null they also
                // match.
                gotSearchResultRestaurants(
                    searchResultRestaurants = data.searchResultRestaurants,
                    searchFeedbackSection =
                        when (searchFilterComponent?.chips?.size) {
                            data.filterAndSortSection?.filters?.size -> {
                                data.searchFeedbackSectionBO
                            }

                            else -> {
                                null
                            }
                        },
                    displayItems = displayItems
                )
                visibleFilterAndSearchComponent(filterChips = searchFilterComponent)
                // The full response also goes out on searchRestaurantFlow, beside the rows.
                viewModelScope.launch {
                    _searchResultEvents.emit(data)
                }
            } else {
                // No results: the no-result row is placed above the pre-search content.
                handleInitialData(
                    addNoResultItem(
                        displayItems = displayItems,
                        searchNotFoundText = data.searchNotFoundText,
                        infoText = data.infoText
                    )
                )
                visibleFilterAndSearchComponent(filterChips = searchFilterComponent)
            }
        }
    }

    /**
     * Turns configs and cuisines into section headers followed by their item models. Each config
     * type has its own skip rule, and types not listed in the when are ignored. The list goes to
     * searchDisplayItems when there is no no-result block, otherwise to displayItems.
     */
    fun gotSearchInitialData(
        preSearchDisplayData: ArrayList<FoodDashboardConfigBO>,
        cuisines: ArrayList<DashboardItemBO>,
        noResultViewList: ArrayList<Any>? = null,
    ) {
        val displayItems = arrayListOf<Any>()
        cuisineList = cuisines
        // No-result rows come first, above every section.
        noResultViewList?.let {
            displayItems.addAll(it)
        }
        preSearchDisplayData.forEach {
            when (it.type) {
                TYPE_RECENT_SEARCHES -> {
                    // A null item list is not treated as empty here, so it still gets a header.
                    if (it.searchItems?.isEmpty() == true) return@forEach
                    displayItems.add(
                        HeaderViewModel(
                            it.title
                                ?: resourceHelper.getString("search_previousSearchesSectionTitleText"),
                            resourceHelper.getDrawableId("ic_search_delete"),
                        )
                    )
                    // Recent items are shuffled and then limited: 8 items with limit 5 give 5
                    // random ones. A null limit gives take(0) and an empty SearchHistory row.
                    it.searchItems?.shuffled()
                        ?.take(it.limit ?: 0)
                        ?.let { recentSearchItems ->
                            displayItems.add(
                                SearchHistory(
                                    ArrayList(recentSearchItems)
                                )
                            )
                        }
                }

                TYPE_POPULAR_SEARCHES -> {
                    if (it.searchItems?.isEmpty() == true
                    ) {
                        return@forEach
                    }
                    displayItems.add(
                        HeaderViewModel(
                            it.title.orEmpty(),
                        )
                    )
                    // Popular items keep their order and are cut to the config limit.
                    it.searchItems?.let { searchItems ->
                        displayItems.add(
                            PopularSearch(
                                searchItems.take(
                                    it.limit ?: return
                                )
                            )
                        )
                    }
                }

                TYPE_CHAIN_RESTAURANTS -> {
                    // Chains must be non-empty to get past this check, which the !! below depends
                    // on.
                    if (it.searchItems?.isEmpty() == true ||
                        it.chains.isNullOrEmpty()
                    ) {
                        return@forEach
                    }
                    displayItems.add(
                        HeaderViewModel(
                            it.title.orEmpty(),
                        )
                    )
                    displayItems.add(
                        ChainRestaurants(
                            it.chains!!
                        )
                    )
                }

                TYPE_SUGGESTED_RESTAURANTS -> {
                    // Suggested restaurants need restaurantsData to be non-null and non-empty,
                    // which the !! below depends on.
                    if (it.restaurantsData?.isEmpty() == true) {
                        return@forEach
                    }
                    if (it.searchItems?.isEmpty() == true ||
                        it.restaurantsData == null
                    ) {
                        return@forEach
                    }

                    displayItems.add(
                        HeaderViewModel(
                            it.title.orEmpty(),
                        )
                    )
                    displayItems.add(
                        SlidingRestaurants(
                            it.restaurantsData!!
                        )
                    )
                }
            }
        }
        // The categories section comes last and appears only when cuisines were loaded.
        if (cuisines.isNotEmpty()) {
            displayItems.add(
                HeaderViewModel(
                    resourceHelper.getString("foodsearch_titlecategories"),
                )
            )
            displayItems.add(
                CuisineViewModel(
                    cuisines
                )
            )
        }
        viewModelScope.launch {
            if (noResultViewList.isNullOrEmpty()) {
                // Sends a new list holding the built rows.
                _searchDisplayItems
                    .emit(
                        ArrayList<Any>().apply {
                            this.addAll(displayItems)
                        }
                    )
            } else {
                _displayItems
                    .emit(displayItems)
            }
        }
    }

    /**
     * Only a Success replaces filterAndSortOptions; other results keep the previous state.
     */
    fun updateCurrentFilter(cuisine: DashboardItemBO) {
        viewModelScope.launch {
            updateCuisineFiltersUseCase.execute(
                UpdateCuisineFiltersUseCase.Param(cuisine, filterAndSortOptions)
            ).collect {
                if (it is Resource.Success) {
                    filterAndSortOptions = it.data
                }
            }
        }
    }

    /**
     * Flattens results into rows: each restaurant followed by its products as FoodSearchProduct
     * rows. The feedback banner goes before the restaurant at its 1-based banner index, so index 3
     * places it before the third restaurant; an index below 1 or past the end adds no banner.
     */
    private fun gotSearchResultRestaurants(
        searchResultRestaurants: ArrayList<DashboardItemBO>?,
        searchFeedbackSection: SearchFeedbackSectionBO?,
        displayItems: ArrayList<Any>
    ) {
        if (!searchResultRestaurants.isNullOrEmpty()) {
            searchResultRestaurants.forEachIndexed { index, dashboardItemBO ->
                if (searchFeedbackSection != null &&
                    index + 1 == searchFeedbackSection.feedbackBanner.index
                ) {
                    displayItems.add(searchFeedbackSection)
                }
                displayItems.add(dashboardItemBO)
                dashboardItemBO.searchedProducts
                    ?.mapIndexed { productIndex, searchedProduct ->
                        (searchedProduct as FoodProductBO).let {
                            // Every searched product is cast to FoodProductBO. The restaurant
                            // index comes from indexOf, the first equal item, and productIndex is
                            // the position within that restaurant.
                            FoodSearchProduct(
                                it.id,
                                dashboardItemBO.id,
                                it.name,
                                it.priceText,
                                it.struckPriceText,
                                it.description,
                                searchResultRestaurants.indexOf(dashboardItemBO),
                                productIndex
                            )
                        }
                    }?.toTypedArray()
                    ?.let { displayItems.addAll(it) }
            }
        }
        // Emitted even when no restaurants were added, so the UI still receives the header row.
        viewModelScope.launch {
            _searchResults.emit(displayItems)
        }
    }

    /**
     * Debounced suggestion request. Empty input only signals autoSuggestVisibleFlow. Each call
     * waits AUTO_SUGGEST_DEBOUNCE_MS and goes on only if its text is still current: typing "pi"
     * then "piz" within 300 ms leaves only the "piz" request.
     */
    private fun getAutoSuggest(input: String, restaurantCount: Int, filterQuery: FilterQuery?) {
        if (input.length < 1) {
            viewModelScope.launch {
                _autoSuggestVisibleEvents.emit(true)
            }
            return
        }
        // The location is read before the delay, when the keystroke arrives.
        val clientLocation =
            addressRepository.getDestinationAddress()?.latLon ?: clientRepository.getClientLocation()
        viewModelScope.launch {
            // Debounce typing; only the latest text is requested
            delay(AUTO_SUGGEST_DEBOUNCE_MS)
            if (currentSearchText != input) return@launch
            _loadingState.emit(true)
            getSearchAutoSuggestUseCase.execute(
                GetSearchAutoSuggestUseCase.Param(
                    input,
                    clientLocation,
                    searchSourceType
                )
            ).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        _loadingState.emit(false)
                        val autoSuggestData = result.data
                        autoSuggestTransactionId = autoSuggestData?.transactionId
                        trackAutoSuggestShown(
                            autoSuggestData = autoSuggestData,
                            newSearchText = input
                        )
                        autoSuggestData?.let { _autoSuggestEvents.emit(it) }
                    }

                    is Resource.Error -> {
                        _loadingState.emit(false)
                        // On error, falls back to a full search: the flag is cleared so the
                        // re-entrant searchTextChanged call takes the search branch.
                        resetPendingSearch()
                        searchTextChanged(input, restaurantCount, filterQuery)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The suggestion and badge lists are filled in the same loop, so entry i of each describes the
     * same suggestion; merchants are labelled "Restaurant" and everything else "Product".
     */
    internal fun trackAutoSuggestShown(autoSuggestData: AutoSuggestData?, newSearchText: String) {
        val params = hashMapOf<BaseParams, Any?>().apply {
            val autoCompleteSuggestions = arrayListOf<String?>()
            val autoCompleteBadge = arrayListOf<String>()
            autoSuggestData?.suggestions?.onEach {
                autoCompleteSuggestions.add(it.keyword)
                if (it.isMerchant) {
                    autoCompleteBadge.add("Restaurant")
                } else {
                    autoCompleteBadge.add("Product")
                }
            }

            put(CommonParams.AutoCompleteSuggestionBadge, autoCompleteBadge)
            put(CommonParams.ServiceType, SERVICE_TYPE_FOOD)
            put(CommonParams.AutoCompleteKeyword, newSearchText)
            put(CommonParams.AutoCompleteSuggestion, autoCompleteSuggestions)
            put(CommonParams.SearchType, "Manual Search")
            autoSuggestData?.let {
                put(CommonParams.AutoCompleteTransactionId, it.transactionId)
            }
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SearchAutoCompleteShown, params)
    }

    /**
     * Result tap event. Attribution follows wasAutoCompleteSelected: when it is set, the
     * auto-suggest transaction and keyword are sent; otherwise the given transaction id and a null
     * keyword.
     */
    private fun trackSearchResultTapped(
        restaurantId: String,
        productId: String?,
        position: Int,
        searchText: String,
        type: String,
        productPosition: Int? = null,
        transactionId: String? = null
    ) {
        val params = hashMapOf<BaseParams, Any?>()

        params[CommonParams.RestaurantId] = restaurantId
        if (productId != null) params[CommonParams.ProductId] = productId
        params[CommonParams.Type] = type
        if (productPosition != null) params[FoodParams.ProductPosition] = productPosition
        params[CommonParams.SearchedKeyword] = searchText
        params[CommonParams.SearchType] = searchSourceLabel
        params[CommonParams.Position] = position
        params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
        params[CommonParams.IsAutoCompleteSelected] = wasAutoCompleteSelected
        if (wasAutoCompleteSelected) {
            params[CommonParams.TransactionId] = autoSuggestTransactionId
            params[CommonParams.AutoCompleteKeyword] = autoCompletedKeyword
        } else {
            params[CommonParams.TransactionId] = transactionId
            params[CommonParams.AutoCompleteKeyword] = null
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SearchResultTapped, params)
    }

    /**
     * Forwards to the tap event; position -1 sends nothing.
     */
    fun trackChainRestaurantsSearch(
        searchKeyword: String,
        position: Int,
        list: ArrayList<ChainRestaurantBO>,
        itemCount: Int,
    ) {
        sendChainRestaurantsTappedEvent(searchKeyword, position, list, itemCount)
    }

    private fun sendChainRestaurantsTappedEvent(
        searchKeyword: String,
        position: Int,
        list: ArrayList<ChainRestaurantBO>,
        itemCount: Int,
    ) {
        // Position -1 skips both the event and the label change.
        if (position != -1) {
            val params = hashMapOf<BaseParams, Any?>()
            params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
            params[CommonParams.Position] = position
            params[CommonParams.SearchedKeyword] = searchKeyword
            params[FoodParams.ChainListInSearch] = list.map {
                it.chainsName
            }
            params[FoodParams.ChainListInSearchItemCount] = itemCount
            analyticsHelper.sendEventWithParams(FoodEvents.ChainRestaurantsTapped, params)
            searchSourceLabel = "Chain Restaurants"
        }
    }

    fun isSearchEnabled(): Boolean {
        return true
    }

    fun setSearchSource(searchSource: SearchSource) {
        searchSourceType = searchSource.type
    }

    /**
     * Marks the next result listing as driven by a suggestion and stores its keyword.
     */
    fun setAutoCompletedKeyword(autoCompletedKeyword: String?) {
        this.isAutoCompleteSelected = true
        this.autoCompletedKeyword = autoCompletedKeyword
    }

    /**
     * Makes the next searchTextChanged call run a full search instead of auto-suggest.
     */
    fun resetPendingSearch() {
        shouldRunSearch = false
    }

    /**
     * Sends the search-viewed event with the lists and counts of recent, popular and chain items
     * shown. If no configs are built yet, it stores the source and waits for the dashboard load to
     * replay it.
     */
    fun trackSearchViewed(isFromDashboard: Boolean) {
        if (dashboardConfigs.isNullOrEmpty()) {
            pendingFromDashboard = isFromDashboard
            hasPendingInitialData = true
            return
        }
        hasPendingInitialData = false
        val params = hashMapOf<BaseParams, Any?>()
        val popularSearchList = arrayListOf<String>()
        val previousSearchList = arrayListOf<String>()
        val chainList = arrayListOf<String>()

        dashboardConfigs?.forEach { config ->
            when (config.type) {
                TYPE_RECENT_SEARCHES -> {
                    previousSearchList.addAll(config.searchItems.orEmpty())
                }

                TYPE_POPULAR_SEARCHES -> {
                    popularSearchList.addAll(config.searchItems.orEmpty())
                }

                TYPE_CHAIN_RESTAURANTS -> {
                    // Chain names are turned into text with toString, so a null name is reported
                    // as "null".
                    config.chains?.forEach { chain ->
                        chainList.add(chain.chainsName.toString())
                    }
                }
            }
        }

        previousSearchList.ifNotEmptyOrNull {
            params[FoodParams.RecentSearchList] = this
        }
        popularSearchList.ifNotEmptyOrNull {
            params[FoodParams.PopularSearchList] = this
        }
        chainList.ifNotEmptyOrNull {
            params[FoodParams.ChainListInSearch] = this
        }
        params[FoodParams.RecentSearchListItemCount] = previousSearchList.size
        params[FoodParams.PopularSearchItemCount] = popularSearchList.size
        params[FoodParams.ChainListInSearchItemCount] = chainList.size
        params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
        // Maps the flag to the event source: true is "Dashboard", false "Navigation Bar".
        params[CommonParams.Source] = if (isFromDashboard) "Dashboard" else "Navigation Bar"
        analyticsHelper.sendEventWithParams(FoodEvents.SearchViewedEvent, params)
    }

    /**
     * Looks up cached filter options for the result's chips and emits them. Null chips do nothing,
     * and results other than Success are passed over.
     */
    private fun visibleFilterAndSearchComponent(
        filterChips: FilterChipsModelBO?,
    ) {
        viewModelScope.launch {
            filterChips?.let { filterChipsModelBo ->
                getFilterFromCache.execute(filterChipsModelBo).collect {
                    when (it) {
                        is Resource.Success -> {
                            it.data?.let { filterOptions ->
                                _filterOptionsEvents.emit(filterOptions)
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Sends the Firebase search event and, depending on what was tapped, the matching click
     * analytics; a repeat of lastSearchText sends nothing. History, popular, cuisine and chain
     * taps also clear shouldRunSearch, so the text change that follows runs a full search.
     */
    fun trackSearchText(
        searchText: String,
        searchedObject: Any?,
        position: Int
    ) {
        if (searchText == lastSearchText) return
        lastSearchText = searchText
        val firebaseSearchEventKey = hashMapOf<FirebaseParam, Any>()
        firebaseSearchEventKey[FirebaseParam.FOOD_SEARCHED_TEXT] = searchText
        when (searchedObject) {
            is SearchHistory -> {
                onSearchHistoryClicked(
                    searchText,
                    position
                )
                resetPendingSearch()
            }

            is PopularSearch -> {
                onPopularSearchClicked(
                    searchText,
                    position
                )
                resetPendingSearch()
            }

            is CuisineViewModel -> {
                selectCuisineOnSearch()
                resetPendingSearch()
            }

            is ChainRestaurants -> {
                onChainRestaurantsClicked()
                resetPendingSearch()
            }

            is String -> {
                // A String object is used directly as the search origin value.
                firebaseSearchEventKey[FirebaseParam.FOOD_SEARCHED_FROM] = searchedObject
            }

            else -> {
                // Anything else, null included, counts as an organic manual search.
                firebaseSearchEventKey[FirebaseParam.FOOD_SEARCHED_FROM] =
                    SearchMethods.METHOD_ORGANIC.value
                searchSourceLabel = "Manual Search"
            }
        }
        clientRepository.firebaseAnalytics
            .sendEvent(FirebaseEvent.FOOD_SEARCHED, firebaseSearchEventKey)
    }

    fun onChainRestaurantsClicked() {
        firebaseEventParams[FirebaseParam.FOOD_SEARCHED_FROM] =
            SearchMethods.METHOD_FROM_CHAIN_RESTAURANTS.value
        analyticsHelper.sendEventWithService(
            FoodEvents.ChainRestaurantsTapped,
            SERVICE_TYPE_FOOD
        )
        searchSourceLabel = "Chain Restaurants"
    }

    /**
     * Reads the stored public flag; searchTextChanged and checkIfPublicOrNot depend on it.
     */
    fun isPublic() = keyValueDataStore.getBoolean(KEY_IS_PUBLIC)

    /**
     * Builds the same shown-item lists as trackSearchViewed, adds cuisine names and counts, and
     * reports the tapped position and keyword.
     */
    private fun onSearchHistoryClicked(
        searchText: String,
        position: Int,
    ) {
        firebaseEventParams[FirebaseParam.FOOD_SEARCHED_TEXT] = searchText
        firebaseEventParams[FirebaseParam.FOOD_SEARCHED_FROM] =
            SearchMethods.METHOD_FROM_SEARCH_HISTORY.value
        val params = hashMapOf<BaseParams, Any?>()
        val previousSearchList = arrayListOf<String>()
        val popularSearchList = arrayListOf<String>()
        val chainList = arrayListOf<String>()
        val cuisineSearchList = arrayListOf<String>()
        dashboardConfigs?.forEach { searchConfig ->
            when (searchConfig.type) {
                TYPE_RECENT_SEARCHES -> {
                    previousSearchList.addAll(searchConfig.searchItems.orEmpty())
                }

                TYPE_POPULAR_SEARCHES -> {
                    popularSearchList.addAll(searchConfig.searchItems.orEmpty())
                }

                TYPE_CHAIN_RESTAURANTS -> {
                    searchConfig.chains?.forEach {
                        chainList.add(it.chainsName.toString())
                    }
                }
            }
        }
        cuisineList?.forEach {
            // A null cuisine or name is reported as "null".
            cuisineSearchList.add(
                it?.name.toString()
            )
        }

        previousSearchList.ifNotEmptyOrNull {
            params[FoodParams.RecentSearchList] = this
        }
        popularSearchList.ifNotEmptyOrNull {
            params[FoodParams.PopularSearchList] = this
        }
        chainList.ifNotEmptyOrNull {
            params[FoodParams.ChainListInSearch] = this
        }
        cuisineSearchList.ifNotEmptyOrNull {
            params[FoodParams.CuisineListInSearch] = this
        }
        params[FoodParams.RecentSearchListItemCount] = previousSearchList.size
        params[FoodParams.PopularSearchItemCount] = popularSearchList.size
        params[FoodParams.ChainListInSearchItemCount] = chainList.size
        params[FoodParams.CuisineListInSearchItemCount] = cuisineSearchList.size
        params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
        params[CommonParams.Position] = position
        params[CommonParams.SearchedKeyword] = searchText
        analyticsHelper.sendEventWithParams(CommonEvents.RecentSearchClicked, params)
        searchSourceLabel = "Recent Search"
    }

    /**
     * Only the prompt callback code 0 clears stored history; the current result is then sent again
     * so the UI can rebuild.
     */
    fun onClearHistoryRequested() {
        preparePromptModelByErrorCode(CLEAR_SEARCH_HISTORY_PROMPT_CODE) { code, _ ->
            if (code == 0) {
                keyValueDataStore.save(KEY_SEARCH_HISTORY, null)
                _searchResultEvents.tryEmit(searchRestaurantData)
            }
        }
    }

    private fun trackFavoriteEvent(
        restaurantId: String,
        event: BaseEvents,
        sourceName: String?,
        displayType: String?
    ) {
        val helper = analyticsHelper
        val params = hashMapOf<BaseParams, Any?>().apply {
            put(CommonParams.RestaurantId, restaurantId)
            put(CommonParams.ServiceType, SERVICE_TYPE_FOOD)
            sourceName?.let { put(CommonParams.Source, it) }
            displayType?.let { put(FoodParams.ViewType, it) }
        }
        helper.sendEventWithParams(event, params)
    }

    /**
     * The flag picks the added or removed event; callers pass the already negated value.
     */
    internal fun trackFavoriteChange(
        restaurantId: String,
        isFavorite: Boolean,
        sourceName: String?,
        displayType: String?
    ) {
        if (isFavorite) {
            trackFavoriteEvent(restaurantId, CommonEvents.RestaurantAddedToFavorites, sourceName, displayType)
        } else {
            trackFavoriteEvent(restaurantId, CommonEvents.RestaurantRemovedFromFavorites, sourceName, displayType)
        }
    }

    fun trackFilterClicked(source: String) {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
        params[CommonParams.Source] = source
        analyticsHelper.sendEventWithParams(FoodEvents.FilterClicked, params)
    }

    /**
     * Feedback sheet answer, with the banner index as position, currentSearchText as keyword, and
     * the selected chips and free text.
     */
    fun trackSearchFeedbackBottomSheetResponse(
        searchFeedbackSection: SearchFeedbackSectionBO,
        restaurants: List<DashboardItemBO>,
        productCount: Int,
        chipsList: List<String>,
        freeText: String
    ) {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
        params[CommonParams.Position] = searchFeedbackSection.feedbackBanner.index
        params[CommonParams.SearchedKeyword] = currentSearchText
        params[CommonParams.ListedRestaurantCount] = restaurants.size
        params[CommonParams.TotalProductCount] = productCount
        params[CommonParams.SearchType] = searchSourceLabel
        params[CommonParams.RestaurantId] = restaurants.map { it.id }
        params[CommonParams.SelectedChips] = chipsList
        params[CommonParams.FreeTextDetail] = freeText
        analyticsHelper.sendEventWithParams(FoodEvents.SearchFeedBackBottomSheetResponse, params)
    }

    /**
     * Thumbs feedback, reported as "positive" or "negative" together with the same result counts.
     */
    fun trackSearchFeedbackResponse(
        searchFeedbackSection: SearchFeedbackSectionBO,
        positive: Boolean,
        restaurants: List<DashboardItemBO>,
        productCount: Int
    ) {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = SERVICE_TYPE_FOOD
        params[CommonParams.Position] = searchFeedbackSection.feedbackBanner.index
        params[CommonParams.SearchedKeyword] = currentSearchText
        params[CommonParams.FeedbackResponse] = if (positive) "positive" else "negative"
        params[CommonParams.ListedRestaurantCount] = restaurants.size
        params[CommonParams.TotalProductCount] = productCount
        params[CommonParams.SearchType] = searchSourceLabel
        params[CommonParams.RestaurantId] = restaurants.map { it.id }
        analyticsHelper.sendEventWithParams(FoodEvents.SearchFeedBackResponse, params)
    }

    /**
     * Keeps the guard only when newText matches it. Any other value, null included, clears it so
     * the same text can be searched again.
     */
    fun resetSearchTextIfChanged(newText: String? = null) {
        pendingSearchText = if (pendingSearchText == newText) {
            pendingSearchText
        } else {
            ""
        }
    }

    /**
     * Replaces filterAndSortOptions with the reset result, as the short-text path in
     * searchTextChanged does.
     */
    fun resetCachedFilters() {
        viewModelScope.launch {
            (getResetCachedFilterUseCase.execute(filterAndSortOptions) as Resource.Success<FilterOptionsBaseBO?>).data
                .let { resetFilters ->
                    this@FoodSearchTabViewModel.filterAndSortOptions = resetFilters
                }
        }
    }

    companion object {
        /**
         * SERVICE_TYPE_FOOD is sent as the service type in most events here; the TYPE_ codes below
         * are compared with FoodDashboardConfigBO.type in the builders and analytics.
         */
        private const val SERVICE_TYPE_FOOD = 2
        private const val TYPE_RECENT_SEARCHES = 1
        private const val TYPE_POPULAR_SEARCHES = 2
        private const val TYPE_CHAIN_RESTAURANTS = 5
        private const val TYPE_SUGGESTED_RESTAURANTS = 6
        /**
         * Compared with the trimmed text length; shorter input resets filters instead of
         * searching.
         */
        private const val MIN_SEARCH_LENGTH = 2
        /**
         * Wait before an auto-suggest request, letting newer keystrokes replace it.
         */
        private const val AUTO_SUGGEST_DEBOUNCE_MS = 300L
        private const val CLEAR_SEARCH_HISTORY_PROMPT_CODE = -236
        private const val KEY_SEARCH_HISTORY = "food_search_history"
        private const val KEY_IS_PUBLIC = "is_public"
    }
}
