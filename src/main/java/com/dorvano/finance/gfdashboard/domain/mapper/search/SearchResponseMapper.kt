/*
 * Maps a search call's response to SearchModel, copying the engine availability flag and the
 * request id. Each result category is converted with SearchCategoryMapper. A null result list
 * stays null, and an empty one stays empty.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchResponse
import com.dorvano.finance.gfdashboard.data.repository.search.SearchModel

@StabilityInferred(parameters = 1)
object SearchResponseMapper : GFMapper<SearchResponse, SearchModel> {

    override fun map(response: SearchResponse): SearchModel {
        return SearchModel(
            searchEngineAvailable = response.searchEngineAvailable,
            requestId = response.requestId,
            searchResults = response.searchResults?.map { SearchCategoryMapper.map(it) },
        )
    }
}
