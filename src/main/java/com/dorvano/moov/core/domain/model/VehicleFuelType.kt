/*
 * Defines the closed set of fuel types as serializable singletons and turns string ids into them.
 */
package com.dorvano.moov.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface VehicleFuelType {
    @Serializable
    data object Gas : VehicleFuelType

    @Serializable
    data object Diesel : VehicleFuelType

    @Serializable
    data object Electric : VehicleFuelType

    @Serializable
    data object Unknown : VehicleFuelType

    companion object {
        /**
         * Any id other than the three exact, case-sensitive matches yields Unknown.
         */
        fun fromId(id: String) = when (id) {
            "electric" -> Electric
            "diesel" -> Diesel
            "petrol" -> Gas
            else -> Unknown
        }
    }
}
