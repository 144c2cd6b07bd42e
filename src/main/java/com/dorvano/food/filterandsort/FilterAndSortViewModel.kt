/*
 * Runs the restaurant filter-and-sort screen. It reads filter options from a cache through use
 * cases, applies the user's selections, turns them into a FilterQuery, loads matching restaurants
 * and pushes items, titles, info text and option events to the UI through shared flows and a
 * channel. The host sets the public entry flags (fromSearch, fromComponent, selectedFilterIndex
 * and the rest) before it calls initFilterSheet or reloadFilters, and those flags pick an init
 * event or a cache-loading path. Most methods launch in viewModelScope and write the shared
 * filterOptions field, so its value is whatever the last finished coroutine wrote. Each apply path
 * goes through applyAndGetFilter and then emits an ApplyFilter event, a FilterQuery or an
 * empty-filter signal when nothing is selected.
 */
package com.dorvano.food.filterandsort

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.analytics.CommonAnalytics
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.domain.usecases.common.ApplyAndGetFilterUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.FoodChangeViewTypeUseCase
import com.dorvano.food.domain.usecases.common.GetFilterFromCache
import com.dorvano.food.domain.usecases.common.GetFilterQueryUseCase
import com.dorvano.food.domain.usecases.common.GetResetCachedFilterUseCase
import com.dorvano.food.domain.usecases.common.GetUpdatedFilterBaseDataUseCase
import com.dorvano.food.domain.usecases.common.UpdateCuisineFiltersUseCase
import com.dorvano.food.domain.usecases.filterAndSort.GetResetSingleFilterOptionsUseCase
import com.dorvano.food.domain.usecases.restaurantlist.GetRestaurantListWithFilterQuery
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.filterandsort.analytics.FilterAndSortAnalytics
import com.dorvano.food.filterandsort.event.FilterAndSortInitEvent
import com.dorvano.food.filterandsort.event.FilterAndSortRouteEvent
import com.dorvano.food.filterandsort.event.FilterOptionsEvent
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterAndSearchInfoTextBO
import com.dorvano.getirfood.domain.model.business.FilterFromCacheBO
import com.dorvano.getirfood.domain.model.business.FilterMainModelBO
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventFoodChangeViewType
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventRestaurantListWithFilterQuery
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.isNotNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FilterAndSortViewModel @Inject constructor(
    private val getFilterFromCacheUseCase: GetFilterFromCache,
    private val applyAndGetFilterUseCase: ApplyAndGetFilterUseCase,
    private val updateFilterBaseDataUseCase: GetUpdatedFilterBaseDataUseCase,
    private val getResetSingleFilterOptionsUseCase: GetResetSingleFilterOptionsUseCase,
    private val updateCuisineFiltersUseCase: UpdateCuisineFiltersUseCase,
    private val getResetCachedFilterUseCase: GetResetCachedFilterUseCase,
    private val getRestaurantFilterQueryUseCase: GetRestaurantListWithFilterQuery,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val getFilterQueryUseCase: GetFilterQueryUseCase,
    private val changeViewTypeUseCase: FoodChangeViewTypeUseCase,
    internal val filterAndSortAnalytics: FilterAndSortAnalytics,
    private val commonAnalytics: CommonAnalytics,
) : FoodBaseViewModel() {

    /**
     * Entry flags like this one are set by the hosting screen before initFilterSheet or
     * reloadFilters, and they decide which init event is sent and which cache path is taken.
     */
    var fromSearch: Boolean = false
    var fromDashboard: Boolean = false
    var preSelectedCuisine: DashboardItemBO? = null
    var cuisineIds: ArrayList<String>? = null
    var fromComponent: Boolean = false
    /**
     * -1 means no single filter is targeted. Any other value makes initFilterSheet send
     * InitSingleFiltersFromComponent ahead of every other case.
     */
    var selectedFilterIndex: Int = -1
    var cuisineCount: Int = 0
    var singleFilter: Boolean = false
    var fromHome: Boolean = false
    var filterSource: String? = null
    /**
     * Index into appliedFilterOptions.filters, used by updateSingleFilter and
     * trackFilterSelection. The value 3 makes initFilterSheet send InitOpenSheetFromSeeAll, unless
     * a single-filter request was already matched.
     */
    var filterIndex: Int? = 0
    var fromRestaurantList: Boolean = false
    /**
     * Reset to false whenever filters are applied or cleared, and set to true by
     * gotFilteredRestaurants when a response carries an empty restaurant list.
     */
    var emptyResults: Boolean = false
    /**
     * Taken from selectedDeliveryType of the last non-empty result and passed on in
     * RouteRestaurant events.
     */
    var routeSource: String? = null
    /**
     * Working copy of the filter options. returnFiltersFromCache, the reset and update use cases
     * and several methods each overwrite it.
     */
    var filterOptions: FilterOptionsBaseBO? = null

    //region ANALYTICS SECTION
    var screenName: String = "Filtered Restaurants List"
    /**
     * Options last pushed to the UI by gotRestaurantFilters. updateSingleFilter edits its list in
     * place, and trackFilterSelection reads it.
     */
    var appliedFilterOptions: FilterOptionsBaseBO? = null
    //endregion

    var cuisinePreselected: Boolean = false
    var fromChips: Boolean = false
    /**
     * Used by reloadFilters, which passes it as isFromHome on its default path and then sets it
     * back to false.
     */
    var refreshFilters: Boolean = false
    var fromSearchResults: Boolean = false
    var fromBottomSheet: Boolean = false
    var fromSeeAll: Boolean = false
    var actionSource: String? = null
    /**
     * Set to true by the apply methods. getRestaurantFiltersFromCache then pushes cached options
     * as they are instead of resetting them.
     */
    private var filtersApplied: Boolean = false
    /**
     * Display types from the last updateDisplayType call. updateCurrentDashBoardType splits them
     * into current and other.
     */
    private var displayTypes: ArrayList<DashboardDisplayTypeBO>? = null

    /**
     * Replay 0 with one extra buffer slot. A value emitted while nothing collects is lost, and an
     * emit only waits once the slot is full. The other flows built with (0, 1) behave the same
     * way.
     */
    private val _dashboardItemsFlow = MutableSharedFlow<ArrayList<DashboardItemBO>>(0, 1)
    val dashboardItemsFlow = _dashboardItemsFlow.asSharedFlow()

    /**
     * Replays the last option event to each new collector. With DROP_OLDEST an emit never
     * suspends, and a newer event replaces one that has not been read.
     */
    private val _optionsFlow = MutableSharedFlow<FilterOptionsEvent>(1, 0, BufferOverflow.DROP_OLDEST)
    val optionsFlow = _optionsFlow.asSharedFlow()

    private val _screenTitleFlow = MutableSharedFlow<String?>(0, 1)
    val screenTitleFlow = _screenTitleFlow.asSharedFlow()

    private val _infoTextFlow = MutableSharedFlow<FilterAndSearchInfoTextBO?>(0, 1)
    val infoTextFlow = _infoTextFlow.asSharedFlow()

    private val _emptyFilterFlow = MutableSharedFlow<Boolean?>(0, 1)
    val emptyFilterFlow = _emptyFilterFlow.asSharedFlow()

    /**
     * Starts at Idle. No method in this class writes it, but being internal it can be set from
     * elsewhere in the module.
     */
    internal val _favoriteStatusFlow =
        MutableStateFlow<FavoriteRestaurantChangeStatusEvent>(FavoriteRestaurantChangeStatusEvent.Idle)
    val favoriteStatusFlow = _favoriteStatusFlow.asStateFlow()

    private val _dismissBottomSheetFlow = MutableSharedFlow<Unit>(0, 1)
    val dismissBottomSheetFlow = _dismissBottomSheetFlow.asSharedFlow()

    /**
     * This flow and the next hold the current and the alternative display type for the view-type
     * toggle; both start as null.
     */
    private val _currentDisplayTypeFlow = MutableStateFlow<DashboardDisplayTypeBO?>(null)
    val currentDisplayTypeFlow = _currentDisplayTypeFlow.asStateFlow()

    private val _otherDisplayTypeFlow = MutableStateFlow<DashboardDisplayTypeBO?>(null)
    val otherDisplayTypeFlow = _otherDisplayTypeFlow.asStateFlow()

    /**
     * No replay and no buffer, so emit waits until every current subscriber has taken the query,
     * and a query emitted with no subscriber is dropped.
     */
    private val _filterQueryFlow = MutableSharedFlow<FilterQuery>(0, 0)
    val filterQueryFlow = _filterQueryFlow.asSharedFlow()

    private val _dimBackgroundFlow = MutableSharedFlow<Unit>(0, 1)
    val dimBackgroundFlow = _dimBackgroundFlow.asSharedFlow()

    private val _filterAppliedFlow = MutableSharedFlow<Unit>(0, 1)
    val filterAppliedFlow = _filterAppliedFlow.asSharedFlow()

    private val _routeFlow = MutableSharedFlow<FilterAndSortRouteEvent?>(0, 1)
    val routeFlow = _routeFlow.asSharedFlow()

    /**
     * Unlimited channel, so trySend in initFilterSheet does not fail for lack of space. Each init
     * event goes to one collector, even when it is sent before the UI starts collecting.
     */
    private val _initFlow = Channel<FilterAndSortInitEvent>(Channel.UNLIMITED)
    val initFlow = _initFlow.receiveAsFlow()

    private val _unitFlow = MutableSharedFlow<Unit>(0, 1)
    val unitFlow = _unitFlow.asSharedFlow()

    /**
     * Builds the header item shown with the results from the DTO's title, display types and
     * description. displayType is only assigned when the DTO has one, so otherwise the item keeps
     * its own default.
     */
    private fun createDashboardItem(dto: RestaurantsSearchAndFilterDTO): DashboardItemBO =
        DashboardItemBO().apply {
            type = 66
            name = dto.title
            dto.displayType?.let {
                displayType = it
            }
            displayTypes = dto.displayTypes
            description = dto.description
        }

    /**
     * Splits displayTypes into the entry whose type matches newDisplayType and another one. With
     * several non-matching entries the last wins, and if none match the current flow becomes null.
     * Example: types [1, 2, 3] with new type 2 gives current 2 and other 3.
     */
    private fun updateCurrentDashBoardType(newDisplayType: Int) {
        var newCurrentDisplayType: DashboardDisplayTypeBO? = null
        var newOtherDisplayType: DashboardDisplayTypeBO? = null
        displayTypes?.forEach { displayType ->
            if (newDisplayType == displayType.type) {
                newCurrentDisplayType = displayType
            } else {
                newOtherDisplayType = displayType
            }
        }
        viewModelScope.launch {
            _currentDisplayTypeFlow.update { newCurrentDisplayType }
            _otherDisplayTypeFlow.update { newOtherDisplayType }
        }
    }

    //region PUBLIC METHODS
    fun initFilterSheet() {
        // Branch order matters: a single-filter request beats the see-all index, which beats the
        // component and cuisine cases. Example: selectedFilterIndex 0 with filterIndex 3 sends
        // only InitSingleFiltersFromComponent.
        val shouldInitSingle = selectedFilterIndex != -1 || singleFilter
        val shouldInitProgram = filterIndex == 3
        when {
            shouldInitSingle -> _initFlow.trySend(
                FilterAndSortInitEvent.InitSingleFiltersFromComponent(
                    selectedFilterIndex, singleFilter
                )
            )
            shouldInitProgram -> _initFlow.trySend(FilterAndSortInitEvent.InitOpenSheetFromSeeAll(filterIndex))
            // A component entry with no target index opens the full filter list. Because the first
            // branch failed, singleFilter is false here.
            fromComponent && selectedFilterIndex == -1 -> _initFlow.trySend(FilterAndSortInitEvent.InitMainFiltersFromComponent)
            // Reached only with selectedFilterIndex -1 and fromComponent false, since the earlier
            // branches catch every other case. In practice this covers a preselected cuisine or a
            // restaurant-list entry.
            preSelectedCuisine != null || fromComponent || fromRestaurantList -> {
                when {
                    preSelectedCuisine != null -> {
                        _initFlow.trySend(FilterAndSortInitEvent.InitWithPreSelectedCuisine)
                        // applyFilterQuery launches its own coroutine, so cuisinePreselected is
                        // set before that work runs. applyFilterQuery later clears
                        // preSelectedCuisine and cuisineCount.
                        applyFilterQuery()
                        cuisinePreselected = true
                    }
                    // A cuisine count or id list alone also calls applyFilterQuery. That method
                    // reads only preSelectedCuisine, so without a cuisine object it ends in
                    // emptyFilter.
                    cuisineCount != 0 || cuisineIds != null -> {
                        _initFlow.trySend(FilterAndSortInitEvent.InitWithPreSelectedCuisine)
                        applyFilterQuery()
                        cuisinePreselected = true
                    }
                    fromRestaurantList && selectedFilterIndex == -1 -> _initFlow.trySend(
                        FilterAndSortInitEvent.InitMainFiltersFromRestaurantList
                    )
                }
            }
            else -> _initFlow.trySend(FilterAndSortInitEvent.Init)
        }
    }

    /**
     * Picks a cache path. Search results load as a component entry, and restaurant-list entries
     * load as restaurant list. Other entries pass refreshFilters as isFromHome, so a pending
     * refresh resets the cached options when some exist.
     */
    fun reloadFilters() {
        when {
            fromSearchResults -> getRestaurantFiltersFromCache(false, false, true, false, false)
            fromRestaurantList && !fromSearchResults -> getRestaurantFiltersFromCache(false, false, false, true, false)
            else -> getRestaurantFiltersFromCache(false, refreshFilters, false, false, false)
        }
        // Safe to clear before the launched load runs, because the value was already passed as an
        // argument.
        refreshFilters = false
    }

    /**
     * Resets the cached filter through the reset use case and keeps the result in filterOptions.
     * With dismissBottomSheet true it then reapplies those reset options through
     * applyFiltersExternally. The work runs in its own coroutine, so callers do not wait for it.
     */
    fun clearOptionsFromChips(dismissBottomSheet: Boolean = false) {
        emptyResults = false
        viewModelScope.launch {
            filterOptions =
                (getResetCachedFilterUseCase.execute(returnFiltersFromCache()) as Resource.Success<FilterOptionsBaseBO?>)
                    .data
            if (dismissBottomSheet) {
                resetFiltersFromChipExternally()
            }
        }
    }

    /**
     * Same reset as clearOptionsFromChips, but then publishes the reset options as
     * CompleteClearedOptions. returnFiltersFromCache writes filterOptions first, and the reset
     * result then overwrites it.
     */
    fun clearOptions() {
        viewModelScope.launch {
            (getResetCachedFilterUseCase.execute(returnFiltersFromCache()) as Resource.Success<FilterOptionsBaseBO?>)
                .data
                .let {
                    filterOptions = it
                    completedClearOptions(it)
                }
        }
    }

    fun applyCurrentFilters() {
        // No open-source or source is passed, so onApplyButtonClicked applies without sending
        // analytics.
        onApplyButtonClicked(filterOptions?.filters, null, null)
    }

    /**
     * Applies the filters and signals filterAppliedFlow only when at least one option is selected.
     * Otherwise emptyFilter(false) emits true on emptyFilterFlow.
     */
    fun filterAppliedFromRestaurantList(
        filters: ArrayList<FilterMainModelBO>?,
        filterOpenFrom: String? = null,
        source: String? = null
    ) {
        viewModelScope.launch {
            filtersApplied = true
            applyAndGetFilter(filters)
                .let {
                    if (it != null && it.isAnyFilterDataSelected()) {
                        _filterAppliedFlow.emit(Unit)
                    } else {
                        emptyFilter(false)
                    }
                }
        }
    }

    /**
     * Search-result sheets turn the selection into a FilterQuery for the host. Other sheets go
     * through applyBottomSheetFilters and then also emit on unitFlow.
     */
    fun applyClickedFromFragment(filterMainModels: ArrayList<FilterMainModelBO>?) {
        if (fromSearchResults) {
            applyFiltersExternally(
                filters = filterMainModels,
                from = "Bottom Sheet",
                filterSource = "Search Result List"
            )
        } else {
            applyBottomSheetFilters(filterMainModels)
            viewModelScope.launch {
                _unitFlow.emit(Unit)
            }
        }
    }

    fun applyFilters(options: FilterOptionsBaseBO?) {
        // Sends the applied event first, then stores the options returned by the base-data update
        // use case as filterOptions, without emitting anything.
        filterAndSortAnalytics.trackGaFoodFilterApplied()
        viewModelScope.launch {
            filterOptions =
                (updateFilterBaseDataUseCase.execute(options) as Resource.Success<FilterOptionsBaseBO?>).data
        }
    }
    //endregion

    fun trackSource(source: String) {
        commonAnalytics.sendCleanFilterEvent(source)
    }

    /**
     * Applies the filters. When any is selected it emits ApplyFilter with the returned options and
     * logs the selection only if source is given; otherwise it signals an empty filter. Example:
     * the See All path passes source null, so it emits ApplyFilter without analytics.
     */
    fun onApplyButtonClicked(
        filters: ArrayList<FilterMainModelBO>?,
        filterOpenFrom: String?,
        source: String?
    ) {
        viewModelScope.launch {
            emptyResults = false
            filtersApplied = true
            applyAndGetFilter(filters)
                .let { filterOptions ->
                    if (filterOptions != null && filterOptions.isAnyFilterDataSelected()) {
                        _optionsFlow.emit(FilterOptionsEvent.ApplyFilter(filterOptions))
                        source?.let { filterSource ->
                            trackFilterOpen(
                                filters,
                                filterOpenFrom,
                                filterSource
                            )
                        }
                    } else {
                        emptyFilter(false)
                    }
                }
        }
    }

    fun dismissBottomSheet() {
        viewModelScope.launch {
            _dismissBottomSheetFlow.emit(Unit)
        }
    }

    //region UPDATE OPERATIONS
    fun applyFilterQuery() {
        filtersApplied = true
        viewModelScope.launch {
            // clearOptionsFromChips launches separately, so this line does not wait for the reset
            // before updateCuisineFilters runs. Both write filterOptions.
            clearOptionsFromChips()
            val filterOptions = preSelectedCuisine?.id?.let { updateCuisineFilters(it) }
            if (preSelectedCuisine?.id != null && filterOptions != null && filterOptions.isAnyFilterDataSelected()) {
                _optionsFlow.emit(FilterOptionsEvent.ApplyFilter(filterOptions))
            } else {
                emptyFilter(false)
            }
            // Cleared after use so that a later initFilterSheet does not apply the same cuisine
            // again.
            preSelectedCuisine = null
            cuisineCount = 0
        }
    }

    /**
     * Publishes the DTO's current display type (the one matching clientDisplayType) and the first
     * other type, and stores the list for later toggles. displayTypes is set at once, while the
     * emits run in the launched coroutine.
     */
    fun updateDisplayType(displayType: RestaurantsSearchAndFilterDTO) {
        viewModelScope.launch {
            _currentDisplayTypeFlow.emit(findDashboardDisplayType(displayType, true))
            _otherDisplayTypeFlow.emit(findDashboardDisplayType(displayType, false))
        }
        displayTypes = displayType.displayTypes
    }

    /**
     * With isCurrent true, returns the first entry whose type equals clientDisplayType; otherwise
     * the first entry whose type differs. A null DTO or null list gives null.
     */
    private fun findDashboardDisplayType(
        dashboardDTO: RestaurantsSearchAndFilterDTO?,
        isCurrent: Boolean
    ): DashboardDisplayTypeBO? =
        dashboardDTO?.displayTypes?.firstOrNull { dashboardDisplayType ->
            if (isCurrent) {
                dashboardDisplayType.type == dashboardDTO.clientDisplayType
            } else {
                dashboardDisplayType.type != dashboardDTO.clientDisplayType
            }
        }

    fun completedClearOptions(filterOptions: FilterOptionsBaseBO?) {
        emptyResults = false
        viewModelScope.launch {
            _optionsFlow.emit(
                FilterOptionsEvent.CompleteClearedOptions(
                    filterOptions
                )
            )
        }
    }

    /**
     * Reapplies whatever filterOptions holds when the coroutine runs. from and filterSource stay
     * null, so no applied-filter analytics are sent.
     */
    fun resetFiltersFromChipExternally() {
        viewModelScope.launch {
            filterOptions.let { options ->
                applyFiltersExternally(options?.filters)
            }
        }
    }

    /**
     * Chips without see-all emit a FilterQuery. See-all without chips applies as 'See All' with no
     * source, so no analytics. Every other mix, including both flags or neither, applies with chip
     * analytics and also emits on unitFlow.
     */
    fun singleFilterApplyClicked(filters: ArrayList<FilterMainModelBO>?) {
        if (fromChips && !fromSeeAll) {
            applyFiltersExternally(filters, "Chips", "Search Result List")
        } else {
            if (fromSeeAll && !fromChips) {
                onApplyButtonClicked(filters, "See All", null)
            } else {
                onApplyButtonClicked(
                    filters = filters,
                    filterOpenFrom = "Chips",
                    source = "Filtered Restaurants List"
                )

                viewModelScope.launch {
                    _unitFlow.emit(Unit)
                }
            }
        }
    }

    /**
     * Builds a FilterQuery from the filters, tags it with actionSource, and collects the
     * restaurant-list use case, handing each response to handleFilteredRestaurants. The coroutine
     * stays in collect until that flow completes.
     */
    fun getFilteredRestaurants(filters: ArrayList<FilterMainModelBO>?) {
        viewModelScope.launch {
            createQuery(filters).let { query ->
                query.actionSource = actionSource
                getRestaurantFilterQueryUseCase
                    .execute(GetRestaurantListWithFilterQuery.Param(query))
                    .collect {
                        handleFilteredRestaurants(it)
                    }
            }
        }
    }

    /**
     * fromBottomSheet wins over fromRestaurantList. The restaurant-list route signals
     * filterAppliedFlow instead of emitting ApplyFilter.
     */
    fun applyBottomSheetFilters(filterMainModels: ArrayList<FilterMainModelBO>?) {
        if (fromBottomSheet) {
            onApplyButtonClicked(
                filters = filterMainModels,
                filterOpenFrom = "Bottom Sheet",
                source = "Dashboard"
            )
        } else {
            if (fromRestaurantList) {
                filterAppliedFromRestaurantList(filterMainModels)
            } else {
                onApplyButtonClicked(
                    filters = filterMainModels,
                    filterOpenFrom = "Bottom Sheet",
                    source = "Filtered Restaurants List"
                )
            }
        }
        // Cleared here so that the next apply, without a new bottom-sheet open, takes one of the
        // other routes.
        fromBottomSheet = false
    }

    /**
     * Updates the toggle flows and sends analytics at once, before the view-type use case reports
     * back. handleDisplayTypeChange does not touch the flows, whatever the result.
     */
    fun changeDashboardDisplayType(dashboardDisplayType: DashboardDisplayTypeBO?) {
        dashboardDisplayType?.let {
            filterAndSortAnalytics.trackRestaurantListViewClicked(it.type)
            updateCurrentDashBoardType(it.type)
            viewModelScope.launch {
                changeViewTypeUseCase.execute(FoodChangeViewTypeUseCase.Param(dashboardDisplayType.type))
                    .collect { result ->
                        handleDisplayTypeChange(result)
                    }
            }
        }
    }

    fun changeRestaurantFavoriteStatus(
        restaurantId: String?,
        favorite: Boolean,
        source: String?,
        filterSource: String?
    ) {
        // Null or empty ids are skipped. On success, handleFavoriteStatusChange tracks the change,
        // and favorite picks between the added and removed event.
        if (!restaurantId.isNullOrEmpty()) {
            viewModelScope.launch {
                favoriteRestaurantUseCase.getExecutable(FavoriteRestaurantUseCase.Param(restaurantId!!))
                    .collect { result ->
                        handleFavoriteStatusChange(
                            result,
                            restaurantId,
                            favorite,
                            source,
                            filterSource
                        )
                    }
            }
        }
    }

    /**
     * Reads the cache, asks the reset use case to clear the filter at index, and stores the result
     * in filterOptions. Nothing is emitted here.
     */
    fun resetSingleFilter(filters: FilterMainModelBO?, index: Int?) {
        viewModelScope.launch {
            val filterOptions = returnFiltersFromCache()
            GetResetSingleFilterOptionsUseCase.Params(filterOptions, index, filters)
                .run {
                    (getResetSingleFilterOptionsUseCase.getExecutable(this) as Resource.Success<FilterOptionsBaseBO?>)
                        .data
                        .let { updatedFilterOptions ->
                            this@FilterAndSortViewModel.filterOptions = updatedFilterOptions
                        }
                }
        }
    }

    fun onRestaurantItemClick(
        restaurantId: String,
        restaurantName: String?,
        sourcePosition: String,
        displayType: String?
    ) {
        val restaurantClickedEventBO = RestaurantClickedEventBO()
        // The cuisine source is set only after a preselected cuisine: 'Search' when fromSearch is
        // true, otherwise 'Dashboard'.
        if (cuisinePreselected) {
            restaurantClickedEventBO.cuisineSource = if (!fromSearch) "Dashboard" else "Search"
        }

        viewModelScope.launch {
            _routeFlow.emit(
                FilterAndSortRouteEvent.RouteRestaurant(
                    restaurantId,
                    restaurantName,
                    sourcePosition,
                    restaurantClickedEventBO,
                    routeSource,
                    displayType
                )
            )
        }
    }

    //endregion
    //region PRIVATE REQUEST METHODS

    private suspend fun updateCuisineFilters(selectedCuisineId: String): FilterOptionsBaseBO? {
        // Besides returning them, the updated options also become filterOptions.
        return (updateCuisineFiltersUseCase.execute(selectedCuisineId) as Resource.Success<FilterOptionsBaseBO?>)
            .data.also {
                filterOptions = it
            }
    }

    private suspend fun createQuery(data: ArrayList<FilterMainModelBO>?): FilterQuery {
        return (getFilterQueryUseCase.execute(data) as Resource.Success<FilterQuery>).data
    }

    /**
     * Returns the options after the selection is applied. Callers check isAnyFilterDataSelected to
     * detect an empty selection.
     */
    private suspend fun applyAndGetFilter(filters: ArrayList<FilterMainModelBO>?): FilterOptionsBaseBO? {
        return (applyAndGetFilterUseCase.execute(filters) as Resource.Success<FilterOptionsBaseBO?>).data
    }

    /**
     * A null restaurant list does nothing. An empty list sets emptyResults and sends a single
     * header item together with the info text. A non-empty list gets the header at index 0 only
     * when both title and displayType are present, and no info text is sent. Example: 5
     * restaurants with a title emit 6 items.
     */
    private fun gotFilteredRestaurants(searchAndFilterDTO: RestaurantsSearchAndFilterDTO) {
        searchAndFilterDTO.restaurants?.let { list ->
            if (list.isEmpty()) {
                emptyResults = true
                val dashboardItem = createDashboardItem(searchAndFilterDTO)
                val dashboardItems = ArrayList<DashboardItemBO>(1).apply {
                    add(dashboardItem)
                }
                viewModelScope.launch {
                    _dashboardItemsFlow.emit(dashboardItems)
                    _infoTextFlow.emit(searchAndFilterDTO.infoText)
                    _optionsFlow.emit(FilterOptionsEvent.VisibleSearchAndFilter(searchAndFilterDTO.filterAndSortSections))
                    _screenTitleFlow.emit(searchAndFilterDTO.screenTitle)
                }
            } else {
                if (searchAndFilterDTO.title.isNotNullOrEmpty() && searchAndFilterDTO.displayType != null) {
                    val dashboardItem = createDashboardItem(searchAndFilterDTO)
                    // Inserts into the DTO's own list, which is the same list that is then
                    // emitted.
                    list.add(0, dashboardItem)
                }
                viewModelScope.launch {
                    _dashboardItemsFlow.emit(list)
                    _optionsFlow.emit(FilterOptionsEvent.VisibleSearchAndFilter(searchAndFilterDTO.filterAndSortSections))
                    _screenTitleFlow.emit(searchAndFilterDTO.screenTitle)
                    // Only the non-empty branch updates routeSource, so an empty result keeps the
                    // previous value.
                    routeSource = searchAndFilterDTO.selectedDeliveryType
                }
            }
        }
    }
    //endregion
    //region CACHE REQUEST METHODS
    private suspend fun getResetFilter(): FilterOptionsBaseBO? {
        // Resets the current filterOptions, not a fresh cache read, and stores the result back
        // into filterOptions.
        return (getResetCachedFilterUseCase.execute(filterOptions) as Resource.Success<FilterOptionsBaseBO?>).data
            .also {
                filterOptions = it
            }
    }
    //endregion
    //region HANDLE RESPONSES
    private fun handleFilteredRestaurants(result: ResponseEventRestaurantListWithFilterQuery?) {
        // Only Success changes anything, by passing the DTO to gotFilteredRestaurants. Failures
        // and other events leave the screen as it is.
        when (result) {
            is ResponseEventRestaurantListWithFilterQuery.Success -> gotFilteredRestaurants(result.data)
            is ResponseEventRestaurantListWithFilterQuery.Failure -> {
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun handleFavoriteStatusChange(
        it: ResponseEventChangeFavoriteStatus,
        restaurantId: String?,
        favorite: Boolean,
        source: String?,
        filterSource: String?,
    ) {
        when (it) {
            is ResponseEventChangeFavoriteStatus.Success -> {
                trackFavoriteChange(restaurantId!!, favorite, source!!, filterSource!!)
            }

            is ResponseEventChangeFavoriteStatus.Failure -> {

            }
            else -> {
                //do nothing
            }
        }
    }

    private fun handleDisplayTypeChange(it: ResponseEventFoodChangeViewType) {
        when (it) {
            is ResponseEventFoodChangeViewType.Success -> {}
            is ResponseEventFoodChangeViewType.Failure -> {
            }
            else -> {
                // do nothing
            }
        }
    }

    //endregion

    fun dimBackground() {
        viewModelScope.launch {
            _dimBackgroundFlow.emit(Unit)
        }
    }

    /**
     * Apply path for hosts that run the query themselves. On a non-empty selection it logs the
     * selection, then builds a FilterQuery from the applied options, not the raw input, and emits
     * it on filterQueryFlow, which waits for current subscribers.
     */
    fun applyFiltersExternally(
        filters: ArrayList<FilterMainModelBO>?,
        from: String? = null,
        filterSource: String? = null
    ) {
        viewModelScope.launch {
            filtersApplied = true
            applyAndGetFilter(filters)
                .let {
                    if (it != null && it.isAnyFilterDataSelected()) {
                        trackFilterOpen(filters, from, filterSource)
                        val filterQuery = createQuery(it.filters)
                        _filterQueryFlow.emit(filterQuery)
                    } else {
                        emptyFilter(false)
                    }
                }
        }
    }

    /**
     * Replaces entry filterIndex of appliedFilterOptions.filters in place with the chosen model,
     * then applies the whole list. If appliedFilterOptions is null, the apply receives null.
     * Example: filterIndex 2 with singleFilterArrayIndex 0 puts filterMainModels[0] into slot 2.
     */
    fun updateSingleFilter(filterMainModels: List<FilterMainModelBO>, singleFilterArrayIndex: Int) {
        val selected = filterMainModels[singleFilterArrayIndex]
        filterIndex?.let {
            appliedFilterOptions?.filters?.set(it, selected)
        }
        singleFilterApplyClicked(appliedFilterOptions?.filters)
        if (fromSeeAll) {
            trackSelectedFilters(filterMainModels)
        }
    }

    fun trackFilterDismiss(source: String) {
        filterAndSortAnalytics.trackFilterClicked(source)
    }

    fun trackFavoriteChange(
        restaurantId: String,
        isFavorite: Boolean,
        source: String,
        displayType: String
    ) {
        // isFavorite picks between the added-to-favorites and the removed-from-favorites event;
        // the other arguments are passed through unchanged.
        if (isFavorite) {
            filterAndSortAnalytics.trackRestaurantEvent(
                restaurantId, CommonEvents.RestaurantAddedToFavorites, source, displayType
            )
        } else {
            filterAndSortAnalytics.trackRestaurantEvent(
                restaurantId, CommonEvents.RestaurantRemovedFromFavorites, source, displayType
            )
        }
    }

    fun trackFilterOpen(
        filters: ArrayList<FilterMainModelBO>?,
        filterOpenFrom: String?,
        source: String?
    ) {
        // Maps each filter's filter value, as a string, to the titles of its selected items, and
        // leaves out filters with none selected. Example: items A (selected) and B give one key
        // mapped to [A].
        val filterLog: HashMap<String, MutableCollection<String?>> = HashMap()
        filters?.forEach { filter ->
            filter.items?.filter { it.isSelected }?.map { it.title }?.let { selectedFilterData ->
                if (selectedFilterData.isNotEmpty()) {
                    filterLog[filter.filter.toString()] = ArrayList(selectedFilterData)
                }
            }
        }
        // The log is sent only when both labels are present, so calls that pass null for either
        // build the map but send nothing.
        if (filterOpenFrom != null && source != null) {
            filterAndSortAnalytics.trackFilterApplied(filterOpenFrom, filterLog, source)
        }
    }

    fun trackFilterSelection() {
        val filterOptions = appliedFilterOptions
        // Logs a chip click for the filter at filterIndex with the screen name. See-all entries
        // and a null index are skipped.
        if (filterIndex != null && !fromSeeAll) {
            val mainFilterModel = filterOptions?.filters?.get(filterIndex!!)
            if (mainFilterModel != null) {
                val filter = mainFilterModel.filter
                if (filter != null) {
                    filterAndSortAnalytics.trackFilterChipsClicked(filter, screenName)
                }
            }
        }
    }

    fun trackSelectedFilters(filterMainModels: List<FilterMainModelBO>) {
        // For each model with selected items, sends their values and titles together as a cuisine
        // click. Models with nothing selected send nothing.
        filterMainModels.forEach { mainFilterModel ->
            mainFilterModel.items?.let { items ->
                val cuisineNames =
                    ArrayList(items.filter { it.isSelected }.map { it.title })
                val cuisineIds =
                    ArrayList(items.filter { it.isSelected }.map { it.value })
                if (cuisineNames.isNotEmpty() && cuisineIds.isNotEmpty()) {
                    filterAndSortAnalytics.trackCuisineClicked(cuisineIds, cuisineNames)
                }
            }
        }
    }

    fun emptyFilter(isEnabled: Boolean) {
        viewModelScope.launch {
            // Emits the inverse of the argument. Every call in this class passes false, so the
            // flow receives true.
            _emptyFilterFlow.emit(!isEnabled)
        }
    }

    /**
     * Loads cached options, falling back to filterOptions. If filters were applied and the entry
     * is not from home, it pushes them, and with isFromChips also reloads restaurants. Component
     * and restaurant-list entries push them, a non-home search resets them, and from home with
     * options present it resets and pushes them.
     */
    internal fun getRestaurantFiltersFromCache(
        isFromChips: Boolean = false,
        isFromHome: Boolean = false,
        isFromComponent: Boolean = false,
        isFromRestaurantList: Boolean = false,
        isFromSearch: Boolean? = false
    ) {
        viewModelScope.launch {
            var restaurantFilterOptions = returnFiltersFromCache()

            if (restaurantFilterOptions == null) {
                restaurantFilterOptions = filterOptions
            }
            when {
                restaurantFilterOptions != null && !isFromHome && filtersApplied -> {
                    gotRestaurantFilters(restaurantFilterOptions, isFromChips)
                    if (isFromChips) {
                        getFilteredRestaurants(restaurantFilterOptions.filters)
                    }
                }
                restaurantFilterOptions == null || !isFromHome -> {
                    when {
                        restaurantFilterOptions != null && isFromComponent -> {
                            gotRestaurantFilters(restaurantFilterOptions, !isFromComponent)
                        }
                        restaurantFilterOptions != null && isFromRestaurantList -> {
                            gotRestaurantFilters(restaurantFilterOptions, false)
                        }
                        // isFromSearch is nullable, and only true takes this branch.
                        isFromSearch == true && !isFromHome -> {
                            val options = getResetFilter()
                            gotRestaurantFilters(options, isFromChips)
                        }
                        else -> {
                            // Reached with no options unless this is a non-home search, or with
                            // options before any apply when no entry flag is set. The case is
                            // reported, and then an empty filter is signalled.
                            recordFilterCacheMalfunction(
                                isFromChips,
                                isFromComponent,
                                isFromHome,
                                restaurantFilterOptions
                            )
                            emptyFilter(false)
                        }
                    }
                }
                else -> {
                    val filterOptions = getResetFilter()
                    gotRestaurantFilters(filterOptions, isFromChips)

                }
            }
        }
    }

    fun recordFilterCacheMalfunction(
        isFromChips: Boolean,
        isFromComponent: Boolean,
        isFromHome: Boolean,
        filterCache: FilterOptionsBaseBO?
    ) {
        // Records a non-fatal exception whose message lists the entry flags and whether the cache
        // was null.
        FirebaseCrashlytics.getInstance().recordException(
            Exception(
                "Filters from Cache - Function Malfunction " + "isFromChips: " + isFromChips +
                        "  isFromHome: " + isFromHome + "  isFromComponent: " + isFromComponent + " " +
                        (if (filterCache == null) " filterCache: null" else "filterCache: is not null")
            )
        )
    }

    private fun gotRestaurantFilters(
        initialOptions: FilterOptionsBaseBO?,
        fromApply: Boolean,
    ) {
        // Keeps initialOptions as appliedFilterOptions, then pushes them to the UI with fromApply
        // passed through unchanged.
        appliedFilterOptions = initialOptions
        viewModelScope.launch {
            _optionsFlow.emit(FilterOptionsEvent.UpdateFilterOptionsFromChips(initialOptions, fromApply))
        }
    }

    suspend fun returnFiltersFromCache(): FilterOptionsBaseBO? {
        val param = GetFilterFromCache.Param()
        // Overwrites filterOptions with the cache result even when it is null, so every caller
        // also refreshes the working copy.
        filterOptions =
            (getFilterFromCacheUseCase.execute(param) as Resource.Success<FilterFromCacheBO?>).data?.filterOptions
        return filterOptions
    }
}
