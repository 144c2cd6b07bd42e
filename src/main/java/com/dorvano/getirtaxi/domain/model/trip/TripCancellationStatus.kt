/*
 * Lowercase string constants for cancellation outcomes; comparisons against them are
 * case-sensitive, and the annotation is dropped after compilation.
 */
package com.dorvano.getirtaxi.domain.model.trip

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TripCancellationStatus {
    companion object {
        const val FAIR_CANCELLATION = "fair_cancellation"
        const val TOLERATED_FAIR_CANCELLATION = "tolerated_unfair_cancellation"
        const val UNFAIR_CANCELLATION = "unfair_cancellation"
    }
}
