/*
 * Courier types keyed by vendor id; fromVendorId returns the first match, and any unknown id, e.g.
 * 7, yields OTHER_COURIER.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import androidx.compose.runtime.Stable

@Stable
enum class TrackingCourierType(val vendorId: Int) {
    GETIR_COURIER(vendorId = 1),
    OTHER_COURIER(vendorId = 2),;

    companion object {
        fun fromVendorId(vendorId: Int) =
            entries.firstOrNull { it.vendorId == vendorId } ?: OTHER_COURIER
    }
}
