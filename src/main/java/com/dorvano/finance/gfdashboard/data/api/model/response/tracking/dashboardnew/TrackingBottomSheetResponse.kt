package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.squareup.moshi.Json

/**
 * The bottom sheet of a third-party order: its address row and its content. Both parts are
 * optional; TrackingThirdPartyOrderViewDataMapper maps each to null when it is absent.
 */
data class TrackingBottomSheetResponse(
    @Json(name = "address") val address: TrackingThirdPartyAddressResponse? = null,
    @Json(name = "bottomSheetContent") val bottomSheetContent: TrackingBottomSheetContentResponse? = null,
)
