/*
 * Defines the fixed set of string keys for analytics event parameters, each one a singleton object
 * that implements BaseParams. A caller picks an object and reads its paramName. The getter
 * computes that value on every access by returning the name given to the MoovParams constructor,
 * and the objects hold no other state. Every key here is lower snake case. An object's Kotlin name
 * does not always match its key, so search by the string when tracing an emitted parameter.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * Each object carries its wire key as the constructor argument, and paramName returns that
 * string rather than the Kotlin object name. Renaming an object leaves the emitted key unchanged,
 * while editing the string changes the key. Being sealed, every key is declared in this file, and
 * a `when` over MoovParams can be exhaustive.
 */
sealed class MoovParams(val name: String) : BaseParams {

    /**
     * This is abstract here so each object must supply its own getter. Every getter in this file
     * returns name, so paramName and name give the same string for all objects, e.g. RouteKm
     * yields "route_km" either way.
     */
    abstract override val paramName: String

    /**
     * A data object's toString() is its simple name, e.g. "DestinationArea", not
     * "destination_area". String templates or logs built from the object itself show the Kotlin
     * name, so use paramName for the key.
     */
    data object DestinationArea : MoovParams("destination_area") {
        /**
         * This is a custom getter with no backing field: it reads name on each access. The key
         * therefore lives only in the constructor argument and cannot drift from it.
         */
        override val paramName: String get() {
            return name
        }
    }

    /**
     * A data object compares equal only to itself and hashes by type, so each key is a single
     * instance that works as a map key or a when branch.
     */
    data object RentCount : MoovParams("rent_count") {
        override val paramName: String get() {
            return name
        }
    }

    data object RouteKm : MoovParams("route_km") {
        override val paramName: String get() {
            return name
        }
    }

    data object UserLatitude : MoovParams("user_latitude") {
        override val paramName: String get() {
            return name
        }
    }

    data object TotalDiscount : MoovParams("total_discount") {
        override val paramName: String get() {
            return name
        }
    }

    data object RouteMinute : MoovParams("route_minute") {
        override val paramName: String get() {
            return name
        }
    }

    data object InfoType : MoovParams("info_type") {
        override val paramName: String get() {
            return name
        }
    }

    data object HasRoute : MoovParams("has_route") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleModel : MoovParams("vehicle_model") {
        override val paramName: String get() {
            return name
        }
    }

    data object UserLongitude : MoovParams("user_longitude") {
        override val paramName: String get() {
            return name
        }
    }

    data object AnnouncementName : MoovParams("announcement_name") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleBrand : MoovParams("vehicle_brand") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleDistance : MoovParams("vehicle_distance") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * The key is "start_date", without the Rent prefix of the object name; RentEndDate below
     * follows the same pattern with "end_date".
     */
    data object RentStartDate : MoovParams("start_date") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleFuelType : MoovParams("vehicle_fuel_type") {
        override val paramName: String get() {
            return name
        }
    }

    data object FuelRatio : MoovParams("fuel_ratio") {
        override val paramName: String get() {
            return name
        }
    }

    data object CleaningScore : MoovParams("cleaning_score") {
        override val paramName: String get() {
            return name
        }
    }

    data object DesignVersion : MoovParams("design_version") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleGear : MoovParams("vehicle_gear") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * The key stem is "drive_score", while DrivingScore further down emits "driving_score". These
     * are two distinct keys, so match the exact string when querying.
     */
    data object DriverScoreSegment : MoovParams("drive_score_segment") {
        override val paramName: String get() {
            return name
        }
    }

    data object RentType : MoovParams("rent_type") {
        override val paramName: String get() {
            return name
        }
    }

    data object IsMandatory : MoovParams("is_mandatory") {
        override val paramName: String get() {
            return name
        }
    }

    data object BodyType : MoovParams("body_type") {
        override val paramName: String get() {
            return name
        }
    }

    data object DebtAmount : MoovParams("debt_amount") {
        override val paramName: String get() {
            return name
        }
    }

    data object OptionalPhoto : MoovParams("optional_photo") {
        override val paramName: String get() {
            return name
        }
    }

