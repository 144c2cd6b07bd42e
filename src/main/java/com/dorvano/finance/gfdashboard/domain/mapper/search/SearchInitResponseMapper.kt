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

    /**
     * Each top-level section is mapped only when the response carries it. An absent section stays
     * null rather than becoming an empty model, so callers can tell "not sent" from "sent empty".
     */
    override fun map(response: SearchInitResponse): SearchInitModel {
        // Client-side items go through SearchCategoryMapper, the same mapper SearchResponseMapper
        // uses for server results, so both lists share one shape.
        return SearchInitModel(
            searchHistoryModel = response.searchHistoryAlias?.let {
                SearchHistoryModel(
                    titleAlias = it.titleAlias,
                )
            },
            suggestionsModel = response.suggestionsAlias?.let {
                // Chips keep the order they arrive in, and their order value is copied, not
                // applied. A chip without a deeplink gets a null deeplinkAlt.
                SuggestionsModel(
                    titleAlias = it.titleAlias,
                    chipsAlias = it.chipsAlias?.map { chipItem ->
                        SearchChipsModel(
                            id = chipItem.id,
                            label = chipItem.label,
                            deeplinkAlt = chipItem.deeplink?.let { deeplinkItem -> DeeplinkObjectMapper.map(deeplinkItem) },
                            order = chipItem.order,
                        )
                    },
                )
            },
            atmModel = response.atmAlias?.let { SearchAtmResponseMapper.map(it) },
            communicationCenterModel = response.communicationCenterAlias?.let {
                SearchCommunicationCenterModel(
                    iconAlias = it.iconAlias?.toImageWrapper(),
                    labelAlias = it.labelAlias,
                    actionIdAlias = it.actionIdAlias,
                    descriptionAlias = it.descriptionAlias,
                )
            },
            settingsModel = response.settingsAlias?.let {
                SearchSettingsModel(
                    minSearchCharCountAlias = it.minSearchCharCountAlias,
                    visibleMaxItemAlias = it.visibleMaxItemAlias,
                )
            },
            clientSideSearchItemListAlias = response.clientSideSearchItemListAlias?.map { SearchCategoryMapper.map(it) },
            searchEngineAvailableAlias = response.searchEngineAvailableAlias,
        )
    }
}
