/*
 * Renders the map's marker bitmaps and builds the string ids they are stored under, for three
 * families: the user pin, place markers and vehicle markers. Each object's getId combines the
 * private companion's segments into an id for one visual state, and its generateBitmaps calls that
 * same getId for every state it draws, so the ids it returns match what getId later produces.
 * Rendering goes through two companion helpers. Each helper inflates a marker layout, sets the
 * drawables on it and turns the view into a Bitmap with IconGenerator. Nothing is cached here, so
 * each generateBitmaps call inflates and draws every bitmap again.
 */
package com.dorvano.getirmoov.domain.model.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.util.helper.getVehicleFeatureDrawable
import com.dorvano.moov.core.domain.model.VehicleFeature
import com.dorvano.moov.core.domain.model.VehicleStatus
import com.google.maps.android.ui.IconGenerator

/**
 * Groups the marker families. The nested objects share the private companion's id segments and
 * render helpers, so ids can only be built inside this interface.
 */
interface MoovMarkerGenerator {
    /**
     * The user marker has a single fixed look, so its getId takes no state.
     */
    interface User {
        fun getId(): String
        fun generateBitmaps(context: Context): List<Pair<String, Bitmap>>
        data object Pin : User {
            override fun getId(): String {
                return USER_PIN
            }

            // Builds (id, drawable) pairs first and renders them afterwards, the same pattern the
            // place objects use, so the returned list holds exactly one bitmap, keyed "USER_PIN".
            override fun generateBitmaps(context: Context): List<Pair<String, Bitmap>> {
                return listOf(
                    getId() to R.drawable.ic_user_pin,
                ).map { (markerId, drawableId) ->
                    markerId to generatePlacesIcon(context, drawableId)
                }
            }
        }
    }

    /**
     * A place id depends only on whether the marker is selected. Each place object renders one
     * bitmap per distinct id its getId can return.
     */
    interface Place {
        @Suppress("UNUSED_PARAMETER")
        fun getId(selectionType: MoovMarkerDrawableType): String
        fun generateBitmaps(context: Context): List<Pair<String, Bitmap>>
        data object GasStation : Place {
            // Only Selected gets its own id. Default and Hovered both fall to the else branch, so
            // a hovered gas station maps to "PLACE-DEFAULT-GAS_STATION" and shows the default
            // drawable.
            override fun getId(selectionType: MoovMarkerDrawableType): String {
                return if (selectionType == MoovMarkerDrawableType.Selected) {
                    "$PLACE-$SELECTED-$GAS_STATION"
                } else {
                    "$PLACE-$DEFAULT-$GAS_STATION"
                }
            }

            // Renders the two ids getId can produce, Selected first and Default second, so any
            // selection type resolves to one of these keys.
            override fun generateBitmaps(context: Context): List<Pair<String, Bitmap>> {
                return listOf(
                    getId(MoovMarkerDrawableType.Selected) to R.drawable.ic_moov_map_gas_station_selected,
                    getId(MoovMarkerDrawableType.Default) to R.drawable.ic_moov_map_gas_station_default,
                ).map { (markerId, drawableId) ->
                    markerId to generatePlacesIcon(context, drawableId)
                }
            }
        }

        data object Park : Place {
            /**
             * Same rule as the other places: "PLACE-SELECTED-PARK" for Selected,
             * "PLACE-DEFAULT-PARK" for Default or Hovered.
             */
            override fun getId(selectionType: MoovMarkerDrawableType): String {
                return if (selectionType == MoovMarkerDrawableType.Selected) {
                    "$PLACE-$SELECTED-$PARK"
                } else {
                    "$PLACE-$DEFAULT-$PARK"
                }
            }

            override fun generateBitmaps(context: Context): List<Pair<String, Bitmap>> {
                return listOf(
                    getId(MoovMarkerDrawableType.Selected) to R.drawable.ic_moov_map_park_selected,
                    getId(MoovMarkerDrawableType.Default) to R.drawable.ic_moov_map_park_default,
                ).map { (markerId, drawableId) ->
                    markerId to generatePlacesIcon(context, drawableId)
                }
            }
        }

        data object ChargePoint : Place {
            /**
             * Ids are "PLACE-SELECTED-CHARGE_POINT" or "PLACE-DEFAULT-CHARGE_POINT". Hovered is
             * not told apart from Default.
             */
            override fun getId(selectionType: MoovMarkerDrawableType): String {
                return if (selectionType == MoovMarkerDrawableType.Selected) {
                    "$PLACE-$SELECTED-$CHARGE_POINT"
                } else {
                    "$PLACE-$DEFAULT-$CHARGE_POINT"
                }
            }

