/*
 * Builds the repository's SearchInitModel from the search init API response, one section at a
 * time. Each optional response section is mapped only when it is present, so a missing section
 * stays null in the model rather than becoming an empty object. Deeplinks, ATM data and
 * client-side search items go through DeeplinkObjectMapper, SearchAtmResponseMapper and
 * SearchCategoryMapper. The other sections are copied field by field.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchInitResponse
import com.dorvano.finance.gfdashboard.data.repository.search.SearchChipsModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchCommunicationCenterModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchHistoryModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchInitModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchSettingsModel
import com.dorvano.finance.gfdashboard.data.repository.search.SuggestionsModel

@StabilityInferred(parameters = 1)
object SearchInitResponseMapper : GFMapper<SearchInitResponse, SearchInitModel> {

    override fun map(response: SearchInitResponse): SearchInitModel {
        // A null clientSideSearchItemList stays null, while an empty one maps to an empty list;
        // searchEngineAvailable is copied unchanged.
        return SearchInitModel(
            searchHistory = response.searchHistory?.let {
                SearchHistoryModel(
                    title = it.title,
                )
            },
            suggestions = response.suggestions?.let {
                // A null chip list stays null, and chips keep their response order; their order
                // field is copied, not used for sorting here.
                SuggestionsModel(
                    title = it.title,
                    chips = it.chips?.map { chipItem ->
                        SearchChipsModel(
                            id = chipItem.id,
                            label = chipItem.label,
                            deeplink = chipItem.deeplink?.let { deeplinkItem -> DeeplinkObjectMapper.map(deeplinkItem) },
                            order = chipItem.order,
                        )
                    },
                )
            },
            atm = response.atm?.let { SearchAtmResponseMapper.map(it) },
            communicationCenter = response.communicationCenter?.let {
                // The icon is converted to an image wrapper only when it is non-null.
                SearchCommunicationCenterModel(
                    icon = it.icon?.toImageWrapper(),
                    label = it.label,
                    actionId = it.actionId,
                    description = it.description,
                )
            },
            settings = response.settings?.let {
                // Both limits are copied as given, with no defaults or range checks applied.
                SearchSettingsModel(
                    minSearchCharCount = it.minSearchCharCount,
                    visibleMaxItem = it.visibleMaxItem,
                )
            },
            clientSideSearchItemList = response.clientSideSearchItemList?.map { SearchCategoryMapper.map(it) },
            searchEngineAvailable = response.searchEngineAvailable,
        )
    }
}
