/*
 * Source-only annotation whose companion holds integer codes 0 through 7 for trip states, covering
 * address selection, waiting, trip start, end or cancellation, and service-area checks.
 */
package com.dorvano.getirtaxi.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class TripStateType {
    companion object {
        const val ADDRESS_SELECTION = 0
        const val ALL_ADDRESSES_SELECTED = 1
        const val WAITING_TAXI = 2
        const val TRIP_STARTED = 3
        const val TRIP_SUCCESSFULLY_END = 4
        const val NO_SERVICE_AREA = 5
        const val TRIP_CANCELLED = 6
        const val IN_SERVICE_AREA = 7

    }
}
