/*
 * Names the taxi payment method strings and maps each one to its segment index from
 * TaxiPaymentSegmentMethods.
 */
package com.dorvano.getirtaxi.domain.model.payment

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TaxiPaymentMethods {
    companion object {
        const val GETIR_CASH = "GETIR_CASH"
        const val GETIR_DIGITAL = "GETIR_DIGITAL"

        fun getSegmentValue(method: String): Int {
            return when (method) {
                // Only an exact GETIR_CASH match gives 0. Any other string, including an empty or
                // unknown one, falls through to GETIR_DIGITAL (1).
                GETIR_CASH -> TaxiPaymentSegmentMethods.GETIR_CASH
                else -> TaxiPaymentSegmentMethods.GETIR_DIGITAL
            }
        }
    }
}
