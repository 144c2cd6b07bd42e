/*
 * Sets popularKeyword from configuration, using an empty string when no mapping exists. It then
 * hands the response on only if the query still equals the interactor's current searchKeyword, so
 * results for an outdated query are dropped.
 */
package com.dorvano.market.feature.search

import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel

class SearchProductSuccessHandler(
    private val interactor: MarketSearchTabInteractor,
    private val query: String,
    private val response: SearchProductDTO,
    private val analyticsModel: PredictionSegmentModel
) {

    suspend operator fun invoke() {
        val customSubCategoryIdMapping =
            interactor.configurationRepository.config.customSubCategoryIdMapping
        interactor.popularKeyword = customSubCategoryIdMapping?.searchResult ?: ""
        if (query == interactor.searchKeyword) {
            interactor.setSearchResult(response, analyticsModel)
        }
    }
}
