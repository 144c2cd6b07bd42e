/*
 * Carries search suggestions together with the model and transaction details returned with them.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.business.PredictionBO
import com.google.gson.annotations.SerializedName

/**
 * predictions reads the JSON key "suggestions" and defaults to an empty list.
 */
data class GetSearchPredictionResponse(
    @SerializedName("suggestions")
    val predictions: List<PredictionBO>? = emptyList(),
    val modelName: String? = null,
    val modelVersion: String? = null,
    val transactionId: String? = null
)
