/*
 * Declares one suspending call that fetches predictions for a keyword, which may return null.
 */
package com.dorvano.market.repository

import com.dorvano.market.domain.model.search.PredictionDTO

interface AutoCompleteRepository {
    suspend fun getPredictions(keyword: String): PredictionDTO?
}
