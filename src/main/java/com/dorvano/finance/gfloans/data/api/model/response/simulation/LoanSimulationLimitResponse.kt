/*
 * Holds a response body mapped by Moshi, where each @Json name equals its property name. Every
 * field is nullable with a null default, so a key that is missing or null yields null.
 */
package com.dorvano.finance.gfloans.data.api.model.response.simulation

import com.dorvano.finance.gfloans.data.api.model.response.LinkModelDto
import com.squareup.moshi.Json

/**
 * termList nests TermDetail objects and infoLinkModel nests a LinkModelDto, so callers must
 * null-check both levels before use.
 */
data class LoanSimulationLimitResponse(
    @Json(name = "minLoanAmount") val minLoanAmount: Double?= null,
    @Json(name = "maxLoanAmount") val maxLoanAmount: Double?= null,
    @Json(name = "approvedAmount") val approvedAmount: Double?= null,
    @Json(name = "termList") val termList: List<TermDetail>?= null,
    @Json(name = "isPreApproved") val isPreApproved: Boolean?= null,
    @Json(name = "currency") val currency: String?= null,
    @Json(name = "iconSimulationCash") val iconSimulationCash: String?= null,
    @Json(name = "maxCharacterLimit") val maxCharacterLimit: Int?= null,
    @Json(name = "stateId") val stateId: String?= null,
    @Json(name = "infoLinkModel") val infoLinkModel: LinkModelDto?= null
)
