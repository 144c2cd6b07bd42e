/*
 * Runs an artisan shop search as a flow. It first resolves a client location through the location
 * use case, then sends one search request built from Params to the repository and maps the
 * response into a UI model. When shouldUpdateFilter is true, the filter sections in the new
 * response take the expanded and checked states from the caller's current listing, matched by
 * section title and item name. When it is false, an empty filter list is sent and no merging
 * happens.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanFilterAndSortingRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchShopRequest
import com.dorvano.getirartisan.feature.artisansearch.domain.mapper.ArtisanSearchShopResultUIModelMapper
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchResultUIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterItemRequest
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterSectionUI
import com.dorvano.local.common.model.response.ArtisanClientLocationModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SearchArtisanShopsUseCase @Inject constructor(
    val searchServiceRepository: ArtisanSearchServiceRepository,
    val artisanSearchShopResultUIModelMapper: ArtisanSearchShopResultUIModelMapper,
    val getArtisanSearchLocationUseCase: GetArtisanSearchLocationUseCase,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher
) : FlowUseCase<SearchArtisanShopsUseCase.Params, Resource<ArtisanSearchResultUIModel?>>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<Resource<ArtisanSearchResultUIModel?>> {
        // Location lookup runs once per call, before the search flow is built, and a failed lookup
        // does not stop the search.
        val locationResult = getArtisanSearchLocationUseCase.execute(
            GetArtisanSearchLocationUseCase.Params(params.addressLocation, params.clientLocation)
        )
        // Any result other than Success gives null, so the request goes out with null lat and lon;
        // first is used as latitude and second as longitude.
        val clientLocation = (locationResult as? Resource.Success)?.data

        // The first lambda performs the request and the second maps the response. The copy
        // overwrites searchText and isPaginating with the values from Params, so the model
        // reflects this query even when the response does not.
        return safeFlowUseCaseCall({
            // Packages are always requested, and filters are cleared here whenever
            // shouldUpdateFilter is false.
            searchServiceRepository.searchShops(
                ArtisanSearchShopRequest(
                    searchText = params.searchText,
                    rowCountPerShop = params.shopSize,
                    shopLimit = params.listingSize,
                    client = ArtisanClientLocationModel(
                        lat = clientLocation?.first,
                        lon = clientLocation?.second
                    ),
                    cuisineIds = params.filterCuisines,
                    filteringShopIds = params.shopIds,
                    filteringShelfIds = params.shelfIds,
                    filteringVerticalIds = params.verticalIds,
                    offset = params.offset,
                    shouldCheckTheMostRelevantPrices = params.shouldCheckTheMostRelevantPrices,
                    shouldGetPackages = true,
                    filterRequest = ArtisanFilterAndSortingRequest(
                        filters = if (params.shouldUpdateFilter.not()) emptyList() else params.filters
                    ),
                    requestType = params.filterRequestType
                )
            )
        }) { response, _ ->
            artisanSearchShopResultUIModelMapper.mapToUIModel(
                response?.copy(searchText = params.searchText, isPaginating = params.isPaginating)
            )?.also { model ->
                model.filterSections?.let { newFilterUIResponseModel ->
                    if (params.shouldUpdateFilter) {
                        // Mutates the model's sections in place, so the model returned from also
                        // already carries the merged states.
                        mergeFilters(newFilterUIResponseModel, params.currentFilterListing)
                    }
                }
            }
        }
    }

    /**
     * listingSize feeds shopLimit and shopSize feeds rowCountPerShop. With the defaults, a request
     * asks for up to 10 shops with 15 rows each.
     */
    data class Params(
        val searchText: String? = "",
        val clientLocation: Pair<Double?, Double?>? = null,
        val addressLocation: Pair<Double?, Double?>? = null,
        val listingSize: Int? = Params.DEFAULT_SHOP_COUNT,
        val shopSize: Int? = Params.DEFAULT_PRODUCT_COUNT,
        val filterCuisines: List<String?>? = null,
        val shopIds: List<String?>? = null,
        val shelfIds: List<Int?>? = null,
        val verticalIds: List<Int?>? = null,
        val offset: String? = null,
        val isPaginating: Boolean = false,
        val shouldCheckTheMostRelevantPrices: Boolean = false,
        val filters: List<ArtisanFilterItemRequest> = emptyList(),
        val currentFilterListing: List<FilterSectionUI> = emptyList(),
        val shouldUpdateFilter: Boolean = true,
        val filterRequestType: String = "final"
    ) {
        companion object {
            const val DEFAULT_SHOP_COUNT = 10
            const val DEFAULT_PRODUCT_COUNT = 15
        }
    }

    // Carries the expanded and selected states of the current filter listing over to the new one.
    fun mergeFilters(
        newFilterUIResponseModel: FilterAndSortingUIModel,
        currentFilteringList: List<FilterSectionUI>
    ) {
        // Sections with no title match in the current listing keep the states from the response;
        // with duplicate titles, find uses the first match.
        newFilterUIResponseModel.sectionList.forEach { section ->
            val currentSection =
                currentFilteringList.find(predicate = { it.title == section.title })
            currentSection?.let {
                section.setExpanded(currentSection.isExpandedState)
                // Items are matched by name only within the matched section, and unmatched items
                // keep their response selection.
                section.itemList.forEach { sectionItem ->
                    val currentSectionItem =
                        currentSection.itemList.find { sectionItem.name == it.name }
                    currentSectionItem?.let {
                        // The old checked state wins over whatever selection the response carried
                        // for that item.
                        sectionItem.selected = currentSectionItem.isChecked
                    }
                }
            }
        }
    }
}
