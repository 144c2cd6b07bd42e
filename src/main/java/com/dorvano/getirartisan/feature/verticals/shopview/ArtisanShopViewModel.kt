/*
 * Holds the state behind a screen that lists shops for a vertical, a category, a fixed set of shop
 * ids or a see-all list, and sends the matching analytics. setInputModel picks the current id,
 * reloadCurrentInput dispatches to one of four loaders, and each loader runs a use case through
 * makeApiCall and hands the result to publishDashboard or showFailure. Loaded dashboards are
 * cached in dashboardItems by id, and most lookups read the entry under currentId, so
 * setInputModel must run before loads and lookups. Screen state leaves through the shop list,
 * favourite, section, title, redirection and filter flows, while favourite updates change cached
 * models in place and display-type toggling lives in a position-keyed cache.
 */
package com.dorvano.getirartisan.feature.verticals.shopview

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.analytics.mapper.ShopEventMapper
import com.dorvano.getirartisan.analytics.worker.LocalsAnalyticsWorker
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.domain.model.business.DisplayType
import com.dorvano.getirartisan.domain.model.business.NewDashboardHeaderUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardInnerItemsUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardSectionUIModel
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.domain.model.business.VerticalShopEventItem
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanChangedShopFavUIModel
import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker
import com.dorvano.getirartisan.feature.banner.worker.BannerWorkerCallBack
import com.dorvano.getirartisan.feature.banner.worker.model.ArtisanBannerWorkerData
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario
import com.dorvano.getirartisan.feature.verticals.shopview.data.model.ShopViewInputModel
import com.dorvano.getirartisan.feature.verticals.shopview.data.model.TitleUIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.domain.usecase.GetFiltersAndShopsUsecase
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.getirartisan.usecase.ArtisanCategoriesUsecase
import com.dorvano.getirartisan.usecase.ArtisanShopListUsecase
import com.dorvano.getirartisan.usecase.ArtisanVerticalsUsecase
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.common.localperformance.getSeeAllTag
import com.dorvano.local.common.localperformance.setCustomMetric
import com.dorvano.local.common.localperformance.startTraceWithMetric
import com.zaltario.extensions.handleException
import com.zaltario.extensions.isNotNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Injected by Hilt with the use cases, configuration, banner worker and A/B scenario it needs; the
 * repository provider goes to the base class, and analytics, address, client location and
 * key-value storage are all reached through repositoryProvider.
 */
