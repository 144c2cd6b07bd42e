/*
 * Request body holding three optional consent flags as JSON booleans; each defaults to null, so
 * callers may pass any subset.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class UpdatePermissonPreferencesRequest(
    @Json(name = "confirmKvkk") val confirmKvkk: Boolean? = null,
    @Json(name = "confirmDataSharing") val confirmDataSharing: Boolean? = null,
    @Json(name = "confirmCreateGetirCustomer") val confirmCreateGetirCustomer: Boolean? = null,
)
