/*
 * Turns the response to a search event toggle into a model that keeps only its success flag.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchEventToggleResponse
import com.dorvano.finance.gfdashboard.data.repository.search.SearchEventToggleModel

@StabilityInferred(parameters = 1)
object EventToggleResponseMapper :
    GFMapper<SearchEventToggleResponse, SearchEventToggleModel> {

    /**
     * Only isSuccess is read. Any other field in the response is dropped.
     */
    override fun map(response: SearchEventToggleResponse): SearchEventToggleModel {
        val isSuccess = response.isSuccess
        return SearchEventToggleModel(
            isSuccess = isSuccess
        )
    }
}