            override fun generateBitmaps(context: Context): List<Pair<String, Bitmap>> {
                return listOf(
                    getId(MoovMarkerDrawableType.Selected) to R.drawable.ic_moov_map_charge_point_selected,
                    getId(MoovMarkerDrawableType.Default) to R.drawable.ic_moov_map_charge_point_default,
                ).map { (markerId, drawableId) ->
                    markerId to generatePlacesIcon(context, drawableId)
                }
            }
        }

        data object CarWash : Place {
            /**
             * Yields "PLACE-SELECTED-CAR_WASH" for Selected and "PLACE-DEFAULT-CAR_WASH"
             * otherwise.
             */
            override fun getId(selectionType: MoovMarkerDrawableType): String {
                return if (selectionType == MoovMarkerDrawableType.Selected) {
                    "$PLACE-$SELECTED-$CAR_WASH"
                } else {
                    "$PLACE-$DEFAULT-$CAR_WASH"
                }
            }

            override fun generateBitmaps(context: Context): List<Pair<String, Bitmap>> {
                return listOf(
                    getId(MoovMarkerDrawableType.Selected) to R.drawable.ic_moov_map_car_wash_selected,
                    getId(MoovMarkerDrawableType.Default) to R.drawable.ic_moov_map_car_wash_default,
                ).map { (markerId, drawableId) ->
                    markerId to generatePlacesIcon(context, drawableId)
                }
            }
        }
    }

    /**
     * A vehicle id is built from fuel type, rental status, selection state and an optional
     * feature. Implementations must keep getId and generateBitmaps in step so every reachable id
     * has a bitmap.
     */
    interface Vehicle {
        fun getId(
            selectionType: MoovMarkerDrawableType,
            vehicleStatus: VehicleStatus,
            vehicleFeature: VehicleFeature?,
        ): String

        fun generateBitmaps(context: Context): List<Pair<String, Bitmap>>
        /**
         * Marker set for the "other" fuel type.
         */
        data object Other : Vehicle {
            override fun getId(
                selectionType: MoovMarkerDrawableType,
                vehicleStatus: VehicleStatus,
                vehicleFeature: VehicleFeature?,
            ): String {
                // The fuel-type prefix keeps this object's ids apart from Electric's, which are
                // otherwise built the same way.
                val markerType = "$VEHICLE-$FUEL_TYPE_OTHER"
                // Only a free vehicle looks at selectionType. Rented and Reserved give the same id
                // for every selection state.
                val statusType = when (vehicleStatus) {
                    VehicleStatus.Rented -> "$markerType-$VEHICLE_RENTED"
                    VehicleStatus.Free -> when (selectionType) {
                        MoovMarkerDrawableType.Default -> "$markerType-$VEHICLE_FREE-$SELECTION_DEFAULT"
                        MoovMarkerDrawableType.Hovered -> "$markerType-$VEHICLE_FREE-$SELECTION_HOVERED"
                        // A selected free vehicle shares the reserved marker
                        MoovMarkerDrawableType.Selected -> "$markerType-$VEHICLE_RESERVED"
                    }

                    // Reserved and a Selected free vehicle both resolve to
                    // "VEHICLE-FUEL_TYPE_OTHER-VEHICLE_RESERVED", so they share one bitmap.
                    VehicleStatus.Reserved -> "$markerType-$VEHICLE_RESERVED"
                }

                // With a feature, its string form is appended after "FEATURE_" with no dash, e.g.
                // "VEHICLE-FUEL_TYPE_OTHER-VEHICLE_RENTED-FEATURE_" followed by that text. A null
                // feature leaves the status id unchanged.
                val vehicleFeatureType = vehicleFeature?.let { feature ->
                    "$statusType-$FEATURE_PREFIX$feature"
                } ?: statusType

                return vehicleFeatureType
            }

