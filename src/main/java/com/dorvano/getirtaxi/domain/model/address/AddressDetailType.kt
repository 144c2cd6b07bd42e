/*
 * Int constants that classify an AddressDetail; the annotation marks Int fields that should hold
 * them.
 */
package com.dorvano.getirtaxi.domain.model.address

@Retention(AnnotationRetention.SOURCE)
annotation class AddressDetailType {
    companion object {
        const val USER = 0
        const val POPULAR = 1
        const val GOOGLE_PLACE = 2
        const val TAXI_SOCKET = 3
    }
}
