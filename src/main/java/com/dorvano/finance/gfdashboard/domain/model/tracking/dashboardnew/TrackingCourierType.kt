package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import androidx.compose.runtime.Stable

@Stable
enum class TrackingCourierType(val vendorId: Int) {
    /**
     * Keep vendorId values unique, because fromVendorId returns only the first entry with a
     * matching id.
     */
    GETIR_COURIER(1),
    OTHER_COURIER(2);

    companion object {

        // Vendor ids that match no entry fall back to OTHER_COURIER.
        fun fromVendorId(vendorId: Int): TrackingCourierType {
            return entries.firstOrNull { it.vendorId == vendorId } ?: OTHER_COURIER
        }
    }
}
