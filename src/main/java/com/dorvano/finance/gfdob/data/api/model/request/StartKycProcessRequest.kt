/*
 * Moshi request body for starting the KYC process, reporting the chosen address and its
 * coordinates, NFC capability, location permission and the device's own coordinates.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers set only what they know; unless the adapter serializes
 * nulls, Moshi leaves them out.
 */
data class StartKycProcessRequest(
    @Json(name = "selectedAddressUuid")
    val selectedAddressUuid: String? = null,
    @Json(name = "hasNfcCapability")
    val hasNfcCapability: Boolean? = null,
    @Json(name = "locationAccessPermissionGranted")
    val locationAccessPermissionGranted: Boolean? = null,
    @Json(name = "locationLatitude")
    val locationLatitude: Double? = null,
    @Json(name = "locationLongitude")
    val locationLongitude: Double? = null,
    @Json(name = "selectedAddressLatitude")
    val selectedAddressLatitude: Double? = null,
    @Json(name = "selectedAddressLongitude")
    val selectedAddressLongitude: Double? = null,
    @Json(name = "getirAddressId")
    val getirAddressId: String? = null
)
