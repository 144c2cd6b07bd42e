/*
 * Fetches autocomplete suggestions from the injected data source and maps the response into a
 * PredictionDTO, returning null whenever the call does not succeed.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.market.data.remote.datasource.search.AutoCompleteDataSource
import com.dorvano.market.domain.model.search.PredictionDTO
import javax.inject.Inject

class AutoCompletionRepositoryImpl @Inject constructor(
    private val autoCompleteDataSource: AutoCompleteDataSource,
) : AutoCompleteRepository {
    /**
     * Any resource other than Resource.Success, or a null payload at either data level, yields
     * null; otherwise null fields become an empty list or empty strings.
     */
    override suspend fun getPredictions(keyword: String): PredictionDTO? =
        autoCompleteDataSource.getAutoCompleteSuggestions(keyword).toResource()
            .let { it as? Resource.Success }
            ?.data
            ?.data
            ?.let {
                PredictionDTO(
                    it.predictions ?: emptyList(),
                    it.modelName ?: "",
                    it.modelVersion ?: "",
                    it.transactionId ?: "",
                )
            }
}