@HiltViewModel
class ArtisanShopViewModel @Inject constructor(
    private val verticalDetailUsecase: ArtisanVerticalsUsecase,
    private val categoriesUsecase: ArtisanCategoriesUsecase,
    private val favStatusUsecase: ChangeArtisanShopFavStatusUseCase,
    private val shopListUsecase: ArtisanShopListUsecase,
    private val configRepository: ConfigurationRepository,
    private val bannerWorker: ArtisanBannerWorker,
    repositoryProvider: ArtisanRepositoryProvider,
    private val discountedPriceScenario: DiscountedPriceWidgetScenario,
    private val filtersUsecase: GetFiltersAndShopsUsecase
) : ArtisanBaseViewModel(repositoryProvider) {

    /**
     * Last input passed to setInputModel; its subtype decides which loader reloadCurrentInput
     * runs, which screen event trackDetailViewed sends and which source getShopSource reports.
     */
    private val inputModelState = MutableStateFlow<ShopViewInputModel?>(null)
    var inputModelFlow: StateFlow<ShopViewInputModel?> = inputModelState.asStateFlow()
    /**
     * Carries the dashboard shown on screen: Idle until a load finishes, then Success with the
     * model (which may be null) or Failed with the prompt passed to showFailure.
     */
    private val shopListState = MutableStateFlow<ArtisanUIEvent<NewDashboardItemUIModel>>(ArtisanUIEvent.Idle)
    private val shopListFlow = shopListState.asStateFlow()
    /**
     * Result of the last favourite toggle request; updateFavoriteStatus does not touch it and
     * works on shopListState instead.
     */
    private val favChangeState = MutableStateFlow<ArtisanUIEvent<ArtisanChangedShopFavUIModel>>(ArtisanUIEvent.Idle)
    private val favChangeFlow = favChangeState.asStateFlow()
    /**
     * Section chosen through selectSection, or null after clearSelectedSection.
     */
    private val sectionDataState = MutableStateFlow<SectionData?>(null)
    private val sectionDataFlow = sectionDataState.asStateFlow()
    /**
     * Title taken from the last dashboard that carried one; set by both loadVerticalDetail and
     * publishDashboard.
     */
    private val titleState = MutableStateFlow<ArtisanUIEvent<TitleUIModel>>(ArtisanUIEvent.Idle)
    internal val titleFlow = titleState.asStateFlow()
    /**
     * Created with no replay and no buffer, so an id emitted while nothing collects
     * redirectionFlow is dropped rather than held.
     */
    private val redirectionEvents = MutableSharedFlow<Int>()
    private val redirectionFlow = redirectionEvents.asSharedFlow()
    /**
     * Last filter and sorting choice; set by both apply functions but not by
     * clearFiltersAndReload.
     */
    private val filterState = MutableStateFlow<ArtisanUIEvent<FilterAndSortingUIModel>>(ArtisanUIEvent.Idle)
    private val filterFlow = filterState.asStateFlow()

    /**
     * Title returned by getShopTitle; overwritten whenever a loaded dashboard has a title.
     */
    private var shopTitle: String? = null
    /**
     * Vertical id returned by getVerticalId and passed to publishDashboard by the shop list
     * loaders; publishDashboard replaces it only when the new dashboard has a title.
     */
    private var selectedVerticalId: String? = null
    private var searchMode: ArtisanSearchMode? = null
    private var animationShown = false
    /**
     * Id emitted by confirmDomainRedirection; while it is null, nothing is emitted.
     */
    private var redirectionId: Int? = null
    private var filterApplied = false
    /**
     * Handle of the last categories request, used by loadCategoriesFromDataSource to skip
     * overlapping calls.
     */
    private var categoriesJob: Job? = null
    /**
     * Key of the active dashboard in dashboardItems; set from the input model by setInputModel and
     * empty until then.
     */
    internal var currentId: String = ""

    /**
     * Display type per list position, filled by publishDashboard and flipped by switchDisplayType.
     * It is keyed by index only, so it is shared by all cached dashboards, and entries are
     * overwritten but never removed.
     */
    private val displayTypeCache = hashMapOf<Int, DisplayType?>()
    /**
     * Loaded dashboards keyed by vertical, category or current id. A null value marks a failed
     * load and makes isCached return false for that key.
     */
    private val dashboardItems = hashMapOf<String, NewDashboardItemUIModel?>()

    // region Filter & Sorting
    fun applyFilterAndSorting(filterAndSortingUIModel: FilterAndSortingUIModel) {
        // This is never reset here. Once it is set, every later loadShopsByIds call is sent with
        // isFilteredRequest = true.
        filterApplied = true
        filterState.value = ArtisanUIEvent.Success(filterAndSortingUIModel)
    }

    fun resetShopListState() {
        // Returning to Idle means a later publish of the same model object is still a new value
        // for the StateFlow, which skips values equal to the current one.
        shopListState.value = ArtisanUIEvent.Idle
    }

    private fun trackClearFilters() {
        // Source and service type are fixed values here rather than read from configuration as
        // some other trackers do.
        repositoryProvider.analyticsHelper.sendEventWithParams(
            LocalsEvents.CleanFilterClicked,
            hashMapOf<BaseParams, Any?>(
                CommonParams.Source to "Chips Bar",
                CommonParams.ServiceType to 6
            )
        )
    }

    fun clearFiltersAndReload() {
        trackClearFilters()
        // Fetches filter sections and merchant ids, passing the client location and the delivery
        // address as latitude/longitude pairs, then loads those shops. A null result loads
        // nothing, and filterApplied keeps its earlier value, so after any prior apply the
        // follow-up request is still flagged as filtered.
        makeApiCall(
            callApi = {
                filtersUsecase.execute(
                    GetFiltersAndShopsUsecase.Params(
                        clientLocation = repositoryProvider.clientRepository.clientLocation?.let { pair -> Pair(pair.latitude, pair.longitude) },
                        addressLocation = repositoryProvider.addressRepository.destinationAddress?.let { address ->
                            Pair(address.lat.toDouble(), address.lon.toDouble())
                        },
                        filterAndSortingSections = true,
                        isShopDetailNeeded = false
                    )
                )
            },
            handleError = { getirPrompt -> showFailure(currentId, getirPrompt) },
            handleSuccess = { filterModel ->
                filterModel?.let { loadShopsByIds(ArrayList(it.merchantIds)) }
            }
        )
    }

    fun applyFiltersAndLoadShops(filterAndSortingUIModel: FilterAndSortingUIModel) {
        // Unlike applyFilterAndSorting, this does not set filterApplied, so the shop request
        // carries whatever filter flag earlier calls left.
        filterState.value = ArtisanUIEvent.Success(filterAndSortingUIModel)
        loadShopsByIds(ArrayList(filterAndSortingUIModel.merchantIds))
    }
    // endregion

    // region Favorites
    fun changeShopFavouriteStatus(shopId: String, isFavourite: Boolean?) {
        // A null isFavourite is sent as false. Runs without the loading indicator; on success the
        // change is tracked before favChangeState is updated, on failure only the state changes.
        makeApiCall(
            callApi = { favStatusUsecase.execute(ChangeArtisanShopFavStatusUseCase.Params(shopId, isFavourite ?: false)) },
            handleError = { getirPrompt -> favChangeState.value = ArtisanUIEvent.Failed(getirPrompt) },
            handleSuccess = { response ->
                trackFavoriteChange(response)
                favChangeState.value = ArtisanUIEvent.Success(response)
            },
            showLoading = false
        )
    }

    private fun trackFavoriteChange(data: ArtisanChangedShopFavUIModel?) {
        data?.let {
            // The event follows the isFav value in the response, not the value that was requested.
            val eventName = if (it.isFav) {
                CommonEvents.RestaurantAddedToFavorites
            } else {
                CommonEvents.RestaurantRemovedFromFavorites
            }
            repositoryProvider.analyticsHelper.sendEventWithParams(
                eventName,
                hashMapOf<BaseParams, Any?>().apply {
                    put(CommonParams.Source, ShopSources.VERTICAL_DETAIL.analyticsValue)
                    put(CommonParams.RestaurantId, it.shopId)
                    // Service type here comes from configuration, while some other trackers in
                    // this class send the fixed value 6.
                    put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
                }
            )
        }
    }
    // endregion

    // region Loading Data
    fun publishCachedCategory(shopId: String?, verticalId: String?) {
        // Publishes whatever is cached under shopId without going through publishDashboard, so
        // titles and display types are not refreshed; a missing key publishes Success with null.
        // reloadCurrentInput calls this only after isCached returned true.
        shopListState.value = ArtisanUIEvent.Success(dashboardItems[shopId])
    }

    // Skips the request while a previous category request is still active
    fun loadCategoriesFromDataSource(shopId: String, verticalId: String?) {
        // A finished or never-started job lets a new request through; a call made while one is
        // running is dropped, not queued, even when it asks for a different shopId.
        if (categoriesJob == null || categoriesJob?.isActive == false) {
            // The destination address's coordinates are preferred, falling back to the device
            // location when no address is set. On success the result is cached under shopId, not
            // currentId.
            categoriesJob = makeApiCall(
                callApi = {
                    val userCurrentAddressId = repositoryProvider.addressRepository.destinationAddress?.id
                    val deviceCurrentLocation = repositoryProvider.addressRepository.destinationAddress?.latLon
                        ?: repositoryProvider.clientRepository.clientLocation
                    categoriesUsecase.execute(
                        ArtisanCategoriesUsecase.Params(
                            userCurrentAddressId, deviceCurrentLocation,
                            listOf(shopId), discountedPriceScenario.isDiscountedWidgetEnabled
                        )
                    )
                },
                handleError = { getirPrompt -> showFailure(shopId, getirPrompt) },
                handleSuccess = { dashboardItem -> publishDashboard(shopId, verticalId, dashboardItem) },
                showLoading = true
            )
        }
    }

    fun loadVerticalDetail(verticalId: String) {
        // Loads the vertical dashboard with the same address-then-device location fallback. The
        // result is cached under verticalId, and the vertical id is stored before publishing.
        makeApiCall(
            callApi = {
                val userCurrentAddressId = repositoryProvider.addressRepository.destinationAddress?.id
                val deviceCurrentLocation = repositoryProvider.addressRepository.destinationAddress?.latLon
                    ?: repositoryProvider.clientRepository.clientLocation

                verticalDetailUsecase.execute(
                    ArtisanVerticalsUsecase.Params(
                        userCurrentAddressId, deviceCurrentLocation,
                        verticalId, discountedPriceScenario.isDiscountedWidgetEnabled
                    )
                )
            },
            handleError = { getirPrompt ->
                showFailure(verticalId, getirPrompt)
            },
            handleSuccess = { dashboardItem ->
                setVerticalId(verticalId)
                if (dashboardItem != null) {
                    // Only a non-null dashboard updates the title and id here; a null one still
                    // reaches publishDashboard, which then emits Success with a null model. For a
                    // titled dashboard publishDashboard repeats the same title steps.
                    shopTitle = dashboardItem.title
                    dashboardItem.apply {
                        id = verticalId
                    }
                    titleState.value = ArtisanUIEvent.Success(TitleUIModel(dashboardItem.title))
                }
                publishDashboard(verticalId, verticalId, dashboardItem)
            },
            showLoading = true
        )
    }

    fun loadShopList(shopListItem: ShopViewInputModel.ShopListModel) {
        // Starts the see-all trace; both the error and success branches call setCustomMetric, so
        // the metric is recorded whichever way the call ends.
        startTraceWithMetric(getSeeAllTag())
        // Arguments are positional, so their order must match ArtisanShopListUsecase.Params; the
        // two null slots are left unset. The result is cached under currentId and paired with the
        // vertical id chosen earlier.
        makeApiCall(
            callApi = {
                val userCurrentAddressId = repositoryProvider.addressRepository.destinationAddress?.id
                val currentLocation = repositoryProvider.addressRepository.destinationAddress?.latLon
                    ?: repositoryProvider.clientRepository.clientLocation
                shopListUsecase.execute(
                    ArtisanShopListUsecase.Params(
                        userCurrentAddressId, currentLocation,
                        shopListItem.id, shopListItem.isChainFilter, shopListItem.seeAllId,
                        null, shopListItem.verticalId, discountedPriceScenario.isDiscountedWidgetEnabled,
                        shopListItem.tagId, null
                    )
                )
            },
            handleError = { getirPrompt ->
                showFailure(currentId, getirPrompt)
                setCustomMetric()
            },
            handleSuccess = { dashboardItem ->
                publishDashboard(currentId, getVerticalId(), dashboardItem)
                setCustomMetric()
            },
            showLoading = true
        )
    }

    fun loadShopsByIds(shopIds: ArrayList<String>) {
        // Same flow as loadShopList but keyed by explicit shop ids with named arguments;
        // isFilteredRequest reads filterApplied when the request is built, not when this method is
        // called.
        startTraceWithMetric(getSeeAllTag())
        makeApiCall(
            callApi = {
                val userCurrentAddressId = repositoryProvider.addressRepository.destinationAddress?.id
                val currentLocation = repositoryProvider.addressRepository.destinationAddress?.latLon
                    ?: repositoryProvider.clientRepository.clientLocation

                shopListUsecase.execute(
                    ArtisanShopListUsecase.Params(
                        userCurrentAddressId, currentLocation, isFilteredRequest = filterApplied,
                        shopIds = shopIds, showDiscountedBadgeWithProduct = discountedPriceScenario.isDiscountedWidgetEnabled
                    )
                )
            },
            handleError = { getirPrompt ->
                showFailure(currentId, getirPrompt)
                setCustomMetric()
            },
            handleSuccess = { dashboardItem ->
                publishDashboard(currentId, getVerticalId(), dashboardItem)
                setCustomMetric()
            },
            showLoading = true
        )
    }

    /**
     * Single place where a loaded dashboard becomes screen state. A null id falls back to
     * currentId as the cache key. Every item that is an inner list, header or section writes its
     * display type at its index; other item kinds leave that index untouched. Example: items
     * [header with type 1, section with type 2] set cache[0] to type 1 and cache[1] to type 2.
     */
    fun publishDashboard(id: String?, verticalId: String?, dashboardItem: NewDashboardItemUIModel?) {
        if (id != null) {
            dashboardItems[id] = dashboardItem
        } else {
            dashboardItems[currentId] = dashboardItem
        }

        dashboardItem?.items?.forEachIndexed { index, genericUIModel ->
            when (genericUIModel) {
                is NewDashboardInnerItemsUIModel -> {
                    displayTypeCache[index] = genericUIModel.displayType
                }
                is NewDashboardHeaderUIModel -> {
                    displayTypeCache[index] = genericUIModel.displayType
                }
                is NewDashboardSectionUIModel -> {
                    displayTypeCache[index] = genericUIModel.displayType
                }
            }
        }

        // Only a titled dashboard updates the vertical id and title; an untitled one keeps both
        // from the previous load. The dashboard's own id is overwritten with verticalId, which may
        // be null.
        if (dashboardItem?.title != null) {
            dashboardItem.id = verticalId
            selectedVerticalId = verticalId
            shopTitle = dashboardItem.title
            titleState.value = ArtisanUIEvent.Success(TitleUIModel(dashboardItem.title))
        }
        // Success is emitted even for a null model.
        shopListState.value = ArtisanUIEvent.Success(dashboardItem)
    }

    // Items of the inner list with cell type 3 in the current dashboard
    fun getInnerSectionItems(): List<SectionData>? {
        // Only the first matching list is used; null when nothing is cached under currentId or no
        // list matches.
        return dashboardItems[currentId]?.items?.filterIsInstance<NewDashboardInnerItemsUIModel>()
            ?.find { it.cellType == 3 }?.items
    }
    // endregion

    // region Redirection & Navigation
    fun confirmDomainRedirection() {
        // Emits on viewModelScope; a null redirectionId sends nothing.
        viewModelScope.launch {
            redirectionId?.let { redirectionEvents.emit(it) }
        }
    }

    /**
     * Collects action types from cell-type-3 inner lists of the dashboard on screen, in order and
     * with repeats kept. Any state other than Success gives an empty list. trackDetailViewed uses
     * it to test for 800.
     */
    fun getRedirectionTypes(): List<Int> {
        val distinctValues = arrayListOf<Int>()
        when (val uiEvent = shopListState.value) {
            is ArtisanUIEvent.Success -> {
                if (uiEvent.uiModel != null) {
                    uiEvent.uiModel?.items?.forEach { item ->
                        if (item is NewDashboardInnerItemsUIModel && item.cellType == 3) {
                            item.items?.forEach { section ->
                                section.redirectionData?.button?.action?.type?.toInt()?.let {
                                    distinctValues.add(it)
                                }
                            }
                        }
                    }
                }
            }
            else -> { /* Do nothing */ }
        }
        return distinctValues
    }

    // Counts how often the walkthrough was shown and allows it up to the given limit
    fun shouldShowWalkthrough(shuffleSize: Int?): Boolean {
        // A null size skips the counter and returns true. Otherwise the stored count starts at 1
        // and is raised on each true result: with shuffleSize 2 the calls return true, true, then
        // false from then on; with 0 the first call is already false. The count is shared by every
        // caller of this key.
        shuffleSize ?: return true
        repositoryProvider.keyValueDataStore.apply {
            val walkthroughLimit = this.getInt("artisan_vertical_walkthrough_limit", 1)

            return if (walkthroughLimit <= shuffleSize) {
                putInt("artisan_vertical_walkthrough_limit", walkthroughLimit + 1)
                true
            } else {
                false
            }
        }
    }
    // endregion

    // region UI State & Selection
    fun isSearchViewShown(): Boolean {
        // False when no input model has been set.
        return inputModelFlow.value?.showSearchView ?: false
    }

    fun clearSelectedSection() {
        sectionDataState.value = null
    }

    fun selectSection(sectionId: String) {
        // An unknown id leaves the earlier selection in place rather than clearing it.
        findSectionById(sectionId)?.let {
            sectionDataState.value = it
        }
    }

    fun findSectionById(sectionId: String): SectionData? {
        // Searches only the cell-type-3 lists of the current dashboard, not other cached ones.
        return getInnerSectionItems()?.firstOrNull { it.id == sectionId }
    }

    fun findSectionByShopId(id: String?): SectionData? {
        // Unlike findSectionById, this scans every cached dashboard, covering inner lists and
        // single sections but not headers. HashMap order is unspecified, so when two dashboards
        // hold the same id either match may be returned. A null id matches only items whose id is
        // also null.
        for (item in dashboardItems) {
            for (genericUIModel in item.value?.items.orEmpty()) {
                if (genericUIModel is NewDashboardInnerItemsUIModel) {
                    genericUIModel.items?.find { it.id == id }?.let { return it }
                } else if (genericUIModel is NewDashboardSectionUIModel) {
                    if (genericUIModel.sectionData?.id == id) {
                        return genericUIModel.sectionData
                    }
                }
            }
        }
        return null
    }

    // Alternates between display types 1 and 2 for the given position
    fun getDisplayType(position: Int): DisplayType? {
        // A position with no cached entry falls back to the dashboard's first display type.
        if (displayTypeCache.isEmpty() || !displayTypeCache.containsKey(position)) {
            return dashboardItems[currentId]?.displayTypes?.firstOrNull()
        }
        // Any cached value other than type 1, including a null entry, selects type 1. Example:
        // cache[3] holds type 1, so type 2 is returned; once switchDisplayType stores it, the next
        // call returns type 1. Either lookup gives null if the dashboard lacks that type.
        return if (displayTypeCache[position]?.type == 1) {
            dashboardItems[currentId]?.displayTypes?.firstOrNull { it.type == 2 }
        } else {
            dashboardItems[currentId]?.displayTypes?.firstOrNull { it.type == 1 }
        }
    }

    fun hasMultipleDisplayTypes(): Boolean {
        dashboardItems[currentId]?.displayTypes?.let {
            // True only with two or more display types; no dashboard or no list also gives false.
            return when (it.size) {
                0 -> false
                1 -> false
                else -> true
            }
        }
        return false
    }

    fun resetAnimationShown(animHasShown: Boolean) {
        // Same effect as setAnimationShown.
        animationShown = animHasShown
    }
    // endregion

    // region Input Model Management
    fun setInputModel(inputModel: ShopViewInputModel) {
        // A null id falls back to the input's hashCode as text, so every input gets a cache key.
        // This must run before any load or lookup that reads currentId.
        this.currentId = inputModel.id ?: inputModel.hashCode().toString()
        inputModelState.value = inputModel
    }

    fun getInputModel(): ShopViewInputModel? = inputModelFlow.value

    fun reloadCurrentInput() {
        // Re-runs the loader for the current input. Categories use the cache only for a non-null
        // entry, so a failed category load, which showFailure stores as null, is fetched again.
        // Other subtypes and a null input do nothing.
        when (val value = inputModelFlow.value) {
            is ShopViewInputModel.VerticalModel -> loadVerticalDetail(value.verticalId)
            is ShopViewInputModel.CategoryModel -> {
                if (isCached(value.categoryId)) {
                    publishCachedCategory(value.categoryId, value.verticalId)
                } else {
                    loadCategoriesFromDataSource(value.categoryId, value.verticalId)
                }
            }
            is ShopViewInputModel.ShopListIdsModel -> loadShopsByIds(value.shopIds)
            is ShopViewInputModel.ShopListModel -> loadShopList(value)
            else -> { /* Do nothing */ }
        }
    }
    // endregion

    // region Analytics
    fun trackDetailViewed(selectedVerticalName: String?, source: String?) {
        // Only vertical and category inputs send a screen event; others are ignored. currentId is
        // sent as the vertical or cuisine id.
        when (val value = inputModelFlow.value) {
            is ShopViewInputModel.VerticalModel -> {
                repositoryProvider.analyticsHelper.sendScreenEvent(
                    LocalsScreens.VerticalDetail,
                    hashMapOf<BaseParams, Any?>().apply {
                        put(CommonParams.VerticalId, currentId)
                        put(LocalsParams.VerticalName, selectedVerticalName)
                        put(CommonParams.Source, source)
                        put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
                        // Reads the list state at call time, so before a successful load this is
                        // false.
                        put(LocalsParams.DisplayGetirWater, getRedirectionTypes().contains(800))
                    }
                )
            }
            is ShopViewInputModel.CategoryModel -> {
                repositoryProvider.analyticsHelper.sendScreenEvent(
                    LocalsScreens.CuisineDetail,
                    hashMapOf<BaseParams, Any?>().apply {
                        put(CommonParams.CuisineId, currentId)
                        put(CommonParams.Source, source)
                        // The selected vertical id is added only when the caller's source equals
                        // the vertical detail value.
                        if (source == ShopSources.VERTICAL_DETAIL.analyticsValue) {
                            put(LocalsParams.SelectedVerticalId, value.verticalId)
                        }
                        put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
                    }
                )
            }
            else -> { /* Do nothing */ }
        }
    }

    fun trackRestaurantClick(sectionBo: SectionData, displayPosition: Int) {
        // Fills an event item from the clicked section and hands it to ShopEventMapper to build
        // the event parameters.
        val shopEventItem = VerticalShopEventItem()
        shopEventItem.run {
            shopData = sectionBo
            source = getShopSource()
            // A null discount count counts as not discounted; any non-zero value, negative
            // included, counts as discounted.
            discountedProductEnabled = sectionBo.discountedProductCount?.let { it != 0 } ?: false
            discountedProductType = LocalsAnalyticsWorker.resolveDiscountedProductTag(
                sectionBo.discountedProductCount?.let { it != 0 } ?: false,
                discountedPriceScenario.isDiscountedWidgetEnabled
            )

            dashboardItems[currentId]?.items?.apply {
                // The view type comes from the dashboard item at displayPosition only when that
                // index is in range; otherwise it keeps the item's default.
                if (isNotEmpty() && displayPosition >= 0 && size > displayPosition) {
                    viewType = this[displayPosition].analyticsValue
                }
            }
            // currentId is recorded as the vertical or the cuisine id depending on the input;
            // other inputs add neither.
            when (inputModelState.value) {
                is ShopViewInputModel.VerticalModel -> selectedVerticalId = currentId
                is ShopViewInputModel.CategoryModel -> selectedCuisineId = currentId
                else -> { }
            }
        }
        repositoryProvider.analyticsHelper.sendEventWithParams(
            CommonEvents.RestaurantClicked, ShopEventMapper.buildSectionParams(shopEventItem)
        )
    }

    fun trackViewAll(source: String?) {
        repositoryProvider.analyticsHelper.sendEventWithParams(
            CommonEvents.ViewAllClicked, hashMapOf<BaseParams, Any?>().apply {
                // The List parameter is omitted when source is null.
                source?.let { put(CommonParams.List, it) }
                put(CommonParams.Source,ShopSources.VERTICAL_DETAIL.analyticsValue)
                put(CommonParams.ServiceType,repositoryProvider.configurationRepository.getCurrentActiveService())
            }
        )
    }

    fun trackSearchScreen() {
        val map = HashMap<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] = 6
        }

        // No search mode means no screen event. Each known mode adds a humanized source and its
        // own id; any other mode sends the service type only.
        searchMode?.let {
            when (it) {
                is ArtisanSearchMode.ArtisanMerchantSearch -> {
                    map[CommonParams.Source] = HumanizedNames.NAME_ARTISAN_MERCHANT.value
                    map[CommonParams.RestaurantId] = it.merchantId
                }
                is ArtisanSearchMode.ArtisanVerticalSearch -> {
                    map[CommonParams.Source] = HumanizedNames.NAME_ARTISAN_VERTICAL.value
                    map[CommonParams.VerticalId] = it.verticalId
                }
                is ArtisanSearchMode.ArtisanCategoriesSearch -> {
                    map[CommonParams.Source] = HumanizedNames.NAME_ARTISAN_CATEGORY.value
                    map[CommonParams.CuisineId] = it.cuisineId
                }
                else -> { }
            }
            repositoryProvider.analyticsHelper.sendScreenEvent(CommonScreens.Search, map)
        }
    }

    fun trackCuisineClick(cuisineId: String, position: Int?, selectedVerticalId: String?) {
        // Position and selected vertical are sent as given, nulls included, with a fixed service
        // type of 6.
        repositoryProvider.analyticsHelper.sendEventWithParams(
            CommonEvents.CuisineClicked, hashMapOf<BaseParams, Any?>().apply {
                put(CommonParams.CuisineId, cuisineId)
                put(CommonParams.Source,ShopSources.VERTICAL_DETAIL.analyticsValue)
                put(CommonParams.ServiceType, 6)
                put(CommonParams.Position, position)
                put(LocalsParams.SelectedVerticalId, selectedVerticalId)
            }
        )
    }

    fun trackBannerSeen(source: String?) {
        // The source is passed straight through as the event action.
        repositoryProvider.analyticsHelper.sendGAEventWithAction(GAEvents.bannerSeen, source)
    }

    fun trackBannerClick(action: DeeplinkActionBO?, position: Int) {
        // Both sends share one try block, so an exception in the first skips the second; the
        // exception goes to handleException instead of reaching the caller.
        try {
            repositoryProvider.analyticsHelper.sendGAEventWithAction(GAEvents.bannerButtonTapped, action?.source?.sourceId)
            repositoryProvider.analyticsHelper.sendEventWithParams(
                CommonEvents.BannerClicked,
                hashMapOf<BaseParams, Any?>().apply {
                    put(CommonParams.Source, ShopSources.VERTICAL_DETAIL.analyticsValue)
                    put(CommonParams.Position, position)
                    put(CommonParams.BannerId, action?.source?.sourceId.orEmpty())
                    put(CommonParams.ServiceType, repositoryProvider.configurationRepository.getCurrentActiveService())
                }
            )
        } catch (e: Exception) {
            e.handleException()
        }
    }
    // endregion

    // region Getters & Setters
    fun getCurrentId(): String = currentId

    fun getSearchMode() = searchMode
    fun setSearchMode(searchMode: ArtisanSearchMode?) {
        this.searchMode = searchMode
    }

    fun getVerticalId(): String? {
        return selectedVerticalId
    }
    /**
     * Changes the vertical id that later shop list loads pass to publishDashboard.
     */
    fun setVerticalId(verticalId: String?) {
        this.selectedVerticalId = verticalId
    }

    fun getShopTitle(): String? = shopTitle
    fun setShopTitle(shopTitle: String?) {
        this.shopTitle = shopTitle
    }

    fun setRedirectionId(redirectionId: Int?) {
        this.redirectionId = redirectionId
    }

    fun isAnimationShown(): Boolean = animationShown
    fun setAnimationShown(animShown: Boolean) {
        animationShown = animShown
    }

    /**
     * ShopListIdsModel and a missing input both give null.
     */
    fun getShopSource(): String? {
        return when (inputModelState.value) {
            is ShopViewInputModel.VerticalModel -> ShopSources.VERTICAL_DETAIL.analyticsValue
            is ShopViewInputModel.CategoryModel -> ShopSources.CUISINE.analyticsValue
            is ShopViewInputModel.ShopListModel -> ShopSources.SHOP_LIST.analyticsValue
            else -> null
        }
    }

    fun isCached(categoryId: String): Boolean {
        // A key stored with null, as showFailure does, counts as not cached.
        return dashboardItems.containsKey(categoryId) && dashboardItems[categoryId] != null
    }

    fun getTotalPriceText(): String? {
        // Returns the current order's total text only when it has content; otherwise null.
        repositoryProvider.artisanOrderRepository.currentOrder?.totalPriceText?.let {
            if (it.isNotNullOrEmpty()) {
                return it
            }
        }
        return null
    }

    fun handleBannerDeeplink(
        action: DeeplinkActionBO?,
        contextWeakReference: WeakReference<Context>,
    ) {
        // Routes the banner's deeplink through the worker, passing currentId as the vertical. The
        // callback then routes to another vertical page, selects a section on this screen, or
        // opens search, according to actionType; unknown types are ignored.
        bannerWorker.handleDeeplink(
            contextWeakReference,
            action, object : BannerWorkerCallBack {
                override fun onWorkerResult(artisanBannerData: ArtisanBannerWorkerData) {
                    when (artisanBannerData.actionType) {
                        "clickCategory" -> {
                            bannerWorker.routeToVerticalDetailPage(artisanBannerData.verticalId, null, artisanBannerData.cuisineId)
                        }
                        "sameVertical" -> {
                            // Only a non-empty cuisine id selects a section. The lookup is limited to
                            // the current dashboard's cell-type-3 list.
                            artisanBannerData.cuisineId.ifNotEmptyOrNull { selectSection(this) }
                        }
                        "search" -> {
                            bannerWorker.routeToSearchPage(artisanBannerData.keyword, artisanBannerData.sourceName)
                        }
                        else -> { /* Do nothing */ }
                    }
                }
            }, verticalId = currentId
        )
    }

    /**
     * Read from the configuration on every call.
     */
    fun getBannerAutoSlideTime(): Int = configRepository.getConfig().bannerAutoSlideTime

    fun getShopListFlow() = shopListFlow
    fun getFavChangeFlow() = favChangeFlow
    fun getSectionDataFlow() = sectionDataFlow
    fun getTitleFlow() = titleFlow
    fun getRedirectionFlow() = redirectionFlow
    fun getFilterFlow() = filterFlow

    /**
     * Items with shouldHideInCuisinePage set to true are dropped; null or false keeps them. A null
     * list gives an empty result.
     */
    fun mapToCuisines(list: List<SectionData>?): ArrayList<Cuisine> {
        return arrayListOf<Cuisine>().apply {
            list?.filter { it.shouldHideInCuisinePage != true }?.forEach { item ->
                add(
                        Cuisine(
                        id = item.id,
                        name = item.name,
                        imageURL = item.imageURL,
                        isGifting = item.isGifting,
                    )
                )
            }
        }
    }
    // endregion

    // region Misc
    fun showFailure(shopId: String?, getirPrompt: GetirPrompt) {
        // The null entry makes isCached false, so the next category reload fetches again; a null
        // shopId leaves the cache as it is. The Failed state replaces whatever was on screen.
        shopId?.let { dashboardItems[it] = null }
        shopListState.value = ArtisanUIEvent.Failed(getirPrompt)
    }

    /**
     * Resolves to the provider held by the base class.
     */
    override val repositoryProvider: ArtisanRepositoryProvider get() {
        return artisanRepositoryProvider
    }

    fun switchDisplayType(position: Int): DisplayType? {
        // Storing the result flips the position for the next call; see getDisplayType.
        displayTypeCache[position] = getDisplayType(position)
        return displayTypeCache[position]
    }

    fun getBannerWorkerClass(): Class<*> {
        return bannerWorker.getActivityClass()
    }

    /**
     * Sets a shop's favourite flag inside every cached dashboard and republishes the one changed.
     * The state goes to Idle first so that re-emitting the same, mutated model counts as a new
     * value. If no item matches, the state stays Idle.
     */
    fun updateFavoriteStatus(shopId: String, status: Boolean) {
        shopListState.value = ArtisanUIEvent.Idle

        dashboardItems.forEach { (key, value) ->
            value?.items?.forEach { item ->
                // Inner item lists: update the matching entry and keep looking
                if (item is NewDashboardInnerItemsUIModel) {
                    val items = item.items
                    items?.find { child -> child.id == shopId }?.let {  found ->
                        found.isFavorite = status
                        // Reassigning an existing key does not change the map's size during this
                        // loop.
                        dashboardItems[key] = value
                        shopListState.value = ArtisanUIEvent.Success(value)
                    }
                } else if (item is NewDashboardSectionUIModel) {
                    if (item.sectionData?.id == shopId) {
                        item.sectionData?.isFavorite = status
                        dashboardItems[key] = value
                        shopListState.value = ArtisanUIEvent.Success(value)
                        // A matching single section ends the whole method, since Map.forEach is
                        // inline; dashboards visited later are not updated.
                        return
                    }
                }
            }
        }
    }
    // endregion
}
