/*
 * Uppercase string constants for trip states; const values are inlined into callers, and the
 * annotation is discarded after compilation.
 */
package com.dorvano.getirtaxi.domain.model.trip

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TripStatus {
    companion object {
        const val PENDING_TRIP = "PENDING_TRIP"
        const val ONGOING_TRIP = "ONGOING_TRIP"
        const val ACTIVE_TRIP = "ACTIVE_TRIP"
        const val WAITING_PAYMENT = "WAITING_PAYMENT"
    }
}
