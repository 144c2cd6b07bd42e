/*
 * Maps a MoovMarker to its marker drawable id. It checks the kind of marker and passes the work to
 * the matching MoovMarkerGenerator entry. Vehicles also pass their status and feature, along with
 * a selection state that changes while a rental is active. Places pass only their own selection
 * state. MoovMarkerRenderer uses the result as its icon cache key.
 */
@file:JvmName("MoovMarkerDrawableSelectorKt")

package com.dorvano.getirmoov.domain.model.map

import com.dorvano.moov.core.domain.model.VehicleFuelType

@Suppress("NewApi")
fun MoovMarker.getDrawableId(isUserInRent: Boolean = false) =
    when (this) {
        is MoovMarker.Vehicle -> {
            // During a rental, a Selected vehicle gets the Hovered drawable. For example,
            // isUserInRent true and Selected gives Hovered, while Default stays Default whether or
            // not the user is renting.
            val drawableType =
                if (isUserInRent && selectionType == MoovMarkerDrawableType.Selected) {
                    MoovMarkerDrawableType.Hovered
                } else {
                    selectionType
                }
            // Only the Electric fuel type uses the electric generator, and every other fuel type
            // shares Other.
            when (fuelType) {
                is VehicleFuelType.Electric -> {
                    MoovMarkerGenerator.Vehicle.Electric.getId(
                        selectionType = drawableType,
                        vehicleStatus = vehicleStatus,
                        vehicleFeature = vehicleFeature
                    )
                }

                else -> {
                    MoovMarkerGenerator.Vehicle.Other.getId(
                        selectionType = drawableType,
                        vehicleStatus = vehicleStatus,
                        vehicleFeature = vehicleFeature
                    )
                }
            }
        }

        is MoovMarker.Place.Parking -> {
            // Places skip the rental adjustment and always use their own selectionType.
            MoovMarkerGenerator.Place.Park.getId(selectionType)
        }

        is MoovMarker.Place.GasStation -> {
            MoovMarkerGenerator.Place.GasStation.getId(selectionType)
        }

        is MoovMarker.Place.CarWash -> {
            MoovMarkerGenerator.Place.CarWash.getId(selectionType)
        }

        is MoovMarker.Place.ChargePoint -> {
            MoovMarkerGenerator.Place.ChargePoint.getId(selectionType)
        }
    }
