/*
 * Int constants for the address selection mode; the annotation is discarded after compilation.
 */
package com.dorvano.getirtaxi.domain.model.address

@Retention(AnnotationRetention.SOURCE)
annotation class AddressSelectionType {
    companion object {
        const val PICK_UP = 0
        const val DESTINATION = 1
        const val ALLOW_NO_DESTINATION = 2
    }
}
