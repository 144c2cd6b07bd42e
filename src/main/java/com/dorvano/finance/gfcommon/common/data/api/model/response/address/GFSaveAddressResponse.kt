/*
 * Models the reply to saving an address: the saved address item, plus registration-attempt and
 * selected-address identifiers as plain strings.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.address

import com.squareup.moshi.Json

/**
 * All three fields are nullable with null defaults, so callers check each one before use.
 */
data class GFSaveAddressResponse(
    @Json(name = "address") val address: GFAddressItemResponse? = null,
    @Json(name = "registrationAttemptUuid") val registrationAttemptUuid: String? = null,
    @Json(name = "selectedAddressUuid") val selectedAddressUuid: String? = null,
)
