package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

/**
 * Request model for demographic info
 */
data class DemographicRequest(
    @Json(name = "registrationAttemptUuid")
    val registrationAttemptUuid: String? = null,
    @Json(name = "clientType")
    val clientType: String? = null,
    @Json(name = "occupationCode")
    val occupationCode: String? = null,
    @Json(name = "riskySectorCode")
    val riskySectorCode: String? = null,
    @Json(name = "workingStatusCode")
    val workingStatusCode: String? = null,
    @Json(name = "schoolId")
    val schoolId: String? = null,
    @Json(name = "company")
    val company: String? = null,
    @Json(name = "schoolGrade")
    val schoolGrade: String? = null
)
