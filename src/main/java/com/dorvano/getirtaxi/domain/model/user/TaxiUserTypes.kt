/*
 * Defines three string role constants, driver, rider and system, inside an annotation kept only in
 * source.
 */
package com.dorvano.getirtaxi.domain.model.user

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TaxiUserTypes {
    companion object {
        const val DRIVER = "DRIVER"
        const val RIDER = "RIDER"
        const val SYSTEM = "SYSTEM"
    }
}
