/*
 * Moshi-mapped body for accepting KYC options, pairing the chosen delivery and verification types
 * with either a new address or an existing address UUID.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers set only the values they need.
 */
data class AcceptKycOptionsRequest(
    @Json(name = "acceptedDeliveryType") val acceptedDeliveryType: String? = null,
    @Json(name = "acceptedVerificationType") val acceptedVerificationType: String? = null,
    @Json(name = "addressDto") val addressDto: GFSaveAddressRequest? = null,
    @Json(name = "getirClientId") val getirClientId: String? = null,
    @Json(name = "addressUUID") val selectedAddressUuid: String? = null,
)
