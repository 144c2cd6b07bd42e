package com.dorvano.finance.gfdob.data.api.model.request

import com.dorvano.finance.gfdob.domain.model.ApprovedDocument
import com.squareup.moshi.Json

/**
 * Request model for creating a registration attempt
 */
data class CreateRegistrationAttemptRequest(
    @Json(name = "tckNumber")
    val tckNumber: String? = null,
    @Json(name = "birthDate")
    val birthDate: String? = null,
    @Json(name = "productType")
    val productType: String? = null,
    @Json(name = "confirmKvkk")
    val confirmKvkk: Boolean = false,
    @Json(name = "confirmFibaKvkk")
    val confirmFibaKvkk: Boolean = false,
    @Json(name = "confirmDataSharing")
    val confirmDataSharing: Boolean = false,
    @Json(name = "confirmCreateGetirCustomer")
    val confirmCreateGetirCustomer: Boolean = false,
    @Json(name = "nfcSupported")
    val nfcSupported: Boolean = false,
    @Json(name = "agreements")
    val agreements: List<ApprovedDocument> = emptyList(),
    @Json(name = "dataFlag")
    val dataFlag: Int? = null,
    @Json(name = "isFromBNPL")
    val isFromBNPL: Boolean? = null
)
