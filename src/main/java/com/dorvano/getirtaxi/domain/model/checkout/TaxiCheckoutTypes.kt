/*
 * Source-retained annotation whose companion object holds two integer checkout-type constants, 1
 * and 2.
 */
package com.dorvano.getirtaxi.domain.model.checkout

@Retention(AnnotationRetention.SOURCE)
annotation class TaxiCheckoutTypes {
    companion object {
        const val TRIP_CHECKOUT = 1
        const val TIP_CHECKOUT = 2
    }
}
