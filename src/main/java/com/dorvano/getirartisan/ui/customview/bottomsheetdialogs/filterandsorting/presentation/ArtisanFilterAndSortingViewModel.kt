/*
 * Holds the state of a filter-and-sorting sheet and reloads its sections and shop results through
 * GetFiltersAndShopsUsecase. Selections come in through updateUiModel or submitFilterList. Each
 * one builds a request list from every section's selected non-default items. getFilters sends the
 * request with the search text, client location and destination address, merges the reply into
 * uiModel and publishes it on uiState. anySelected reports whether any non-default item is chosen,
 * and doneEvent signals that applying has finished. trackFilterClicked stores the source that
 * applyFilters and trackFilterApplied read later, so it needs to run before them.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterExtra
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterItemRequest
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.domain.usecase.GetFiltersAndShopsUsecase
import com.dorvano.local.common.base.ArtisanUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ArtisanFilterAndSortingViewModel @Inject constructor(
    artisanRepositoryProvider: ArtisanRepositoryProvider,
    private var getFiltersUseCase: GetFiltersAndShopsUsecase
) : ArtisanBaseViewModel(artisanRepositoryProvider) {
    override val repositoryProvider: ArtisanRepositoryProvider = artisanRepositoryProvider

    /**
     * Starts at Idle, becomes Loading while a request runs, then Success with the current model or
     * Failed with the error.
     */
    private val mutableUiState =
        MutableStateFlow<ArtisanUIEvent<FilterAndSortingUIModel>>(ArtisanUIEvent.Idle)
    val uiState: StateFlow<ArtisanUIEvent<FilterAndSortingUIModel>> = mutableUiState.asStateFlow()

    private val mutableAnySelected = MutableStateFlow(false)
    val anySelected = mutableAnySelected.asStateFlow()

    private val mutableDoneEvent = MutableStateFlow<ArtisanUIEvent<Boolean>>(ArtisanUIEvent.Idle)
    val doneEvent = mutableDoneEvent.asStateFlow()

    /**
     * Set only by trackFilterClicked and stays null until then.
     */
    private var source: String? = null

    var uiModel: FilterAndSortingUIModel = FilterAndSortingUIModel()

    /**
     * True only when some section has an item that is both selected and not a default option. For
     * example, a section where only its default "All" item is selected gives false.
     */
    fun updateAnySelected(currentFilterList: List<FilterSectionUI>) {
        val updatedIsAnySelected = currentFilterList.any {
            it.items.any {
                !it.isDefaultOption && it.isSelected
            }
        }
        mutableAnySelected.value = updatedIsAnySelected
    }

    var selectedFilters: List<ArtisanFilterItemRequest> = listOf()
    var filterExtra: ArtisanFilterExtra = ArtisanFilterExtra(listOf(), listOf())

    fun updateUiModel(uiModel: FilterAndSortingUIModel) {
        this.uiModel = uiModel
        // In single-session (chips) mode only the chips section is checked. Otherwise every
        // section is checked.
        if (uiModel.isSingleSession) updateAnySelected(listOf(uiModel.singleSessionSelected))
        else updateAnySelected(uiModel.sections)

        // Builds one request per section, keyed by the filter type of the section's first item, so
        // a section with no items makes first() throw. Unlike updateAnySelected, this always walks
        // uiModel.sections, even in single-session mode. Selected items A and "All" (default) give
        // the names [A].
        val selectedFilters = mutableListOf<ArtisanFilterItemRequest>()
        this.uiModel.sections.forEach { sectionUIModel ->
            selectedFilters.add(
                ArtisanFilterItemRequest(
                    sectionUIModel.items.first().filterType,
                    sectionUIModel.items.filter { it.isSelected && !it.isDefaultOption }.map { it.name }
                )
            )
        }
        this.selectedFilters = selectedFilters
        mutableUiState.value = ArtisanUIEvent.Success(this.uiModel)
    }

    /**
     * Recomputes anySelected from the passed list and copies the chips items back into uiModel. It
     * then requests with showDone false, so doneEvent is not set.
     */
    fun submitFilterList(currentFilterList: List<FilterSectionUI>) {
        updateAnySelected(currentFilterList)

        mutableUiState.value = ArtisanUIEvent.Loading
        if (uiModel.isSingleSession) {
            val sectionUi =
                uiModel.sections.find { it.title == uiModel.singleSessionSelected.title }
            // The section whose title matches the chips section takes its items, so the next
            // request, which sends uiModel.sections, carries the chips choices.
            sectionUi?.items = uiModel.singleSessionSelected.items
        }

        val selectedFilters = mutableListOf<ArtisanFilterItemRequest>()
        currentFilterList.forEach { sectionUIModel ->
            selectedFilters.add(
                ArtisanFilterItemRequest(
                    sectionUIModel.items.first().filterType,
                    sectionUIModel.items.filter { it.isSelected && !it.isDefaultOption }.map { it.name }
                )
            )
        }
        // selectedFilters is not changed here. getFilters replaces it only when the call succeeds.
        getFilters(filters = selectedFilters, showDone = false)
    }

    /**
     * Returns uiModel.merchantIds, which each successful getFilters response replaces.
     */
    fun getSelectedFilterNames(): List<String> = uiModel.merchantIds

    fun resetFilters() {
        mutableUiState.value = ArtisanUIEvent.Loading
        // In chips mode both the chips items and the matching section are reset, because they can
        // be separate lists.
        if (uiModel.isSingleSession) {
            uiModel.singleSessionSelected.items.forEach { itemUI ->
                itemUI.isSelected = itemUI.isDefaultOption
            }

            val sectionUi =
                uiModel.sections.find { it.title == uiModel.singleSessionSelected.title }
            sectionUi?.items?.forEach { it.isSelected = it.isDefaultOption }
        } else {
            uiModel.sections.forEach { sectionUIModel ->
                sectionUIModel.items.forEach { it.isSelected = it.isDefaultOption }
            }
        }
        mutableUiState.value = ArtisanUIEvent.Success(uiModel)
        mutableAnySelected.value = false
        // Uses the default empty filter list, so a successful reply also clears selectedFilters.
        getFilters(showDone = false)
        trackCleanFilter()
    }

    fun isSortable(): Boolean = uiModel.isFromTopFilter

    fun isChipsLayout() = uiModel.isSingleSession

    /**
     * For the "Search Result List" source, done is signalled at once with no request. Otherwise
     * the stored selectedFilters are re-sent with showDone true, so doneEvent fires after a
     * successful reply.
     */
    fun applyFilters() {
        if (source == "Search Result List") {
            mutableDoneEvent.value = ArtisanUIEvent.Success(true)
        } else {
            getFilters(filters = selectedFilters, showDone = true)
        }
    }

    private fun trackCleanFilter() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.Source to "All Filter",
            CommonParams.ServiceType to 6
        )
        repositoryProvider.analyticsHelper.sendEvent(LocalsEvents.CleanFilterClicked, params)
    }

    /**
     * Passes makeApiCall a request block, a failure handler and a success handler. A null result
     * leaves uiModel and selectedFilters unchanged.
     */
    fun getFilters(
        filters: List<ArtisanFilterItemRequest> = emptyList(),
        showDone: Boolean = true
    ) {
        makeApiCall({
            mutableUiState.value = ArtisanUIEvent.Loading
            // Each location is sent as a latitude/longitude pair, or null when the repository has
            // none.
            getFiltersUseCase.execute(
                GetFiltersAndShopsUsecase.Params(
                    searchText = uiModel.currentSearchItem,
                    clientLocation = repositoryProvider.clientRepository.clientLocation
                        ?.let { it.latitude to it.longitude },
                    addressLocation = repositoryProvider.addressRepository.getDestinationAddress()
                        ?.let { it.lat to it.lon },
                    filters = filters,
                    filterAndSortingSections = true,
                    currentFilteringList = uiModel.sections,
                    isShopDetailNeeded = showDone,
                    verticalIds = filterExtra.verticalIds,
                    cuisineIds = filterExtra.cuisineIds
                )
            )
        }, {
            mutableUiState.value = ArtisanUIEvent.Failed(error = it)
        }, { item ->
            item?.let { model ->
                uiModel = uiModel.copy(
                    title = model.title,
                    resetButton = model.resetButton,
                    applyButton = model.applyButton,
                    merchantNumbers = model.merchantNumbers,
                    sections = model.sections,
                    merchantIds = model.merchantIds
                )
                // The filters are recorded only after a successful response, so a failed call
                // keeps the previous selection.
                selectedFilters = filters
                mutableUiState.value = ArtisanUIEvent.Success(uiModel)
                if (showDone) {
                    mutableDoneEvent.value = ArtisanUIEvent.Success(true)
                }
            }
        }, true)
    }

    fun trackFilterApplied() {
        // Maps each section's first-item filter type to the names of all its selected items,
        // default options included, unlike the request lists. If two sections share a filter type,
        // toMap keeps the later one.
        val sections = uiModel.sections.map {
            it.items.first().filterType to it.items.filter { it.isSelected }.map { it.name }
        }.toMap()
        val uiFunction = if (isChipsLayout()) "Chips" else "Bottom Sheet"
        val params = hashMapOf<BaseParams, Any?>(
            Pair(
                CommonParams.Source, source
            ),
            Pair(
                CommonParams.ServiceType, 6
            ),
            Pair(
                CommonParams.Filters, sections
            ),
            Pair(
                CommonParams.FilterFunction, uiFunction
            )
        )
        repositoryProvider.analyticsHelper.sendEvent(CommonEvents.FilterApplied, params)
    }

    /**
     * Stores the source even when it is null, which changes what applyFilters does later, but the
     * event is sent only for a non-null source.
     */
    fun trackFilterClicked(source: String?) {
        this.source = source
        val eventType =
            if (isChipsLayout()) LocalsEvents.FilterChipsClicked else LocalsEvents.FilterClicked
        // A filter type is reported only in chips mode when the chips section has items. Otherwise
        // it is null.
        val filterType = if (isChipsLayout() &&
            uiModel.singleSessionSelected.items.isNotEmpty()
        )
            uiModel.singleSessionSelected.items.first().filterType else null
        if (source != null) {
            val params = pairsToHashMap<BaseParams, Any>(
                CommonParams.Source to source,
                CommonParams.ServiceType to 6,
                CommonParams.FilterType to filterType
            )
            repositoryProvider.analyticsHelper.sendEvent(eventType, params)
        }
    }

}
