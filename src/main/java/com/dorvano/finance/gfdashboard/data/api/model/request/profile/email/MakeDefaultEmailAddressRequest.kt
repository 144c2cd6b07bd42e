/*
 * Request body carrying the emailUuid to make the default address.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile.email

import com.squareup.moshi.Json

data class MakeDefaultEmailAddressRequest(
    @Json(name = "emailUuid") val emailUuid: String?
)