            override fun generateBitmaps(context: Context): List<Pair<String, Bitmap>> {
                // Builds one entry per VehicleFeature.allFeatures() element for five state groups, so it
                // renders 5 × that count bitmaps. These cover every id getId can return for this
                // fuel type. Each element is a (marker id, base drawable, sticker drawable or
                // null) triple, and each is then rendered with the vehicle layout.
                return buildList {
                    // Group for a free, unselected vehicle: base default drawable plus the
                    // non-purple sticker variant. If a feature element is null, no sticker id is
                    // passed and the id has no feature suffix.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Default,
                                    vehicleStatus = VehicleStatus.Free,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_default,
                                feature?.getVehicleFeatureDrawable(isPurple = false),
                            )
                        },
                    )
                    // Group for a hovered free vehicle. It uses the hovered base drawable but
                    // still the non-purple sticker.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Hovered,
                                    vehicleStatus = VehicleStatus.Free,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_hovered,
                                feature?.getVehicleFeatureDrawable(isPurple = false),
                            )
                        },
                    )
                    // Group for a selected free vehicle. getId maps it to the reserved id, so the
                    // pre-rent base and purple sticker are what a selected free vehicle shows.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Selected,
                                    vehicleStatus = VehicleStatus.Free,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_pre_rent,
                                feature?.getVehicleFeatureDrawable(isPurple = true),
                            )
                        },
                    )
                    // Group for a reserved vehicle. It yields the same ids as the selected-free
                    // group, with the same base and sticker drawables, so each of these ids
                    // appears twice in the result with identical bitmaps.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Default,
                                    vehicleStatus = VehicleStatus.Reserved,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_pre_rent,
                                feature?.getVehicleFeatureDrawable(isPurple = true),
                            )
                        },
                    )
                    // Group for a rented vehicle. Selection is passed as Default, but getId
                    // ignores it for Rented, so these ids cover every selection state of a rented
                    // vehicle.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Default,
                                    vehicleStatus = VehicleStatus.Rented,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_on_rent,
                                feature?.getVehicleFeatureDrawable(isPurple = true),
                            )
                        }
                    )
                }
                    .map { (markerId, drawableId, stickerId) ->
                        markerId to generateMarkerIcon(
                            context = context,
                            markerId = drawableId,
                            stickerId = stickerId,
                        )
                    }
            }
        }

        /**
         * Same id rules and five-group layout as Other. Only the fuel-type prefix and the electric
         * drawables differ.
         */
        data object Electric : Vehicle {
            override fun getId(
                selectionType: MoovMarkerDrawableType,
                vehicleStatus: VehicleStatus,
                vehicleFeature: VehicleFeature?,
            ): String {
                // Electric ids start "VEHICLE-FUEL_TYPE_ELECTRIC", so they never collide with the
                // other fuel type's keys.
                val markerType = "$VEHICLE-$FUEL_TYPE_ELECTRIC"
                // As in Other, a Rented or Reserved status ignores selectionType.
                val statusType = when (vehicleStatus) {
                    VehicleStatus.Rented -> "$markerType-$VEHICLE_RENTED"
                    VehicleStatus.Free -> when (selectionType) {
                        MoovMarkerDrawableType.Default -> "$markerType-$VEHICLE_FREE-$SELECTION_DEFAULT"
                        MoovMarkerDrawableType.Hovered -> "$markerType-$VEHICLE_FREE-$SELECTION_HOVERED"
                        // A selected free vehicle shares the reserved marker
                        MoovMarkerDrawableType.Selected -> "$markerType-$VEHICLE_RESERVED"
                    }

                    VehicleStatus.Reserved -> "$markerType-$VEHICLE_RESERVED"
                }

                // Appends "FEATURE_" and the feature's string form when a feature is given. With
                // null, the status id is returned as is.
                val vehicleFeatureType = vehicleFeature?.let { feature ->
                    "$statusType-$FEATURE_PREFIX$feature"
                } ?: statusType

                return vehicleFeatureType
            }

            /**
             * Renders one bitmap per entry of VehicleFeature.allFeatures() for each of five state
             * groups. Every group pairs getId's key with an electric base drawable and an optional
             * sticker.
             */
            override fun generateBitmaps(context: Context): List<Pair<String, Bitmap>> {
                return buildList {
                    // Free, unselected electric vehicle: electric default base drawable with the
                    // non-purple sticker.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Default,
                                    vehicleStatus = VehicleStatus.Free,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_electric_default,
                                feature?.getVehicleFeatureDrawable(isPurple = false),
                            )
                        },
                    )
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Hovered,
                                    vehicleStatus = VehicleStatus.Free,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_electric_hovered,
                                feature?.getVehicleFeatureDrawable(isPurple = false),
                            )
                        },
                    )
                    // Selected free electric vehicle: keyed under the reserved id, with the
                    // electric pre-rent base and purple sticker.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Selected,
                                    vehicleStatus = VehicleStatus.Free,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_electric_pre_rent,
                                feature?.getVehicleFeatureDrawable(isPurple = true),
                            )
                        },
                    )
                    // Reserved electric vehicle: same ids and drawables as the previous group, so
                    // each of these keys is listed twice.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Default,
                                    vehicleStatus = VehicleStatus.Reserved,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_electric_pre_rent,
                                feature?.getVehicleFeatureDrawable(isPurple = true),
                            )
                        },
                    )
                    // Rented electric vehicle: on-rent base drawable with the purple sticker.
                    // getId ignores the Default selection passed here.
                    addAll(
                        VehicleFeature.allFeatures().map { feature ->
                            Triple(
                                getId(
                                    selectionType = MoovMarkerDrawableType.Default,
                                    vehicleStatus = VehicleStatus.Rented,
                                    vehicleFeature = feature,
                                ),
                                R.drawable.ic_moov_map_vehicle_electric_on_rent,
                                feature?.getVehicleFeatureDrawable(isPurple = true),
                            )
                        }
                    )
                }
                    .map { (markerId, drawableId, stickerId) ->
                        markerId to generateMarkerIcon(
                            context = context,
                            markerId = drawableId,
                            stickerId = stickerId,
                        )
                    }
            }
        }
    }

    /**
     * Id segments and render helpers shared by every marker object. Being private, they can only
     * be reached from inside MoovMarkerGenerator.
     */
    private companion object {
        private const val CAR_WASH: String = "CAR_WASH"
        private const val CHARGE_POINT: String = "CHARGE_POINT"
        private const val DEFAULT: String = "DEFAULT"
        /**
         * Concatenated straight onto the feature's string form, so this segment carries its own
         * separator rather than a dash.
         */
        private const val FEATURE_PREFIX: String = "FEATURE_"
        private const val FUEL_TYPE_ELECTRIC: String = "FUEL_TYPE_ELECTRIC"
        private const val FUEL_TYPE_OTHER: String = "FUEL_TYPE_OTHER"
        private const val GAS_STATION: String = "GAS_STATION"
        private const val PARK: String = "PARK"
        private const val PLACE: String = "PLACE"
        private const val SELECTED: String = "SELECTED"
        private const val SELECTION_DEFAULT: String = "SELECTION_DEFAULT"
        private const val SELECTION_HOVERED: String = "SELECTION_HOVERED"
        private const val USER_PIN: String = "USER_PIN"
        private const val VEHICLE: String = "VEHICLE"
        private const val VEHICLE_FREE: String = "VEHICLE_FREE"
        private const val VEHICLE_RENTED: String = "VEHICLE_RENTED"
        private const val VEHICLE_RESERVED: String = "VEHICLE_RESERVED"

        /**
         * Renders a vehicle marker: a base drawable with an optional sticker drawn from the
         * vehicle layout's second ImageView.
         */
        @SuppressLint("InflateParams")
        private fun generateMarkerIcon(
            context: Context,
            @DrawableRes markerId: Int,
            @DrawableRes stickerId: Int? = null,
        ): Bitmap {

            val markerDrawable = ContextCompat.getDrawable(context, markerId)
            // Inflated with no parent, since the view is never attached to a window and is only
            // drawn into a bitmap. That is why the lint warning on the inflate call is suppressed.
            val markerLayout = LayoutInflater.from(context)
                .inflate(R.layout.layout_map_marker_vehicles, null)
            val markerImageView = markerLayout.findViewById<ImageView>(R.id.markerImageView)
            val stickerImageView = markerLayout.findViewById<ImageView>(R.id.stickerImageView)
            markerImageView.setImageDrawable(markerDrawable)

            // When stickerId is null, the sticker view is left with whatever the layout itself
            // defines.
            if (stickerId != null) {
                val stickerDrawable = ContextCompat.getDrawable(context, stickerId)
                stickerImageView.setImageDrawable(stickerDrawable)
            }

            // setBackground(null) drops IconGenerator's default bubble background, so makeIcon
            // draws only the inflated layout into the returned Bitmap.
            return IconGenerator(context).apply {
                setBackground(null)
                setContentView(markerLayout)
                setContentView(markerLayout)
            }
                .makeIcon()
        }

        /**
         * Renders a place or user-pin marker from the places layout, which takes a single drawable
         * and no sticker.
         */
        @SuppressLint("InflateParams")
        private fun generatePlacesIcon(
            context: Context,
            @DrawableRes markerId: Int,
        ): Bitmap {

            val markerDrawable = ContextCompat.getDrawable(context, markerId)
            val markerLayout = LayoutInflater.from(context)
                .inflate(R.layout.layout_map_marker_places, null)
            // The places layout is expected to hold an ImageView with id markerImageView, and the
            // drawable is set on it directly.
            markerLayout.findViewById<ImageView>(R.id.markerImageView).setImageDrawable(markerDrawable)

            // Same rendering as for vehicle markers: the default bubble is removed so the bitmap
            // contains only the marker layout.
            return IconGenerator(context).apply {
                setBackground(null)
                setContentView(markerLayout)
                setContentView(markerLayout)
            }
                .makeIcon()
        }
    }
}
