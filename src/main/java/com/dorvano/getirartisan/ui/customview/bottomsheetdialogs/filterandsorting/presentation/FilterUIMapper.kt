/*
 * Converts a nullable shop search response into the model for the filter and sorting sheet. The
 * data flows from mapToUIModel through mapFilterSections to mapFilterItems. Every nullable field
 * gets a fallback value, except each item's sorting message, which passes through unchanged.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanFilterItem
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanFilterSection
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResultResponse
import javax.inject.Inject

class FilterUIMapper
    @Inject
    constructor() : UIMapper<ArtisanSearchShopResultResponse, FilterAndSortingUIModel> {
        // Items map one to one, in order. A null list gives an empty list. A missing isSelected or
        // isDefault becomes false, so an item without flags is shown unselected and non-default.
        fun mapFilterItems(filterSectionItemsResponse: List<ArtisanFilterItem>?): List<FilterItemUI> =
            filterSectionItemsResponse?.map {
                FilterItemUI(
                    it.name.orEmpty(),
                    it.iconUrl.orEmpty(),
                    it.isSelected ?: false,
                    it.filterType.orEmpty(),
                    it.isDefault ?: false,
                    it.sortingMessage,
                )
            } ?: emptyList()

        fun mapFilterSections(filterSectionsResponse: List<ArtisanFilterSection>?): List<FilterSectionUI> =
            filterSectionsResponse?.map {
                FilterSectionUI(
                    it.title.orEmpty(),
                    it.isMultiple ?: false,
                    it.isExpandable ?: false,
                    it.expandText.orEmpty(),
                    mapFilterItems(it.items),
                    it.collapseText.orEmpty(),
                )
            } ?: emptyList()

        // A null response returns the no-argument FilterAndSortingUIModel instead of null. If the
        // response exists but filterAndSortingSections is null, the texts become empty, the
        // merchant number becomes 0 and the sections become an empty list. Shop ids are still
        // collected in that case, and each null id becomes an empty string.
        override fun mapToUIModel(responseModel: ArtisanSearchShopResultResponse?): FilterAndSortingUIModel? {
            return responseModel?.run {
                FilterAndSortingUIModel(
                    filterAndSortingSections?.title.orEmpty(),
                    filterAndSortingSections?.resetButton.orEmpty(),
                    filterAndSortingSections?.applyButton.orEmpty(),
                    filterAndSortingSections?.applyButtonMerchantNumber ?: 0,
                    mapFilterSections(filterAndSortingSections?.filters),
                    shops?.map { it.id.orEmpty() } ?: emptyList(),
                )
            } ?: FilterAndSortingUIModel()
        }
    }
