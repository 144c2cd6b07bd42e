/*
 * Runs a shop search that also returns filter and sorting sections, and turns the reply into a
 * filter UI model. It first resolves a search location from the given client and address
 * coordinates. It then sends one repository search built from the params, maps the response with
 * the injected mapper, and copies the expanded and selected states from the caller's current
 * filter list onto the new model.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanFilterAndSortingRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.request.ArtisanSearchShopRequest
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResultResponse
import com.dorvano.getirartisan.feature.artisansearch.domain.repository.ArtisanSearchServiceRepository
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.GetArtisanSearchLocationUseCase
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterItemRequest
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterSectionUI
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterUIMapper
import com.dorvano.local.common.model.response.ArtisanClientLocationModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetFiltersAndShopsUsecase @Inject constructor(
    private val searchServiceRepository: ArtisanSearchServiceRepository,
    private val getArtisanSearchLocationUseCase: GetArtisanSearchLocationUseCase,
    private val mapper: FilterUIMapper,
    @GetirIoDispatcher getirIoDispatcher: CoroutineDispatcher
) : FlowUseCase<GetFiltersAndShopsUsecase.Params, Resource<FilterAndSortingUIModel?>>(getirIoDispatcher) {

    /**
     * Only filterAndSortingSections has no default, so every caller must set it;
     * isShopDetailNeeded picks the section request type sent to the service.
     */
    data class Params(
        val searchText: String = "",
        val clientLocation: Pair<Double, Double>? = null,
        val addressLocation: Pair<Double, Double>? = null,
        val filters: List<ArtisanFilterItemRequest> = emptyList(),
        val filterAndSortingSections: Boolean,
        val currentFilteringList: List<FilterSectionUI> = emptyList(),
        val isShopDetailNeeded: Boolean = true,
        val verticalIds: List<Int> = emptyList(),
        val cuisineIds: List<String> = emptyList()
    )

    override suspend fun getExecutable(params: Params): Flow<Resource<FilterAndSortingUIModel?>> {
        val searchLocationResource = getArtisanSearchLocationUseCase(
            params = GetArtisanSearchLocationUseCase.Params(
                addressLocation = params.addressLocation,
                clientLocation = params.clientLocation
            )
        )
        /**
         * Any result other than Resource.Success leaves locationData null, so the request still
         * goes out, with both lat and lon null.
         */
        val locationData = (searchLocationResource as? Resource.Success)?.data
        val clientLocation = ArtisanClientLocationModel(
            lat = locationData?.first,
            lon = locationData?.second
        )
        val filterAndSortingRequest = ArtisanFilterAndSortingRequest(params.filters)
        /**
         * The page size is fixed at 100, and the request type is "final" when isShopDetailNeeded
         * is true, otherwise "initial".
         */
        val shopRequest = ArtisanSearchShopRequest(
            searchText = params.searchText,
            shopSize = 100,
            null,
            location = clientLocation,
            cuisineIds = params.cuisineIds,
            verticalIds = params.verticalIds,
            filterAndSortingRequest = filterAndSortingRequest,
            isFilterAndSortSectionsRequest = params.filterAndSortingSections,
            filterAndSortSectionsRequestType = if (params.isShopDetailNeeded) "final" else "initial"
        )
        /**
         * The mapping lambda ignores its second argument and uses only the response together with
         * the original params.
         */
        return safeFlowUseCaseCall({ searchServiceRepository.searchShops(shopRequest) }) { response, _ ->
            mapResponse(params, response)
        }
    }

    private fun mapResponse(
        params: Params,
        response: ArtisanSearchShopResultResponse
    ): FilterAndSortingUIModel? {
        // A null result from the mapper is returned as it is, without merging any state.
        val newFilterUIResponseModel = mapper.mapToUIModel(response)
        if (newFilterUIResponseModel != null) {
            applySelectedFilters(newFilterUIResponseModel, params.currentFilteringList)
        }
        return newFilterUIResponseModel
    }

    /**
     * Mutates the freshly mapped model in place and returns nothing; the caller's
     * currentFilteringList is only read.
     */
    private fun applySelectedFilters(
        newFilterUIResponseModel: FilterAndSortingUIModel,
        currentFilteringList: List<FilterSectionUI>
    ) {
        // Sections are matched by title and items by name, and the first match wins, so duplicate
        // titles or names take the earlier entry's state. For example, if the current list has
        // "Price" expanded with "Cheap" selected, a new "Price" section with "Cheap" and "Mid"
        // becomes expanded with "Cheap" selected, while "Mid" keeps the mapper's value. New
        // sections with no match keep the mapper's defaults.
        newFilterUIResponseModel.sections.forEach { newFilterSectionUI ->
            currentFilteringList.firstOrNull { it.title == newFilterSectionUI.title }?.let { existingFilterSection ->
                newFilterSectionUI.isExpanded = existingFilterSection.isExpanded
                newFilterSectionUI.items.forEach { newFilterItemUI ->
                    existingFilterSection.items.firstOrNull { newFilterItemUI.name == it.name }
                        ?.let { existingFilterItemUI ->
                            newFilterItemUI.isSelected = existingFilterItemUI.isSelected
                        }
                }
            }
        }
    }

}
