/*
 * Defines the closed set of vehicle features as serializable singletons and maps string ids onto
 * them through fromId.
 */
package com.dorvano.moov.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface VehicleFeature {
    @Serializable
    data object Charging : VehicleFeature

    @Serializable
    data object Fuel : VehicleFeature

    @Serializable
    data object CarWash : VehicleFeature

    @Serializable
    data object Walk : VehicleFeature

    @Serializable
    data object Super : VehicleFeature

    @Serializable
    data object Star : VehicleFeature

    companion object {
        /**
         * No id maps to Star by name; any id not listed here falls back to it.
         */
        fun fromId(id: String) = when (id) {
            "cleaning" -> CarWash
            "charging" -> Charging
            "fuel" -> Fuel
            "distance" -> Walk
            "super_opportunity" -> Super
            else -> Star
        }

        /**
         * Returns seven entries, starting with a null entry, in an order unlike the declarations.
         */
        fun allFeatures(): List<VehicleFeature?> = listOf(
            null,
            Fuel,
            CarWash,
            Walk,
            Charging,
            Super,
            Star
        )
    }
}
