package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew

import com.squareup.moshi.Json

/**
 * The body of the third-party bottom sheet. Every field defaults to null; the two lists may be null
 * rather than empty.
 */
data class TrackingBottomSheetContentResponse(
    @Json(name = "cardActivationButton") val cardActivationButton: TrackingThirdPartyButtonResponse? = null,
    @Json(name = "courierHistory") val courierHistory: List<TrackingCourierHistoryResponse>? = null,
    @Json(name = "currentDeliveryStatus") val currentDeliveryStatus: List<TrackingCurrentDeliveryStatusResponse>? = null,
    @Json(name = "infoContent") val infoContent: TrackingInfoContentResponse? = null,
)
