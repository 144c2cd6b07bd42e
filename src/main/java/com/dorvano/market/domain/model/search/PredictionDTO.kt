/*
 * Holds prediction entries with the model name, version and transaction id, each defaulting to
 * empty.
 */
package com.dorvano.market.domain.model.search

import com.dorvano.core.domain.model.business.PredictionBO

data class PredictionDTO(
    val predictions: List<PredictionBO> = emptyList(),
    val modelName: String = "",
    val modelVersion: String = "",
    val transactionId: String = ""
)
