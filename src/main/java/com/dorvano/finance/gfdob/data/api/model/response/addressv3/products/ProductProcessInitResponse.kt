/*
 * Models the top-level payload that starts the product process. It holds an optional address item,
 * a list of ProductProcessInitProductItemResponse entries, screen texts, area-of-service and
 * restricted-distance settings, an exit drawer item and a KYC selection flag.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so callers must handle any missing key,
 * including the Boolean flags and restrictedDistance.
 */
data class ProductProcessInitResponse(
    @Json(name = "addressItem") val addressItem: ProductProcessInitAddressItemResponse? = null,
    @Json(name = "productItems") val productItems: List<ProductProcessInitProductItemResponse>? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "deviceCoordinatesInAreaOfService") val deviceCoordinatesInAreaOfService: Boolean? = null,
    @Json(name = "primaryButtonText") val primaryButtonText: String? = null,
    @Json(name = "restrictedToken") val restrictedToken: String? = null,
    @Json(name = "restrictedDistanceEnabled") val restrictedDistanceEnabled: Boolean? = null,
    @Json(name = "restrictedDistance") val restrictedDistance: Int? = null,
    @Json(name = "exitDrawerItem") val exitDrawerItem: DobProductExitDrawerItemResponse? = null,
    @Json(name = "shouldShowKycSelection") val shouldShowKycSelection: Boolean? = null,
)
