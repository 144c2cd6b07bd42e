/*
 * Holds integer codes for three trip cancellation reasons as companion constants of an annotation
 * kept only in source.
 */
package com.dorvano.getirtaxi.domain.model.tripcancelationtype

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TripCancelAnnotations {
    companion object {
        const val PRICE_OBJECTION = 0
        const val PAY_CASH = 1
        const val TRIP_NOT_HAPPENED = 2
    }
}
