/*
 * Defines the integer segment indexes that TaxiPaymentMethods.getSegmentValue returns: 0 for cash
 * and 1 for digital.
 */
package com.dorvano.getirtaxi.domain.model.payment

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TaxiPaymentSegmentMethods {
    companion object {
        const val GETIR_CASH = 0
        const val GETIR_DIGITAL = 1
    }
}
