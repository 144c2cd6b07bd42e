/*
 * Moshi model of three nullable consent flags that each default to null, so a flag absent from the
 * JSON stays distinct from false.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class PermissionPreferencesResponse(
    @Json(name = "confirmKvkk") val confirmKvkk: Boolean? = null,
    @Json(name = "confirmDataSharing") val confirmDataSharing: Boolean? = null,
    @Json(name = "confirmCreateGetirCustomer") val confirmCreateGetirCustomer: Boolean? = null
)
