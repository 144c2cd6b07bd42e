package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

/**
 * Request model for customer transaction info
 */
data class CustomerTransactionRequest(
    @Json(name = "estimatedTransactionCountCode")
    val estimatedTransactionCountCode: String? = null,
    @Json(name = "estimatedVolumeCode")
    val estimatedVolumeCode: String? = null,
    @Json(name = "productDemandCode")
    val productDemandCode: String? = null,
    @Json(name = "sourceOfIncomeCode")
    val sourceOfIncomeCode: List<String>? = null
)
