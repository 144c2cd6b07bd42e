/*
 * Moshi model of one email entry: the address, its uuid, three boolean flags and a list of info
 * models.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.email

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so a key missing from the JSON gives null.
 */
data class MyEmailAddressesItemResponse(
    @Json(name = "email") val email: String? = null,
    @Json(name = "emailUuid") val emailUuid: String? = null,
    @Json(name = "verified") val verified: Boolean? = null,
    @Json(name = "removable") val removable: Boolean? = null,
    @Json(name = "communicationAddress") val communicationAddress: Boolean? = null,
    @Json(name = "infoModels") val infoModels: List<GenericInfoModelResponse>? = null
)
