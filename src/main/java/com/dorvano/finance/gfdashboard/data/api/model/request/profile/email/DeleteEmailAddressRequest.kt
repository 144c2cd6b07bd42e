/*
 * Request body carrying the emailUuid of the address to delete.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.email

import com.squareup.moshi.Json

data class DeleteEmailAddressRequest(
    @Json(name = "emailUuid") val emailUuid: String?
)
