/*
 * Int constants for the step an address leads into: selection, taxi search, route calculation or
 * restored search.
 */
package com.dorvano.getirtaxi.domain.model.address

@Retention(AnnotationRetention.SOURCE)
annotation class AddressUsingType {
    companion object {
        const val WILL_ADDRESS_SELECTION_START = 0
        const val WILL_TAXI_SEARCHING_START = 1
        const val WILL_CALCULATE_ROUTE = 2
        const val WILL_TAXI_SEARCHING_START_FROM_RESTORE = 3
    }
}
