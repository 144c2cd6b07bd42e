/*
 * Bundles device, app build, notification and accessibility details into one immutable value;
 * location, temporary address and base-URL cache validation are nullable and may be absent.
 */
package com.dorvano.commonfeatures.model.business

/**
 * As a data class, equality, hashCode and copy() cover every field, including both accessibility
 * flags.
 */
data class InitRequestData(
    val deviceId: String,
    val ntfToken: String,
    val gmsVersion: Int,
    val accessibilityStatus: Boolean,
    val versionName: String,
    val buildNumber: Int,
    val language: String,
    val deviceType: String,
    val manufacturer: String,
    val model: String,
    val sdk: String,
    val isAccessibilityEnabled: Boolean,
    val initLocation: LatLon?,
    val tempAddress: AddressBO?,
    val deviceNotifEnabled: Boolean,
    val baseUrlCacheValidation: BaseUrlCacheValidation?
)