    data object AnnouncementId : MoovParams("announcement_id") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * The word order differs from the object name: the key is "user_is_first_rent".
     */
    data object UserFirstRent : MoovParams("user_is_first_rent") {
        override val paramName: String get() {
            return name
        }
    }

    data object FeaturedType : MoovParams("featured_type") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleFuelSize : MoovParams("vehicle_fuel_size") {
        override val paramName: String get() {
            return name
        }
    }

    data object OpportunityType : MoovParams("opportunity_type") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleId : MoovParams("vehicle_id") {
        override val paramName: String get() {
            return name
        }
    }

    data object TriggerScreen : MoovParams("trigger_screen") {
        override val paramName: String get() {
            return name
        }
    }

    data object RentAmount : MoovParams("rent_amount") {
        override val paramName: String get() {
            return name
        }
    }

    data object PaidDebtPrice : MoovParams("paid_debt_price") {
        override val paramName: String get() {
            return name
        }
    }

    data object PromotionList : MoovParams("promotion_list") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * The four Places objects drop the "places" prefix in their keys, e.g. PlacesCarWashOpen emits
     * "car_wash_open" and PlacesChargingPointOpen emits "charging_point_open".
     */
    data object PlacesParkingLotOpen : MoovParams("parking_lot_open") {
        override val paramName: String get() {
            return name
        }
    }

    data object PlacesCarWashOpen : MoovParams("car_wash_open") {
        override val paramName: String get() {
            return name
        }
    }

    data object PlacesFuelingUpOpen : MoovParams("fueling_up_open") {
        override val paramName: String get() {
            return name
        }
    }

    data object PlacesChargingPointOpen : MoovParams("charging_point_open") {
        override val paramName: String get() {
            return name
        }
    }

    data object PriceRuleId : MoovParams("price_rule_id") {
        override val paramName: String get() {
            return name
        }
    }

    data object PromotionNumber : MoovParams("promotion_number") {
        override val paramName: String get() {
            return name
        }
    }

    data object DestinationDistrict : MoovParams("destination_district") {
        override val paramName: String get() {
            return name
        }
    }

    data object PlateNumber : MoovParams("plate_number") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleLatitude : MoovParams("vehicle_latitude") {
        override val paramName: String get() {
            return name
        }
    }

    data object VehicleLongitude : MoovParams("vehicle_longitude") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * GearType ("gear_type") and VehicleGear ("vehicle_gear") are separate keys, and nothing in
     * this class links them.
     */
    data object GearType : MoovParams("gear_type") {
        override val paramName: String get() {
            return name
        }
    }

    data object DestinationProvince : MoovParams("destination_province") {
        override val paramName: String get() {
            return name
        }
    }

    data object DrivingScore : MoovParams("driving_score") {
        override val paramName: String get() {
            return name
        }
    }

    data object RentId : MoovParams("rent_id") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * This emits the bare key "slugs"; like every object here it carries only the key, never a
     * value.
     */
    data object Slugs : MoovParams("slugs") {
        override val paramName: String get() {
            return name
        }
    }

    data object TotalPrice : MoovParams("total_price") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * The key is "cancel_reason_id", without the Rent prefix that the object name carries.
     */
    data object RentCancelReasonId : MoovParams("cancel_reason_id") {
        override val paramName: String get() {
            return name
        }
    }

    data object TripDuration : MoovParams("trip_duration") {
        override val paramName: String get() {
            return name
        }
    }

    data object RentEndDate : MoovParams("end_date") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * This shares the "drive_score" stem with DriverScoreSegment, not the "driving_score" key of
     * DrivingScore.
     */
    data object DriverScoreWithPenalty : MoovParams("drive_score_with_penalty") {
        override val paramName: String get() {
            return name
        }
    }

    /**
     * Each key string in this class is distinct, but nothing checks that. Adding an object with an
     * existing string would send two objects under the same key, while a when over MoovParams
     * would still treat them as different branches.
     */
    data object DropZone : MoovParams("drop_zone") {
        override val paramName: String get() {
            return name
        }
    }

}
