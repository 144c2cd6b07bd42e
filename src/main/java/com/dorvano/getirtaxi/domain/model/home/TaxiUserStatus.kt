/*
 * Source-only annotation whose companion holds integer codes zero to three for the user's taxi
 * status.
 */
package com.dorvano.getirtaxi.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class TaxiUserStatus {
    companion object {
        const val IDLE = 0
        const val WAITING_TAXI = 1
        const val ON_TRIP = 2
        const val CHECKOUT = 3
    }
}
