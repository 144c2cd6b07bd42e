/*
 * Models the items shown on a clustered map as a sealed family of ClusterItem types: four kinds of
 * place and one vehicle. Each marker keeps its coordinates and selectionType in mutable fields,
 * and getPosition builds a new LatLng from lat and lon on each call, so moving a marker only needs
 * those fields updated. isClusterable decides per marker whether it may be grouped: places always,
 * vehicles only when free. Equality is by identity, so a deepCopy result never equals its source.
 */
package com.dorvano.getirmoov.domain.model.map

import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleFuelType
import com.dorvano.moov.core.domain.model.VehicleStatus
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Root type given to the clustering library; id also serves as the title, and lat, lon and
 * selectionType are var so a marker can be moved or reselected without building a new object.
 */
sealed class MoovMarker : ClusterItem {
    abstract val id: String
    abstract var lat: Double
    abstract var lon: Double
    abstract var selectionType: MoovMarkerDrawableType

    /**
     * Each subtype answers from its own state whether it may be merged into a cluster.
     */
    abstract fun isClusterable(): Boolean

    /**
     * Adds circle data to every place kind; hasCircle, radius, borderColor and fillColor are plain
     * values carried along, with no drawing logic in this type.
     */
    sealed class Place : MoovMarker() {
        abstract val hasCircle: Boolean
        abstract val radius: Double
        abstract val borderColor: String
        abstract val fillColor: String

        /**
         * Rebuilds the receiver as a new object of the same concrete kind from the given values,
         * so a Parking stays a Parking. Because Place is sealed, the when needs no else branch and
         * stops compiling if a new Place kind is added without a branch here.
         */
        fun deepCopy(
            id: String,
            lat: Double,
            lon: Double,
            selectionType: MoovMarkerDrawableType,
            hasCircle: Boolean,
            radius: Double,
            borderColor: String,
            fillColor: String
        ): Place =
            when (this) {
                is Parking ->
                    Parking(id, lat, lon, selectionType, hasCircle, radius, borderColor, fillColor)

                is GasStation ->
                    GasStation(id, lat, lon, selectionType, hasCircle, radius, borderColor, fillColor)

                is ChargePoint ->
                    ChargePoint(id, lat, lon, selectionType, hasCircle, radius, borderColor, fillColor)

                is CarWash ->
                    CarWash(id, lat, lon, selectionType, hasCircle, radius, borderColor, fillColor)
            }

        data class Parking(
            override val id: String,
            override var lat: Double,
            override var lon: Double,
            override var selectionType: MoovMarkerDrawableType,
            override val hasCircle: Boolean,
            override val radius: Double,
            override val borderColor: String,
            override val fillColor: String
        ) : Place() {

            /**
             * Built from lat and lon on each call, so a changed coordinate shows up the next time
             * the position is read.
             */
            override fun getPosition() = LatLng(lat, lon)

            override fun getTitle() = id

            override fun getSnippet() = ""

            /**
             * Every marker returns z-index 0, so this value ranks no marker above another.
             */
            override fun getZIndex() = 0f

            /**
             * Places may be clustered whatever their state.
             */
            override fun isClusterable(): Boolean = true

            // Identity equality instead of the data class field comparison
            override fun equals(other: Any?): Boolean = super.equals(other)

            /**
             * Identity hash, matching the identity equals above, so the hash does not change when
             * lat, lon or selectionType are mutated and the marker can still be found in hash sets
             * and maps.
             */
            override fun hashCode(): Int = super.hashCode()
        }

        /**
         * GasStation, ChargePoint and CarWash repeat Parking's members exactly; the concrete class
         * is the only difference, so code that tells places apart must check the type.
         */
        data class GasStation(
            override val id: String,
            override var lat: Double,
            override var lon: Double,
            override var selectionType: MoovMarkerDrawableType,
            override val hasCircle: Boolean,
            override val radius: Double,
            override val borderColor: String,
            override val fillColor: String
        ) : Place() {

            override fun getPosition() = LatLng(lat, lon)

            override fun getTitle() = id

            override fun getSnippet() = ""

            override fun getZIndex() = 0f

            override fun isClusterable(): Boolean = true

            // Identity equality instead of the data class field comparison
            override fun equals(other: Any?): Boolean = super.equals(other)

            override fun hashCode(): Int = super.hashCode()
        }

        data class ChargePoint(
            override val id: String,
            override var lat: Double,
            override var lon: Double,
            override var selectionType: MoovMarkerDrawableType,
            override val hasCircle: Boolean,
            override val radius: Double,
            override val borderColor: String,
            override val fillColor: String
        ) : Place() {

            override fun getPosition() = LatLng(lat, lon)

            override fun getTitle() = id

            override fun getSnippet() = ""

            override fun getZIndex() = 0f

            override fun isClusterable(): Boolean = true

            // Identity equality instead of the data class field comparison
            override fun equals(other: Any?): Boolean = super.equals(other)

            override fun hashCode(): Int = super.hashCode()
        }

        data class CarWash(
            override val id: String,
            override var lat: Double,
            override var lon: Double,
            override var selectionType: MoovMarkerDrawableType,
            override val hasCircle: Boolean,
            override val radius: Double,
            override val borderColor: String,
            override val fillColor: String
        ) : Place() {

            override fun getPosition() = LatLng(lat, lon)

            override fun getTitle() = id

            override fun getSnippet() = ""

            override fun getZIndex() = 0f

            override fun isClusterable(): Boolean = true

            // Identity equality instead of the data class field comparison
            override fun equals(other: Any?): Boolean = super.equals(other)

            override fun hashCode(): Int = super.hashCode()

        }
    }

    /**
     * priceRuleId and vehicleFeature may be null, and nothing here gives them a default.
     */
    data class Vehicle(
        override val id: String,
        override var lat: Double,
        override var lon: Double,
        override var selectionType: MoovMarkerDrawableType,
        val fuelType: VehicleFuelType,
        val vehicleStatus: VehicleStatus,
        val priceRuleId: Int?,
        val vehicleFeature: VehicleFeature?
    ) : MoovMarker() {
        /**
         * Uses only the passed values, not the receiver's, so every field must be supplied; the
         * result never equals this marker because equality is by identity.
         */
        fun deepCopy(
            id: String,
            lat: Double,
            lon: Double,
            selectionType: MoovMarkerDrawableType,
            fuelType: VehicleFuelType,
            vehicleStatus: VehicleStatus,
            priceRuleId: Int?,
            vehicleFeature: VehicleFeature?
        ): Vehicle =
            Vehicle(id, lat, lon, selectionType, fuelType, vehicleStatus, priceRuleId, vehicleFeature)

        override fun getPosition(): LatLng {
            return LatLng(lat, lon)
        }

        override fun getTitle(): String {
            return id
        }

        override fun getSnippet(): String {
            return ""
        }

        override fun getZIndex(): Float {
            return 0f
        }

        /**
         * Only a Free vehicle may be clustered; a Reserved or Rented vehicle, for example, returns
         * false.
         */
        override fun isClusterable(): Boolean {
            return vehicleStatus == VehicleStatus.Free
        }

        /**
         * True for Reserved or Rented and false for any other status, including Free, so it is
         * never true for a vehicle whose isClusterable is true.
         */
        fun isInPaidStatus(): Boolean {
            return vehicleStatus == VehicleStatus.Reserved ||
                    vehicleStatus == VehicleStatus.Rented
        }

        // Identity equality instead of the data class field comparison
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Identity hash as for places, so two vehicles with the same id are still separate keys in
         * a set or map.
         */
        override fun hashCode(): Int = super.hashCode()
    }
}
