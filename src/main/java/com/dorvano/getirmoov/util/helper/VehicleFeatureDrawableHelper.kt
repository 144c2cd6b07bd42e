/*
 * Chooses the map icon resource for a vehicle feature, taking the purple or the yellow variant
 * according to isPurple.
 */
package com.dorvano.getirmoov.util.helper

import androidx.annotation.DrawableRes
import com.dorvano.getirmoov.R
import com.dorvano.moov.core.domain.model.VehicleFeature

/**
 * With no else branch, this when expression compiles only while it names every VehicleFeature
 * value, so each new feature needs its own pair of purple and yellow icons here. Example: Fuel
 * with isPurple false returns ic_moov_map_vehicle_feature_fuel_yellow.
 */
@DrawableRes
fun VehicleFeature.getVehicleFeatureDrawable(isPurple: Boolean) = when (this) {
    VehicleFeature.Charging -> {
        if (isPurple) {
            R.drawable.ic_moov_map_vehicle_feature_charging_purple
        } else {
            R.drawable.ic_moov_map_vehicle_feature_charging_yellow
        }
    }
    VehicleFeature.Super -> {
        if (isPurple) {
            R.drawable.ic_moov_map_vehicle_feature_super_purple
        } else {
            R.drawable.ic_moov_map_vehicle_feature_super_yellow
        }
    }
    VehicleFeature.Star -> {
        if (isPurple) {
            R.drawable.ic_moov_map_vehicle_feature_star_purple
        } else {
            R.drawable.ic_moov_map_vehicle_feature_star_yellow
        }
    }
    VehicleFeature.Walk -> {
        if (isPurple) {
            R.drawable.ic_moov_map_vehicle_feature_walk_purple
        } else {
            R.drawable.ic_moov_map_vehicle_feature_walk_yellow
        }
    }
    // CarWash maps to the drawables named "wash", not "carwash".
    VehicleFeature.CarWash -> {
        if (isPurple) {
            R.drawable.ic_moov_map_vehicle_feature_wash_purple
        } else {
            R.drawable.ic_moov_map_vehicle_feature_wash_yellow
        }
    }
    VehicleFeature.Fuel -> {
        if (isPurple) {
            R.drawable.ic_moov_map_vehicle_feature_fuel_purple
        } else {
            R.drawable.ic_moov_map_vehicle_feature_fuel_yellow
        }
    }
}
