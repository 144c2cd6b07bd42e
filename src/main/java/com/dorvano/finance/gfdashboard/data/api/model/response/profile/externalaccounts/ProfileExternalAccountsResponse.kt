/*
 * Moshi wrapper for the "domains" JSON array; a missing array decodes as null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.externalaccounts

import com.squareup.moshi.Json

data class ProfileExternalAccountsResponse(
    @Json(name = "domains") val domains: List<ProfileExternalAccountItemResponse>?
)
