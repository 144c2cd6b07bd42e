/*
 * Source-only annotation whose companion holds integer codes for taxi vehicle types, numbered
 * consecutively from zero.
 */
package com.dorvano.getirtaxi.domain.model.home

@Retention(AnnotationRetention.SOURCE)
annotation class TaxiVehicleType {
    companion object {
        const val YELLOW = 0
        const val TURQUOISE = 1
        const val BLACK = 2
        const val YELLOW_CABIN = 3
        const val LARGE = 4
    }
}
